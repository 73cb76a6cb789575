/*
 * ExtData is a single process-wide holder; every reader sees the last value assigned.
 */
package com.zenreren.znbkk.base.cognitiveNet.retrofit.appUserInfor

object ExtData {
    /** The teaching level (走班) the teacher picked. */
    var CourseLevelName = ""
}
