/*
 * Mutable static fields shared by the whole process: LoginOperate.reLoginReWrite overwrites them
 * after a successful sign-in, and request code reads Token, UserID and SchoolID from them.
 */
package com.zenreren.cpbase.authentication.base;

/** The signed-in user, filled from the sign-in answer. */
public class CurrentUser {
    public static String Token;
    public static String UserID;
    public static String UserName;
    public static int UserType;
    public static String SchoolID;
    public static String SchoolName;
    public static String StudyLevel;
    public static String GradeID;
    public static String GradeName;
    public static String GlobalGrade;
    public static String GroupID;
    public static String GroupName;
    public static String PhotoPath;
}
