/*
 * Writes debug and error logs under Toolkit's tag, only when Toolkit reports log printing is
 * enabled; otherwise messages are dropped.
 */
package com.smart.toast.toolkit.log;

import android.util.Log;

import com.smart.toast.toolkit.Toolkit;

public class EasyLogger {


    public static void d(String msg) {
        if (Toolkit.isEnablePrintLog()) {
            Log.d(Toolkit.getLogTag(), msg);
        }
    }

    public static void e(String msg) {
        if (Toolkit.isEnablePrintLog()) {
            Log.e(Toolkit.getLogTag(), msg);
        }
    }
}
