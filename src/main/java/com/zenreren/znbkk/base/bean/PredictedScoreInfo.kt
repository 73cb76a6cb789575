/*
 * Carries a score record of six integers and one BigDecimal through a Parcel. writeToParcel and
 * CREATOR walk the fields in the same order, with the BigDecimal in the third slot.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PredictedScoreInfo(
    val FullScore: Int,
    val PersonScore: Int,
    val ScoreChange: BigDecimal,
    val TrastCLassAvgScore: Int,
    val TrastCLassMaxScore: Int,
    val TrastGradeAvgScore: Int,
    val TrastGradeMaxScore: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PredictedScoreInfo> {
        override fun createFromParcel(parcel: Parcel): PredictedScoreInfo {
            // Reads are positional: the serialized ScoreChange sits between the second and third
            // ints. Moving a field on only one side shifts every later read.
            return PredictedScoreInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PredictedScoreInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(FullScore)
        parcel.writeInt(PersonScore)
        // The BigDecimal goes through Java serialization, and createFromParcel reads it back with
        // readSerializable and a cast.
        parcel.writeSerializable(ScoreChange)
        parcel.writeInt(TrastCLassAvgScore)
        parcel.writeInt(TrastCLassMaxScore)
        parcel.writeInt(TrastGradeAvgScore)
        parcel.writeInt(TrastGradeMaxScore)
    }
}
