/*
 * Public-field payload of the sign-in call; LoginOperate copies the first thirteen fields into
 * CurrentUser, so ProvinceID, CityID and HTestID live only in the returned object.
 */
package com.zenreren.cpbase.authentication.entity;

/** The sign-in answer: the user (with the exam type, HTestID), the school and the user's class. */
public class UserInfoModel {
    public String Token;
    public String UserID;
    public String UserName;
    public int UserType;
    public String SchoolID;
    public String SchoolName;
    public String StudyLevel;
    public String GradeID;
    public String GradeName;
    public String GlobalGrade;
    public String GroupID;
    public String GroupName;
    public String PhotoPath;
    public String ProvinceID;
    public String CityID;
    public String HTestID;
}
