/*
 * Holds process-wide mutable static addresses and a code. Every reader sees the value last
 * assigned, and each field is null until something sets it.
 */
package com.zenreren.publiclib.constants;

/** Server addresses of the sub-systems, filled from the address look-ups. */
public class HttpConnectionConstants {
    public static String SecCode;
    public static String PublicLibUrl;
    public static String klgUrl;
    public static String selfStudyUrl;
    public static String vipUrl;
    public static String ListenTrainUrl;
    public static String aiTestUrl;
    public static String passTrainUrl;
    public static String wrongProblemUrl;
}
