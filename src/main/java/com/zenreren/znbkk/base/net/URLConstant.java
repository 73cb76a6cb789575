/*
 * Holds process-wide static strings that start empty and are assigned at run time. The Koin
 * modules read a base URL when they first build a service, and Constants reads fromSysID, so set
 * each one before those reads.
 */
package com.zenreren.znbkk.base.net;

/** The servers' base addresses, filled from the platform's address look-ups at sign-in. */
public class URLConstant {
    public static String DIGNOSE_URL = "";
    public static String KAOFU_URL = "";
    public static String WEAK_POINT_REVIEW_URL = "";
    public static String ENGLISH_URL = "";
    public static String JCPT_BASE_URL = "";
    public static String WORDS_URL = "";
    public static String U11_URL = "";
    public static String ONEONONE_URL = "";

    /** The module opened last: "P41" (考辅作业) or "P47" (薄弱点复习). */
    public static String fromSysID = "";

    public static String getFromSysID() {
        return fromSysID;
    }

    public static void setFromSysID(String sysID) {
        fromSysID = sysID;
    }
}
