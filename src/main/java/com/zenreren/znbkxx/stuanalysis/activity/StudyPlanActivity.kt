package com.zenreren.znbkxx.stuanalysis.activity

/** The host StudyDiagnosisFragment casts to: DiagnosisStuActivity, under that name. */
typealias StudyPlanActivity = DiagnosisStuActivity
