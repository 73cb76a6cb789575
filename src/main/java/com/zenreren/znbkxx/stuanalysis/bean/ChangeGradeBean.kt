/*
 * Mutable grade and target selection; isChangeGrade starts true, the other strings empty.
 */
package com.zenreren.znbkxx.stuanalysis.bean

class ChangeGradeBean {
    var productType = 0
    var grade = ""
    var target = ""
    var gradeID = ""
    var targetID = ""
    var isChangeGrade = true

}
