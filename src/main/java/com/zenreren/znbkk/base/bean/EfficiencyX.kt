/*
 * EfficiencyX has no fields, so its Parcel round trip writes and reads nothing; CREATOR makes a
 * new empty object, and newArray returns null slots.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

class EfficiencyX() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EfficiencyX> {
        override fun createFromParcel(parcel: Parcel) = EfficiencyX(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EfficiencyX>(size)
    }
}
