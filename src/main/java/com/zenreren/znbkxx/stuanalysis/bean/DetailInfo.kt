package com.zenreren.znbkxx.stuanalysis.bean

import com.google.gson.annotations.SerializedName

/**
 * Properties read in lower camel case, under the capitalised JSON names; equals and copy cover all fourteen fields.
 */
data class DetailInfo(
    @SerializedName("ExerciseTraitMasterRate") val exerciseTraitMasterRate: Double,
    @SerializedName("ExerciseTraitStar") val exerciseTraitStar: Int,
    @SerializedName("GrammerMasterRate") val grammerMasterRate: Double,
    @SerializedName("GrammerStar") val grammerStar: Int,
    @SerializedName("GrammerTotalRate") val grammerTotalRate: Double,
    @SerializedName("LanguageStar") val languageStar: Int,
    @SerializedName("StudySpeedConclusion") val studySpeedConclusion: Int,
    @SerializedName("StudySpeedStar") val studySpeedStar: Int,
    @SerializedName("StudyTime") val studyTime: Double,
    @SerializedName("VocaNum") val vocaNum: Int,
    @SerializedName("VocaStar") val vocaStar: Int,
    @SerializedName("VocaTotalNum") val vocaTotalNum: Int,
    @SerializedName("ZHLanguageConclusion") val zhLanguageConclusion: Int,
    @SerializedName("ZHLanguageData") val zhLanguageData: Double
)
