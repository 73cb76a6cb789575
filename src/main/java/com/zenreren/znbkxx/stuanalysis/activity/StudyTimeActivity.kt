package com.zenreren.znbkxx.stuanalysis.activity

/** 学习时长: the time spent on each paper. */
class StudyTimeActivity : DiagnosisListActivity("StudyTime", "学习时长")
