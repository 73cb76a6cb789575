/*
 * Both parts have defaults, so a no-argument constructor exists. PaperResult reuses
 * PaperPracticeInfor.TypePractice for its types and keeps every score as a string; among those,
 * only paperScoreRate may be null.
 */
package com.zenreren.znbkk.base.networkRequest.entity

/** A marked paper with the student's cognition after it. */
class PaperResultRecognitionInfo(
    val paperResult: PaperResult = PaperResult(),
    val recognitionInfo: RecognitionInfo = RecognitionInfo()
) {
    class PaperResult(
        val paperName: String = "",
        val setName: String = "",
        val duration: String = "",
        val fullScore: String = "",
        val score: String = "",
        val classAverageScore: String = "",
        val classHighestScore: String = "",
        val paperScoreRate: String? = "",
        val typeList: List<PaperPracticeInfor.TypePractice> = listOf()
    )

    /**
     * Each measure comes as a current and last pair. Only the two range lists default to null, so
     * check them before use; returnFlag defaults to false.
     */
    class RecognitionInfo(
        val cognitiveRangeList: List<String>? = null,
        val estimateScoreRangeList: List<String>? = null,
        val currCognitiveGradeName: String = "",
        val lastCognitiveGradeName: String = "",
        val currCognitiveIndex: Double = 0.0,
        val lastCognitiveIndex: Double = 0.0,
        val currEstimateScore: Double = 0.0,
        val lastEstimateScore: Double = 0.0,
        val returnFlag: Boolean = false
    )
}
