package com.zenreren.znbkxx.stuanalysis.activity

/** 词汇认知: the student's vocabulary and grammar knowledge points, each with its answer rate. */
class VocabCognitiveActivity : DiagnosisListActivity("VocabCognitive", "词汇认知")
