package com.zenreren.znbkk.base.networkRequest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One student's progress on a paper; state 0/1 not yet submitted, 2/3 submitted, 3 reviewed. */
@Parcelize
class StuProgressInfo(val state: Int, val stuID: String, val stuName: String) : Parcelable
