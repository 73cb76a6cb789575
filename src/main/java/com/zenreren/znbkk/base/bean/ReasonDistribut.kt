package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ReasonDistribut(
    val Reason: String,
    val ReasonQueCount: Int,
    val ReasonRate: Double,
    val TypeList: ArrayList<Type>
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt().let { size ->
            ArrayList<Type>(size).apply {
                for (i in 0 until size) {
                    add(Type.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Reason)
        parcel.writeInt(ReasonQueCount)
        parcel.writeDouble(ReasonRate)
        // The count goes first so the constructor knows how many Type entries follow; an empty
        // list writes 0 and reads back empty.
        parcel.writeInt(TypeList.size)
        TypeList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonDistribut> {
        override fun createFromParcel(parcel: Parcel): ReasonDistribut {
            return ReasonDistribut(parcel)
        }

        override fun newArray(size: Int): Array<ReasonDistribut?> {
            return arrayOfNulls(size)
        }
    }
}
