/*
 * Keeps login and session values in process-wide mutable companion members, so any caller reads
 * and writes them without an instance. Most are plain fields. globalGrade, CourseClassName and
 * BaseAddress fall back to MKUtils under a same-named key when empty, and provinceID and cityID
 * read as "0" when empty. UserInfoHelper reads and writes the makePaperState fields by exam-type
 * code, and BaseDataHelper uses HTestID as its default.
 */
package com.zenreren.znbkk.base.model

import com.zenreren.znbkk.base.utils.MKUtils

open class UserInfoBean {
    companion object {
        /**
         * 用于登录成功后的判断
         * */
        @JvmField
        var Key = ""
        /**
         * 用于离线登录
         * */
        @JvmField
        var isOffline = false
        /**
         * 上次登录的学科
         * */
        @JvmField
        var SubjectID = "C"
        /**
         * 登录时保存的应用所在年级
         * */
        var globalGrade = ""
            get() = if (field.isEmpty()) {
                // While the field is empty, every read triggers an MKUtils lookup, because the
                // result is not stored back. A null lookup gives "". Setting a non-empty value
                // hides the stored one, and setting "" brings it back.
                MKUtils.decodeString("GlobalGrade") ?: ""
            } else field

        /**
         * 登录时的班级名称
         * */
        var CourseClassName = ""
            get() = if (field.isEmpty()) {
                // Same fallback, under the key "CourseClassName".
                MKUtils.decodeString("CourseClassName") ?: ""
            } else field

        /**
         * 上次登录的所在区域的FTP住址
         * */
        var BaseAddress = ""
            get() = if (field.isEmpty()) {
                // Same fallback, under the key "BaseAddress".
                MKUtils.decodeString("BaseAddress") ?: ""
            } else field

        /**
         * 华为Ftp登录的用户名
         * */
        @JvmField
        var AccessKeyID = ""

        /**
         * 华为Ftp登录的密码
         * */
        @JvmField
        var SecretAccessKey = ""

        /**
         * 华为Ftp登录的桶名
         * */
        @JvmField
        var BucketName = "obs-bucket-middle"

        /**
         * 华为ftp 地址
         * */
        @JvmField
        var ServerNoBucket = ""
        /**
         * Set on its own, because nothing in this class derives it from ServerNoBucket.
         */
        @JvmField
        var ServerWithBucket = ""

        /**
         * 答题卡无试题图片的桶目录
         * */
        @JvmField
        var SysOBSRelativePathCNT = "LGFTP_Android_CNT"

        /**
         * 个性化练习中间生成的图片存放的桶目录
         * */
        @JvmField
        var SysOBSRelativePathPersonal = "LGFTP_Android_Personal"

        /**
         * 考点的桶目录
         * */
        @JvmField
        var SysOBSRelativePathKF = "LGFTP_Android_KF"

        /**
         * 知识点区域 区域，中考是C，高考是H
         * */
        @JvmField
        var ZsdArea = "C"
        /**
         * 登录时的省份ID
         * */
        var provinceID = ""
            get() = if (field.isEmpty()) {
                "0"
            } else field
        /**
         *  登录时的地级市ID
         * */
        var cityID = ""
            get() = if (field.isEmpty()) {
                "0"
            } else field
        /**
         * 登录时的区县ID
         * */
        var CountyID = ""
            get() = if (field.isEmpty()) {
                ""
            } else field
        /**
         * 登录时的院校ID
         * */
        var CollegeID = ""
            get() = if (field.isEmpty()) {
                ""
            } else field

        /**
         * 历次考试ID，请求历次考试消息接口
         * */
        @JvmField
        var HTestID = ""

        /**
         * 历次考试 中 认知水平考试 的 testTypeId
         * */
        @JvmField
        var CognitiveExamTypeID = ""

        /**
         * 个性化练习Test  跳转H5模块 携带 的 ExamTypeID
         * */
        @JvmField
        var ExamTypeID = ""

        /**
         * 班级主键
         * */
        @JvmField
        var CourseClassID = ""

        /**
         * 目标等级ID
         * */
        @JvmField
        var RzTargetID = ""

        /**
         * 年级ID
         * */
        @JvmField
        var RzGradeID = ""
        /**
         * 个性化练习接口地址
         * */
        @JvmField
        var CNT_URL = ""

        /**
         * 个性化练习H5页面地址
         * */
        @JvmField
        var BK_BASE_URL = ""

        /**
         * 学生的学段
         * */
        @JvmField
        var StageNo = ""

        /**
         * 用户ID
         * */
        @JvmField
        var TID = ""

        /**
         * 预测，学考科目列表
         * */
        @JvmStatic
        var sysCourseNameList = ArrayList<String>()
        @JvmStatic
        var sysCourseIdList = ArrayList<String>()
        @JvmStatic
        var sysTidList = ArrayList<String>()
        /**
         * 预测，走班列表
         * */
        @JvmStatic
        var sysLevelIdList = ArrayList<String>()
        @JvmStatic
        var sysLevelNameList = ArrayList<String>()

        /**
         * 用户上次登录的时间
         * */
        @JvmField
        var timeSpan = ""
        fun setTimeSpan(time: String) { timeSpan = time }

        /**
         * Read as isUniversity().
         */
        @JvmField
        var isUniversity = false
        fun isUniversity() = isUniversity

        /**
         * 高中生申请  高二期中考阅卷权限状态 变化时 需要判断  E
         * */
        @JvmField
        var makePaperState_GZA = 0

        /**
         * 高中生申请  高二期末考阅卷权限状态 变化时 需要判断  D
         * */
        @JvmField
        var makePaperState_GZB = 0

        /**
         * 大学生申请  大学四级考阅卷权限状态 变化时 需要判断  F
         * */
        @JvmField
        var makePaperState_DX4 = 0

        /**
         * 大学生申请  大学六级考阅卷权限状态 变化时 需要判断  G
         * */
        @JvmField
        var makePaperState_DX6 = 0

        /**
         * 在校生申请  职业资格考试N4 变化时 需要判断   H
         * */
        @JvmField
        var makePaperState_ZY4 = 0

        /**
         * 在校生申请  职业资格考试N8 变化时 需要判断   I
         * */
        @JvmField
        var makePaperState_ZY8 = 0

        /**
         * 科研人员申请  科研国家考试（一） 变化时 需要判断   J
         * */
        @JvmField
        var makePaperState_KY1 = 0

        /**
         * 科研人员申请  科研国家考试（二） 变化时 需要判断   M
         * */
        @JvmField
        var makePaperState_KY2 = 0
    }
}
