/*
 * Pairs two student lists, ExcellentStudent and FocusStudent entries, in one data class.
 */
package com.zenreren.znbkk.base.cognitiveNet.retrofit.bean

data class TopFourBean(
    val ExcellentStudents: List<ExcellentStudent>,
    val FocusStudents: List<FocusStudent>
)
