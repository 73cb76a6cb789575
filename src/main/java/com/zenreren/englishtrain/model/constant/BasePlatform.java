/*
 * Gathers shared platform constants: API version numbers, string keys for subject and current-user
 * values, a broadcast action name, and system ID strings. It also holds a few mutable static
 * defaults for version, login and logout times, and subject. Because those non-final statics are
 * process-wide state, any assignment is seen by every later reader.
 */
package com.zenreren.englishtrain.model.constant;

public class BasePlatform {
    public final static int VERSION_V1 = 1;
    public final static int VERSION_V2 = 2;

    /**
     * Starts at VERSION_V2. Because it is static and non-final, it can be changed at runtime for
     * the whole process.
     */
    public static int versionCode = VERSION_V2;

	public final static String VERSION_PLATFORM = "platFormVersion";
	public final static String VERSION_CODE = "versionCode";

	public final static String SUBJECT_ID = "subjectId";
	public final static String SUBJECT_NAME = "subjectName";

	/**
	 * Key strings only; each holds a name, not the user's value.
	 */
	public final static String USER_ID = "currentUserId";
	public final static String USER_NAME = "currentUserName";
	public final static String USER_TOKEN = "currentUserToken";
	public final static String USER_TYPE = "currentUserType";
	public final static String USER_PHOTO = "currentUserPhoto";
	public final static String USER_SCHOOLID = "currentUserSchoolId";
	public final static String USER_SCHOOLNAME = "currentUserSchoolName";
	public final static String USER_GRADEID = "currentUserGradeId";
	public final static String USER_GRADENAME = "currentUserGradeName";
	public final static String USER_GROUPID = "currentUserGroupId";
	public final static String USER_GROUPNAME = "currentUserGroupName";
	public final static String USER_GLOBALGRADE = "currentUserGlobalGrade";

	/**VIP支付成功的广播*/
	public final static String ACTION_VIP_PAY_SUCCESS = "action_vip_pay_success";


	public final static String SYSID_ELECTRONIC = "621";
	public final static String SYSID_RECOMMEND = "622";
	public final static String SYSID_PLANSTUDY = "624";


	/**登录时间*/
	public static String loginTime = "2017-01-01 01:00:00";
	public static String logoutTime = "2017-12-31 01:00:00";
	/**英语ID**/
	public static String subjectId = "S2-English";
}
