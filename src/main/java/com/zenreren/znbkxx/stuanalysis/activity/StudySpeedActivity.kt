package com.zenreren.znbkxx.stuanalysis.activity

/** 学习速度: the knowledge points mastered an hour, paper by paper. */
class StudySpeedActivity : DiagnosisListActivity("StudySpeed", "学习速度")
