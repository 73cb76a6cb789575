/*
 * Process-wide static user values, each null until assigned.
 */
package com.zenreren.publiclib.constants;

public class UserInfoConstants {
    public static String subjectId;
    public static String term;
    public static String loginTime;
}
