/*
 * Turns a push notification, identified by a systemId code and a string payload, into navigation:
 * each code maps to a screen or module, and the payload is parsed into the ids that screen's
 * launcher needs. pushMessageReceiverControl handles payloads that may carry a prefix ending in
 * "%@%", comma-separated fields, or "&"-joined key=value pairs. It records the last handled code
 * in a static field, so that leaving the 751 flow clears OpenTarget's UI.
 * pushNewMessageReceiverControl hands payloads mostly whole to the target launchers.
 * replaceAITestModel is the callback the UserType 2 OpenTarget uses to show the AI test inside
 * AIMainActivity.
 */
package com.zenreren.homepage.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.ivan.stu.dialoglib.DialogManager;
import com.zenreren.ai.test.OpenAiTest;
import com.zenreren.ai.test.OpenTarget;
import com.zenreren.classlessplan.ui.activity.ClassLessonTransparentActivity;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.homepage.ui.main.AIMainActivity;
import com.zenreren.homepage.ui.main.personalCenter.sub.notification.NoticeDetailsActivity;
import com.zenreren.lessonPlan.aiTest.ui.details.AiTestTaskDetailsActivity;
import com.zenreren.lessonPlan.homework.HomeworkManager;
import com.zenreren.lessonPlan.homework.entity.HomeworkJumpBean;
import com.zenreren.lessonPlan.preview.ui.details.PreviewTaskDetailsActivity;
import com.zenreren.mutimedia.view.activity.MultiMediaTransparentActivity;
import com.zenreren.proengtrain.ProEngTrainModule;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.zenreren.publiclib.constants.RequestConstants;
import com.zenreren.publiclib.constants.UserInfoConstants;
import com.zenreren.znbkk.base.utils.ToastUtils;
import com.zenreren.znbkxx.testReview.paperAnalysis.KfAnalysisResultActivity;
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalAnalysisResultActivity;
import com.zenreren.znbkxx.wrongques.fragment.WrongQuesReviewActivity;

/**
 * 处理推送消息跳转
 */
public class PushMessageControlUtils {

    /**
     * Code handled by the previous completed call of pushMessageReceiverControl, null until the
     * first one; compared with the incoming code to decide whether OpenTarget's UI must be
     * cleared.
     */
    private static String sLastSystemId;

