/*
 * Holds a question ID and update time. Gson maps the JSON key QuestionID onto questionID, and both
 * strings travel through a Parcel in write order.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuesID(
    @SerializedName("QuestionID") val questionID: String,
    val UpdateTime: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<QuesID> {
        override fun createFromParcel(parcel: Parcel): QuesID {
            // Each !! throws if its slot holds null, and writeToParcel writes only the two
            // non-null fields.
            return QuesID(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuesID?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionID)
        parcel.writeString(UpdateTime)
    }
}
