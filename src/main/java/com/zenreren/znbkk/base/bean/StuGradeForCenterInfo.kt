package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

import com.zenreren.znbkk.base.net.CognitiveGrade

data class StuGradeForCenterInfo(
    val CourseClassID: String,
    val CourseClassName: String,
    val CurrentIndex: Double,
    val PhotoPath: String,
    val RangeList: List<String>,
    val StuID: String,
    val StuName: String,
    val TotalCognitiveIndex: Double,
    val TotalEstimateScore: Double,
    val CognitiveGrade: CognitiveGrade?,
    val EstimateScoreModel: EstimateScoreModel
) : Parcelable {
    /**
     * Order must mirror writeToParcel. Nested objects are read inline through their creators, with
     * no class name or length between them, so both sides must agree on each nested layout.
     */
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
        parcel.writeDouble(CurrentIndex)
        parcel.writeString(PhotoPath)
        parcel.writeStringList(RangeList)
        parcel.writeString(StuID)
        parcel.writeString(StuName)
        parcel.writeDouble(TotalCognitiveIndex)
        parcel.writeDouble(TotalEstimateScore)
        // A 0/1 marker precedes the nullable CognitiveGrade; the constructor reads this int first
        // and reads the grade's fields only when it is nonzero.
        if (CognitiveGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            CognitiveGrade.writeToParcel(parcel, flags)
        }
        EstimateScoreModel.writeToParcel(parcel, flags)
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
