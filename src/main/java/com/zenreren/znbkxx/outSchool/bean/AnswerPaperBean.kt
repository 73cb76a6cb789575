/*
 * Parcelable holder that pairs a paper name and an integer state with an optional
 * AnswerPaperGoingBean, so it can pass between Android components; the parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.zenreren.znbkxx.outSchool.bean

import android.os.Parcel
import android.os.Parcelable

class AnswerPaperBean(val paperName:String?,val paperState:Int, val ongoingBean: AnswerPaperGoingBean?=null):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(AnswerPaperGoingBean::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paperName)
        parcel.writeInt(paperState)
        // A null ongoingBean is written as a null marker and read back as null, which matches the
        // constructor default.
        parcel.writeParcelable(ongoingBean, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerPaperBean> {
        override fun createFromParcel(parcel: Parcel): AnswerPaperBean {
            return AnswerPaperBean(parcel)
        }

        override fun newArray(size: Int): Array<AnswerPaperBean?> {
            return arrayOfNulls(size)
        }
    }
}
