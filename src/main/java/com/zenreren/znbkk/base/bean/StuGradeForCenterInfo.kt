/*
 * Holds one student's grade summary for a course class and moves it between Android components as
 * a Parcelable. It carries indexes, the estimated score, range labels, a photo path, an optional
 * cognitive grade and an estimate score model. Values are written and read by position, not by
 * name. writeToParcel and the parcel constructor must therefore list fields in the same order, or
 * every later read is shifted.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import com.zenreren.znbkk.base.net.CognitiveGrade

data class StuGradeForCenterInfo(
    val CourseClassID: String,
    val CourseClassName: String,
    @SerializedName("CurrentIndex") val currentIndex: Double,
    val PhotoPath: String,
    @SerializedName("RangeList") val rangeList: List<String>,
    val StuID: String,
    val StuName: String,
    val TotalCognitiveIndex: Double,
    @SerializedName("TotalEstimateScore") val totalEstimateScore: Double,
    @SerializedName("CognitiveGrade") val cognitiveGrade: CognitiveGrade?,
    @SerializedName("EstimateScoreModel") val estimateScoreModel: EstimateScoreModel
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else CognitiveGrade.createFromParcel(parcel),
        EstimateScoreModel.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CourseClassID)
        parcel.writeString(CourseClassName)
        parcel.writeDouble(currentIndex)
        parcel.writeString(PhotoPath)
        // writeStringList pairs with createStringArrayList in the constructor, which rebuilds the
        // list as an ArrayList.
        parcel.writeStringList(rangeList)
        parcel.writeString(StuID)
        parcel.writeString(StuName)
        parcel.writeDouble(TotalCognitiveIndex)
        parcel.writeDouble(totalEstimateScore)
        // A 0 or 1 marker precedes the optional cognitive grade. When the reader sees 0, it yields
        // null without consuming grade data, so the estimate score model is still read from the
        // right position.
        if (cognitiveGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cognitiveGrade.writeToParcel(parcel, flags)
        }
        // The estimate score model is non-null and always written last, matching its final read in
        // the constructor.
        estimateScoreModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StuGradeForCenterInfo> {
        override fun createFromParcel(parcel: Parcel): StuGradeForCenterInfo {
            return StuGradeForCenterInfo(parcel)
        }

        override fun newArray(size: Int): Array<StuGradeForCenterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
