/*
 * Gson request body for an operation on one notification message, chosen by operateFlag and msgId,
 * with each field serialized under its @SerializedName key.
 */
package com.zenreren.homepage.module.message

import com.google.gson.annotations.SerializedName
import com.zenreren.cpbase.authentication.base.CurrentUser

/**
 * The CurrentUser defaults are read each time a model is built without them, so a request carries
 * the user's values at that moment.
 */
data class NotificationRequestModel(


    @SerializedName("OperateFlag")
    val operateFlag: Int,
    @SerializedName("InfoID")
    val msgId: String,

    @SerializedName("SchoolID")
    val schoolId: String = CurrentUser.SchoolID,
    @SerializedName("UserID")
    val userId: String = CurrentUser.UserID,
    @SerializedName("UserType")
    val userType: Int = CurrentUser.UserType,
    @SerializedName("Token")
    val token: String = CurrentUser.Token,
    @SerializedName("SecretKey")
    val secretKey: String = "002",

    @SerializedName("BackUpOne")
    val backUpOne: String = "",
    @SerializedName("BackUpTwo")
    val backUpTwo: String = "",
)
