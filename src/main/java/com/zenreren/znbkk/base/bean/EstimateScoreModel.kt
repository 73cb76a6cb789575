/*
 * EstimateScoreModel carries one double taken from the CurrEstimateScore key. writeToParcel writes
 * it and the Parcel constructor reads it back with readDouble, so the two must stay matched if
 * fields are added.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EstimateScoreModel(@SerializedName("CurrEstimateScore") val currEstimateScore: Double) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currEstimateScore)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EstimateScoreModel> {
        override fun createFromParcel(parcel: Parcel) = EstimateScoreModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EstimateScoreModel>(size)
    }
}
