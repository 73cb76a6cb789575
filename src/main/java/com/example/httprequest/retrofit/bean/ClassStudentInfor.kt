/*
 * Immutable roster: each student entry holds an id, name and photo path.
 */
package com.example.httprequest.retrofit.bean

/** The students of a course class. */
data class ClassStudentInfor(val classStuInfo: List<StuInfo>) {
    data class StuInfo(val stuID: String, val stuName: String, val stuPhotoPath: String)
}
