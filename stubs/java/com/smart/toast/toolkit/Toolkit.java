// Stands in for SmartToast's Toolkit: the log switch (off) and tag that EasyLogger reads.
package com.smart.toast.toolkit;

public class Toolkit {
    public static boolean isEnablePrintLog() {
        return false;
    }

    public static String getLogTag() {
        return "SmartToast";
    }
}
