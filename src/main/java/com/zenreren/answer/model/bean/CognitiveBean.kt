/*
 * Holds a marked paper's result. Scores, rates and grades are kept as strings. CognitionInfo keeps
 * the current and last cognition index and estimated score as floats starting at 0, and the
 * increments as strings. typeList reuses ExamViewBean's question tree.
 */
package com.zenreren.answer.model.bean

/** A marked paper with its scores and the student's cognition change. */
class CognitiveBean {
    var paperID: String? = ""
    var paperName: String? = ""
    var duration: String = ""
    var fullScore: String = ""
    var score: String = ""
    var classAverageScore: String = ""
    var classHighestScore: String = ""
    var scoreRate: String = ""
    var globalGrade: String = ""
    var cognitionInfo: CognitionInfo? = null
    var typeList: MutableList<Type>? = null
}

class CognitionInfo {
    var cognitiveRangeList: MutableList<String> = ArrayList()
    var estimateScoreRangeList: MutableList<String> = ArrayList()
    var currCognitiveGradeName: String = ""
    var lastCognitiveGradeName: String = ""
    var currCognitiveIndex = 0f
    var currEstimateScore = 0f
    var lastCognitiveIndex = 0f
    var lastEstimateScore = 0f
    var incrCognitiveIndex: String = ""
    var incrEstimateScore: String = ""
    var returnFlag = false
}
