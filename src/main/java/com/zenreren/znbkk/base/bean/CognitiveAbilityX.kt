/*
 * CognitiveAbilityX has no fields, so writeToParcel writes nothing and the Parcel constructor
 * reads nothing; CREATOR returns a new empty instance, and newArray gives null slots.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

class CognitiveAbilityX() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CognitiveAbilityX> {
        override fun createFromParcel(parcel: Parcel) = CognitiveAbilityX(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CognitiveAbilityX>(size)
    }
}
