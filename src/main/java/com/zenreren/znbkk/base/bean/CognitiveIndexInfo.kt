/*
 * CognitiveIndexInfo carries no fields, so its parcel form is empty on both sides; CREATOR always
 * builds a fresh empty object, and newArray fills with nulls.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

class CognitiveIndexInfo() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CognitiveIndexInfo> {
        override fun createFromParcel(parcel: Parcel) = CognitiveIndexInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CognitiveIndexInfo>(size)
    }
}