    /**
     * Both entry points are static synchronized, so calls are serialized on the class lock and
     * sLastSystemId is not updated concurrently. systemId must be non-null, since switching on a
     * null String throws NullPointerException. Codes with no case launch nothing but are still
     * recorded.
     */
    public synchronized static void pushMessageReceiverControl(Activity activity, String systemId, String content, String uid) {
        Log.e("My", systemId + "=======>" + content);
        // Read before the canOpen check and later handed to the OpenTarget built for UserType 2.
        boolean inMainActivity = RequestConstants.isInMainActivity;
        // When OpenTarget refuses to open, the method exits before sLastSystemId is updated, so
        // the previous code stays recorded.
        if (!OpenTarget.canOpen()) {
            return;
        }
        // Clearing happens only on the transition away from 751; two 751 pushes in a row, or a
        // first push of any code, leave the UI as it is.
        if ("751".equals(sLastSystemId) && !"751".equals(systemId)) {
            OpenTarget.clearUi();
        }

        String[] strs;
        switch (systemId) {
            case "930":
                // An empty payload for 930 only shows a toast chosen by uid (93001 or 93003; any
                // other uid shows nothing) and returns early, skipping the sLastSystemId update at
                // the end.
                if (TextUtils.isEmpty(content)) {
                    if (!TextUtils.isEmpty(uid)) {
                        if (TextUtils.equals("93001", uid)) {
                            DialogManager.getInstance().showToast(activity, 1, "移动端暂不支持教材审核功能");
                        } else if (TextUtils.equals("93003", uid)) {
                            DialogManager.getInstance().showToast(activity, 1, "移动端暂不支持教材修改功能");
                        }

                    }
                    return;
                } else {
                    // The same prefix strip recurs in most cases: everything up to the last "%@%"
                    // is dropped, e.g. "head%@%mid%@%tail" becomes "tail". String.split takes a
                    // regex, but "%@%" contains no special characters.
                    if (content.contains("%@%")) {
                        strs = content.split("%@%");
                        if (strs.length > 0) {
                            content = strs[strs.length - 1];
                        }
                    }
                    MultiMediaTransparentActivity.launch(activity, content);
                }
                break;
            case "510":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                }
                // Fields are counted from the end, so the number of leading fields may vary; e.g.
                // "a,T9,Maths,x" gives taskId "T9" and taskName "Maths". At least three fields are
                // needed, and split drops trailing empty strings, so a trailing comma does not
                // count as a field.
                strs = content.split(",");
                String taskId = strs[strs.length - 3];
                String taskName = strs[strs.length - 2];
                HomeworkJumpBean homeworkJumpBean = new HomeworkJumpBean();
                homeworkJumpBean.setTaskID(taskId);
                homeworkJumpBean.setTaskName(taskName);
                HomeworkManager.startJumpToHomework(activity, homeworkJumpBean);
                break;
            case "622":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                }
                strs = content.split(",");
                // 作业、作业、课工场不跳转
                break;
            case "624":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                }
                strs = content.split(",");
                // 作业、作业、课工场不跳转
                break;
            case "621":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                }
                strs = content.split(",");
                // 作业、作业、课工场不跳转
                break;
            case "630":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                }
                strs = content.split(",");
                // The first field is the task id; the second is passed only when there are at
                // least three fields, e.g. "P1,Q2,x" passes "Q2" while "P1,Q2" passes an empty
                // string.
                PreviewTaskDetailsActivity.launcher(activity, strs[0], strs.length >= 3 ? strs[1] : "");
                break;
            case "J00":
            case "751":
            case "753":
                // UserType 1 uses the default OpenTarget; UserType 2 gets a subclass that stays on
                // the current pager and routes the AI test into AIMainActivity via
                // replaceAITestModel. Any other UserType opens nothing.
                if (CurrentUser.UserType == 1) {
                    new OpenTarget(activity).open(content, systemId);
                } else if (CurrentUser.UserType == 2) {
                    new OpenTarget(activity,inMainActivity) {
                        @Override
                        protected boolean toMainPagerWhenEnterSecondPager() {
                            return false;
                        }

                        @Override
                        protected void jumpToAiTest(int targetPerson, Param param) {
                            // Captures the outer activity, so the AI test replaces a fragment in
                            // that same activity rather than opening a new one.
                            replaceAITestModel(activity, targetPerson, param);
                        }
                    }.open(content, systemId);
                }
                break;

            case "400":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                }
                NoticeDetailsActivity.launch(activity, content);
                break;
            case "626":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                    // The comma split happens only when a "%@%" prefix was present: "h%@%L5,x"
                    // yields "L5", while a bare "L5,x" is passed whole.
                    strs = content.split(",");
                    if (strs.length > 0) {
                        content = strs[0];
                    }
                }
                ClassLessonTransparentActivity.launch(activity, content, "");
                break;

            case "627":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                        // The first comma field is taken only when there are at least two; a
                        // single field after the prefix is passed as is, and a payload without
                        // "%@%" is passed untouched.
                        strs = content.split(",");
                        if (strs.length > 1) {
                            content = strs[0];
                        }
                    }
                }
                ProEngTrainModule.INSTANCE.launch(activity, HttpConnectionConstants.passTrainUrl, UserInfoConstants.subjectId, "123", content);
                break;
            case "P16":
                if (content.contains("%@%")) {
                    strs = content.split("%@%");
                    if (strs.length > 0) {
                        content = strs[strs.length - 1];
                    }
                }
                // Fields are again counted from the end: with "a,7,2,P9,z" id is "7", showType "2"
                // and planId "P9", and the last field is ignored. At least four fields are
                // required.
                strs = content.split(",");
                String id = strs[strs.length - 4];
                String showType = strs[strs.length - 3];
                String planId = strs[strs.length - 2];
                AiTestTaskDetailsActivity.launcher(activity, showType, planId, id);
                break;

            case "640":
                // 640 ignores the payload and opens the wrong-question review, passing the
                // configured URL under the CNT_URL extra.
                Intent wrongIntent = new Intent(activity, WrongQuesReviewActivity.class);
                wrongIntent.putExtra("CNT_URL", HttpConnectionConstants.wrongProblemUrl);
                activity.startActivity(wrongIntent);
                break;

            case "P12": {
                String paperId = "";
                String courseClassId = "";
                String examType = "";


                // A payload containing "com" is treated as having a prefix before its first "&":
                // splitting with limit 2 keeps the remainder intact, which is then split into
                // pairs. E.g. "x.com/r?a=1&PaperID=7&ExamType=2" yields
                // ["PaperID=7","ExamType=2"]. Such a payload needs at least one "&".
                if (content.contains("com")) {
                    strs = content.split("&", 2);
                    strs = strs[1].split("&");
                } else {
                    strs = content.split("&");
                }
                // Keys are matched with contains, not equality, and a later matching pair
                // overwrites an earlier one. The value is the text between the first and second
                // "=", and a key that never appears leaves its value empty.
                for (int i = 0; i < strs.length; i++) {
                    if (strs[i].contains("PaperID")) {
                        paperId = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("ExamType")) {
                        examType = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("CourseClassID")) {
                        courseClassId = strs[i].split("=")[1];
                    }
                }
                PersonalAnalysisResultActivity.Companion.launch(
                        activity,
                        paperId,
                        "",
                        examType,
                        courseClassId,
                        false,
                        true
                );
                break;
            }
            case "P41":
            case "P42":
            case "P46":
            case "P43":
            case "P47": {
                String paperId = "";
                String setId = "";
                String courseClassId = "";
                String examType = "";


                // Same parsing as P12 with SetID added; the systemId itself is also forwarded to
                // the analysis launcher, so the five codes share one screen.
                if (content.contains("com")) {
                    strs = content.split("&", 2);
                    strs = strs[1].split("&");
                } else {
                    strs = content.split("&");
                }
                for (int i = 0; i < strs.length; i++) {
                    if (strs[i].contains("PaperID")) {
                        paperId = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("SetID")) {
                        setId = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("ExamType")) {
                        examType = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("CourseClassID")) {
                        courseClassId = strs[i].split("=")[1];
                    }
                }
                KfAnalysisResultActivity.Companion.launch(
                        activity,
                        setId,
                        paperId,
                        "",
                        false,
                        true,
                        false,
                        systemId,
                        examType,
                        "",
                        courseClassId,
                        "",
                        ""
                );
                break;
            }
        }
        sLastSystemId = systemId;
    }

    /**
     * 作为移除 AI 学习界面的数据 跳到 AI 学习 主界面中
     */
    public static void replaceAITestModel(Activity activity, int targetPerson, OpenTarget.Param param) {
        // Acts only on an AIMainActivity whose layout already contains the bottom navigation view;
        // for any other activity the call does nothing.
        if (activity instanceof AIMainActivity) {
            if (activity.findViewById(com.zenreren.homepage.R.id.bottomNavigationView) == null) {
                return;
            }
            AIMainActivity aiMainActivity = (AIMainActivity) activity;
            // An existing fragment tagged "1" is reused with the new parameters; otherwise a fresh
            // one is created after resetting OpenAiTest.sIsVisitorsAiTest. Either way it is loaded
            // as module 1.
            Fragment testFragment = aiMainActivity.getSupportFragmentManager().findFragmentByTag("1");
            if (testFragment == null) {
                OpenAiTest.sIsVisitorsAiTest = false;
                testFragment = OpenAiTest.createFragment(targetPerson, param);
            } else {
                OpenAiTest.setStartParam(testFragment, param);
            }
            aiMainActivity.loadModuleFragment(1, testFragment);
        }
    }

    /**
     * Unlike pushMessageReceiverControl, this path does not consult OpenTarget.canOpen, neither
     * reads nor updates sLastSystemId, and passes payloads whole to launcher overloads that take
     * the raw string. Every OpenTarget here is the default one, whatever the UserType.
     */
    public synchronized static void pushNewMessageReceiverControl(Activity activity, String systemId, String pushContent) {
        Log.e("messageJump", systemId + "==>" + pushContent);
        String[] strs;
        switch (systemId) {
            case "930":
                MultiMediaTransparentActivity.launch(activity, pushContent);
                break;
            case "510":
                HomeworkManager.startJumpToHomework(activity, pushContent);
                break;
            case "630":
                PreviewTaskDetailsActivity.launcher(activity, pushContent);
                break;
            case "J00":
            case "751":
            case "753":
                new OpenTarget(activity).open(pushContent, systemId);
                break;

            case "626":
                ClassLessonTransparentActivity.launch(activity, pushContent);
                break;

            case "P16":
                AiTestTaskDetailsActivity.launcher(activity, pushContent);
                break;

            case "P12":
                // P12 only shows a fixed toast here; no screen is opened.
                Toaster.show("AI一对一的足迹YYYYYY===结果页面");
                break;

            // P47 has no case in this method, so it falls to default and does nothing.
            case "P41":
            case "P42":
            case "P46":
            case "P43": {
                String paperId = "";
                String setId = "";
                String courseClassId = "";
                String examType = "";


                if (pushContent.contains("com")) {
                    strs = pushContent.split("&", 2);
                    strs = strs[1].split("&");
                } else {
                    strs = pushContent.split("&");
                }
                // Fewer than four "&" segments, counted after any "com" prefix is removed, aborts
                // silently; a PaperID still empty after parsing aborts with a toast.
                if (strs.length < 4) {
                    return;
                }
                for (int i = 0; i < strs.length; i++) {
                    if (strs[i].contains("PaperID")) {
                        paperId = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("SetID")) {
                        setId = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("ExamType")) {
                        examType = strs[i].split("=")[1];
                    }
                    if (strs[i].contains("CourseClassID")) {
                        courseClassId = strs[i].split("=")[1];
                    }
                }
                if (paperId.isEmpty()) {
                    ToastUtils.showToast("PaperID不能为空");
                    return;
                }
                KfAnalysisResultActivity.Companion.launch(
                        activity,
                        setId,
                        paperId,
                        "",
                        false,
                        true,
                        false,
                        systemId,
                        examType,
                        "",
                        courseClassId,
                        "",
                        ""
                );
                break;
            }
            default:
                break;
        }
    }
}
