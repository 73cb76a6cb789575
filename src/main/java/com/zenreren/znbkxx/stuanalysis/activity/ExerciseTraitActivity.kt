package com.zenreren.znbkxx.stuanalysis.activity

/** 做题特点: the answer rate by question type. */
class ExerciseTraitActivity : DiagnosisListActivity("ExerciseTrait", "做题特点")
