/*
 * Carries six integer counts through a Parcel. writeToParcel writes them one by one, and CREATOR
 * reads them back by position into the constructor.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

data class PaperNumInfo(
    val PaperCountChange: Int,
    val PersonTotalPaperCount: Int,
    val TrastCLassAvgPaper: Int,
    val TrastCLassMaxPaper: Int,
    val TrastGradeAvgPaper: Int,
    val TrastGradeMaxPaper: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PaperNumInfo> {
        override fun createFromParcel(parcel: Parcel): PaperNumInfo {
            // The Nth readInt fills the Nth constructor parameter, so this order and the write
            // order in writeToParcel must change together. Otherwise values land in the wrong
            // fields without any error.
            return PaperNumInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaperNumInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(PaperCountChange)
        parcel.writeInt(PersonTotalPaperCount)
        parcel.writeInt(TrastCLassAvgPaper)
        parcel.writeInt(TrastCLassMaxPaper)
        parcel.writeInt(TrastGradeAvgPaper)
        parcel.writeInt(TrastGradeMaxPaper)
    }
}
