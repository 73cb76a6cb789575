/*
 * Type is a Parcelable built from four keyed fields. writeToParcel writes three strings and then
 * the typed QuesID list, and the Parcel constructor reads them back in exactly that order, using
 * QuesID.CREATOR for the list items.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A question type of a wrong-answer reason, with its wrong questions. */
class Type(
    @SerializedName("GenreName") val genreName: String,
    @SerializedName("TypeName") val typeName: String,
    @SerializedName("TypeNo") val typeNo: String,
    @SerializedName("QuesList") val quesList: List<QuesID>
) : Parcelable {
    /**
     * Each !! asserts that a read gave non-null. That holds for parcels written by writeToParcel,
     * since all four properties are non-null. Reading in any other order than writeToParcel's
     * would mix the fields up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.createTypedArrayList(QuesID.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genreName)
        parcel.writeString(typeName)
        parcel.writeString(typeNo)
        parcel.writeTypedList(quesList)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel) = Type(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Type>(size)
    }
}
