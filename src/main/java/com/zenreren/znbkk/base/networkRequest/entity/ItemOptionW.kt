package com.zenreren.znbkk.base.networkRequest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 选骞剧被缁х弽绫?
 */
@Parcelize
data class ItemOptionW (
    val Option:String,
    val OptionIndex:String
): Parcelable
