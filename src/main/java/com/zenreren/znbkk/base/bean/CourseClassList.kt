/*
 * CourseClassList is itself an ArrayList of CourseClass, and each CourseClass pairs an ID with a
 * name.
 */
package com.zenreren.znbkk.base.bean

class CourseClassList : ArrayList<CourseClassList.CourseClass>() {
    class CourseClass(val courseClassID: String, val courseClassName: String)
}
