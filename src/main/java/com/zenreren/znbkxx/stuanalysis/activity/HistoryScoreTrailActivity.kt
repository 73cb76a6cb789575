package com.zenreren.znbkxx.stuanalysis.activity

/** 历次成绩: the scores of the papers, oldest first. */
class HistoryScoreTrailActivity : DiagnosisListActivity("HistoryScoreTrail", "历次成绩")
