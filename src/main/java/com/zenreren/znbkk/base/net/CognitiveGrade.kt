/*
 * CognitiveGrade is a Parcelable grade name read from the CognitiveGradeName key. The name may be
 * null, and writeString and readString carry that through. The Parcel constructor must read in
 * writeToParcel's order.
 */
package com.zenreren.znbkk.base.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CognitiveGrade(@SerializedName("CognitiveGradeName") val cognitiveGradeName: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cognitiveGradeName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CognitiveGrade> {
        override fun createFromParcel(parcel: Parcel) = CognitiveGrade(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CognitiveGrade>(size)
    }
}
