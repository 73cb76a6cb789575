/*
 * The modes of a paper: ConstantBean starts in TRAINING, and the review factory uses LOOKING.
 */
package com.zenreren.answer.model

enum class TaskState { TRAINING, LOOKING, ORIGINAL }
