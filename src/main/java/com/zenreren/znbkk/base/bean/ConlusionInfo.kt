/*
 * ConlusionInfo declares no properties, so writing and reading its parcel both do nothing;
 * createFromParcel returns a new empty instance, and newArray returns null slots.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

class ConlusionInfo() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConlusionInfo> {
        override fun createFromParcel(parcel: Parcel) = ConlusionInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ConlusionInfo>(size)
    }
}
