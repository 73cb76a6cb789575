package com.zenreren.znbkxx.testReview.homeworkreview.help

import com.google.gson.Gson
import com.zenreren.cpbase.authentication.base.CurrentUser

/** Request bodies of the homework list. */
object PostBean {
    /** The class ("a|b" for several) and layer of the student's homework, with the school and student. */
    fun postClassLayerJson(classId: String, layer: Int): String = Gson().toJson(
        mapOf("CourseClassID" to classId, "Layer" to layer, "SchoolID" to CurrentUser.SchoolID, "StuID" to CurrentUser.UserID)
    )
}
