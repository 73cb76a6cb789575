/*
 * Holds two lists and carries them through an Android Parcel, each written as its size followed by
 * its elements. CREATOR reads them back in the same order into two lists sized from those counts.
 */
package com.zenreren.znbkk.base.bean

import android.os.Parcel
import android.os.Parcelable

class LanguageTrail(val CognitiveAbility: List<CognitiveAbilityX>, val LearningEfficiency: List<EfficiencyX>): Parcelable {
    companion object CREATOR : Parcelable.Creator<LanguageTrail> {
        override fun createFromParcel(parcel: Parcel): LanguageTrail {
            // Each count must be read just before its elements, so the read order here must match
            // writeToParcel exactly. For example, a count of 2 then two CognitiveAbilityX records
            // come before the EfficiencyX count.
            return LanguageTrail(
                MutableList(parcel.readInt()) {
                    CognitiveAbilityX.CREATOR.createFromParcel(parcel)
                },
                List(parcel.readInt()) {
                    EfficiencyX.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LanguageTrail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(CognitiveAbility.size)
        CognitiveAbility.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(LearningEfficiency.size)
        LearningEfficiency.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

}
