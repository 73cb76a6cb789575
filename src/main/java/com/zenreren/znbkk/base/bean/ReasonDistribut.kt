/*
 * Holds one reason with its question count, rate and a list of Type entries, filled from JSON by
 * Gson and passed between Android components as a Parcelable. The parcel constructor reads fields
 * strictly in the order writeToParcel writes them, so both must change together.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReasonDistribut(
    @SerializedName("Reason") val reason: String,
    val ReasonQueCount: Int,
    val ReasonRate: Double,
    @SerializedName("TypeList") val typeList: ArrayList<Type>
) : Parcelable {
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
        parcel.writeString(reason)
        parcel.writeInt(ReasonQueCount)
        parcel.writeDouble(ReasonRate)
        // The list size goes first so the constructor knows how many Type records to read. An
        // empty list writes 0 and reads back as an empty ArrayList.
        parcel.writeInt(typeList.size)
        typeList.forEach {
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
