package com.zenreren.znbkk.base.networkRequest.entity

/** A teacher's explanation of a hard question. */
class HardSolution(
    val teacherName: String,
    val tid: String,
    val solutionContent: String,
    val imagePath: String,
    val state: Int
)
