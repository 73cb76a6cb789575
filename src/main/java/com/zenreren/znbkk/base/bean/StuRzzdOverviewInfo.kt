/*
 * Bundles a student overview made of the CognitiveIndexInfo, ConlusionInfo, PaperNumInfo and
 * PredictedScoreInfo sections, plus the student name and a trajectory-chart flag. It parcels
 * itself by delegating each section to that type's own writeToParcel and createFromParcel. The
 * order of those calls is the wire format.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

data class StuRzzdOverviewInfo(
    val CognitiveIndexInfo: CognitiveIndexInfo,
    val ConlusionInfo: ConlusionInfo,
    val PaperNumInfo: PaperNumInfo,
    val PredictedScoreInfo: PredictedScoreInfo,
    val StuName: String,
    val TrajectoryChartIsOpen: Boolean
) : Parcelable {
    /**
     * Fully qualified names make these calls reach each bean type's companion rather than the
     * property of the same name.
     */
    constructor(parcel: Parcel) : this(
        com.zenreren.znbkk.base.bean.CognitiveIndexInfo.createFromParcel(parcel),
        com.zenreren.znbkk.base.bean.ConlusionInfo.createFromParcel(parcel),
        com.zenreren.znbkk.base.bean.PaperNumInfo.createFromParcel(parcel),
        com.zenreren.znbkk.base.bean.PredictedScoreInfo.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Sections go out in the same order the constructor reads them. A section that writes a
     * different number of values than its reader consumes would misalign everything after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        CognitiveIndexInfo.writeToParcel(parcel, flags)
        ConlusionInfo.writeToParcel(parcel, flags)
        PaperNumInfo.writeToParcel(parcel, flags)
        PredictedScoreInfo.writeToParcel(parcel, flags)
        parcel.writeString(StuName)
        // The Boolean travels as an Int, 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (TrajectoryChartIsOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StuRzzdOverviewInfo> {
        override fun createFromParcel(parcel: Parcel): StuRzzdOverviewInfo {
            return StuRzzdOverviewInfo(parcel)
        }

        override fun newArray(size: Int): Array<StuRzzdOverviewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
