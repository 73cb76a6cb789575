/*
 * Parcelable record of one composed paper, holding descriptive string metrics, topic and score
 * counts, an advised time, a layer, and set and paper IDs and names. The Parcel constructor and
 * writeToParcel must stay in lockstep: four strings, two ints, one long, one int, then four
 * strings.
 */
package com.zenreren.znbkxx.outSchool.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的组卷详情
 */
class AnswerPaperGoingBean(val cognitiveIndex:String?,val effective:String?, val knowledgeCover:String?,
                           val difficulty:String?,val topicNum:Int,val totalScore:Int,
                           val adviceTime:Long, val Layer:Int, val SetID:String?, val PaperID:String?,
                           val PaperName:String?, val SetName:String?):Parcelable {
    /**
     * Values are read by position, not by name, so reordering either side shifts every later
     * value; for example, swapping topicNum and totalScore would silently exchange them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cognitiveIndex)
        parcel.writeString(effective)
        parcel.writeString(knowledgeCover)
        parcel.writeString(difficulty)
        parcel.writeInt(topicNum)
        parcel.writeInt(totalScore)
        // adviceTime is the only Long, so it must stay writeLong/readLong; writing it as an Int
        // would misalign all remaining fields.
        parcel.writeLong(adviceTime)
        parcel.writeInt(Layer)
        parcel.writeString(SetID)
        parcel.writeString(PaperID)
        parcel.writeString(PaperName)
        parcel.writeString(SetName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerPaperGoingBean> {
        override fun createFromParcel(parcel: Parcel): AnswerPaperGoingBean {
            return AnswerPaperGoingBean(parcel)
        }

        override fun newArray(size: Int): Array<AnswerPaperGoingBean?> {
            return arrayOfNulls(size)
        }
    }
}
