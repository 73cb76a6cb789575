/*
 * Plain holder with no logic: the lists default to empty, and each _init and _search string starts
 * empty until callers set it.
 */
package com.zenreren.znbkxx.testReview.examsHomeworkView

/** The homework list's filter groups (class, exam type, state, layer) with the saved ("_init") and pending ("_search") choice of each. */
class SiftData(
    val type: List<String> = listOf(),
    val state: List<String> = listOf(),
    val layer: List<String> = listOf(),
    val className: List<String> = listOf(),
    val classId: List<String> = listOf()
) {
    /**
     * Nothing here copies a _search choice into its _init partner; that move is left to callers.
     */
    var type_init = ""
    var type_search = ""
    var state_init = ""
    var state_search = ""
    var layer_init = ""
    var layer_search = ""
    var className_init = ""
    var className_search = ""
    var classId_init = ""
    var classId_search = ""
}
