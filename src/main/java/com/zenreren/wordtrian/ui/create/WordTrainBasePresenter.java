/*
 * Prepares the word-training module before use. It looks up subsystem server addresses for the
 * current school and subject, loads the term and server time, saves the user's details in
 * preferences, and registers the module login. getSysConfigUrl runs these as one sequential Rx
 * chain, because each later request uses a URL that an earlier step wrote to shared static fields.
 * Subclasses learn the outcome through onSuccessLoad or onErrorLoad, and logoutSystem undoes the
 * login only after a successful one.
 */
package com.zenreren.wordtrian.ui.create;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.zenreren.cpbase.authentication.api.LoginApi;
import com.zenreren.cpbase.authentication.base.AddressOperater;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.cpbase.authentication.entity.CloudPlatformConfigModel;
import com.zenreren.cpbase.authentication.entity.LoginBaseResponse;
import com.zenreren.cpbase.authentication.utils.EncryptUtil;
import com.zenreren.klgcourseware.entity.bean.KlgDbConstant;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.zenreren.publiclib.constants.UserInfoConstants;
import com.zenreren.wordtrian.https.WordTrainApi;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

import zenreren.com.learningbaselib.base.BasePresenter;
import zenreren.com.learningbaselib.base.BasePublicApi;
import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.learningbaselib.utils.TimeUtils;
import zenreren.com.learningbaselib.utils.ToolsUtils;
import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;
import zenreren.com.net.retrofitrxjava.subscriber.NormalSubscriber;

public abstract class WordTrainBasePresenter extends BasePresenter {

    /**
     * Set true only when the login registration returns status 1; logoutSystem checks it, and the
     * debug fallback that loads after a failed status leaves it false.
     */
    protected boolean isLoasSuccess;


    public WordTrainBasePresenter(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }


    public void getSysConfigUrl() {

        // The address lookup uses a fixed token signed with EncryptUtil.reverseMD5, not the
        // current user's token.
        String utoken = "000";
        String sign = EncryptUtil.reverseMD5("000");//MD5加密
        AddressOperater addressOperater = new AddressOperater(mContext);

        // The subject id comes from preferences, falling back to UserInfoConstants.subjectId.
        String SubjectId = sp.getString("subjectId", UserInfoConstants.subjectId);
        Network.getJsonData1(LoginApi.class, addressOperater.getBaseAddress())
                .getSubSystemsMainServerBySubjectID(utoken, sign, "629,A00,624", CurrentUser.SchoolID, SubjectId)
                .flatMap(response -> {

                    if (response.getData() != null && response.getData() != null && response.getData().size() > 0)
                        for (CloudPlatformConfigModel.SystemServerMsgModel dataBean : response.getData()) {
                            // Only entries whose SubjectID contains "English" are used, and SysID
                            // picks the field: "629" sets the public library and Network base URL,
                            // "A00" the knowledge URLs, "624" the self-study URL. The A00 branch
                            // copies PublicLibUrl as it stands at that moment, so it holds a 629
                            // address from this reply only if that entry came earlier.
                            if (!TextUtils.isEmpty(dataBean.getSubjectID()) && dataBean.getSubjectID().contains("English")) {

                                if (android.text.TextUtils.equals("629", dataBean.getSysID())) {
                                    HttpConnectionConstants.PublicLibUrl = dataBean.getWsSvrAddr();
                                    Network.baseUrl = dataBean.getWsSvrAddr();

                                } else if (android.text.TextUtils.equals("A00", dataBean.getSysID())) {
                                    HttpConnectionConstants.klgUrl = dataBean.getWsSvrAddr();
                                    KlgDbConstant.klg_baseUrl = HttpConnectionConstants.klgUrl;
                                    KlgDbConstant.klgPublicUrl = HttpConnectionConstants.PublicLibUrl;
                                } else if (android.text.TextUtils.equals("624", dataBean.getSysID())) {
                                    HttpConnectionConstants.selfStudyUrl = dataBean.getWsSvrAddr();
                                }

                            }
                        }

                    // The term request runs even when no entry matched; its reply matters only for
                    // its effect on UserInfoConstants.term.
                    return getTerm(mContext);
                })
                .flatMap(jsonObjectApiResponse -> {
                    // Server time is fetched from PublicLibUrl, so this step depends on the
                    // address set by the first step.
                    return Network.getJsonData(BasePublicApi.class, HttpConnectionConstants.PublicLibUrl)
                            .getServerTime();
                })


                .flatMap(serverTime -> {
                        // Stores the parsed server time together with the local time taken at that
                        // moment; on any status other than 1 both keep their old values.
                        if (serverTime.getStatus() == 1) {
                            Network.serverTime = TimeUtils.getDateMilliSecond(serverTime.getData());
                            Network.localTime = TimeUtils.getCurrentTimeMillisecond();
                        }
                        // Saves the base URL, study level, term and current user's fields in
                        // preferences; apply writes them asynchronously.
                        if (sp != null) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("fsUrl", Network.baseUrl); //fs地址
                            editor.putInt("levelID", getStudyLevel());


                            editor.putString("currentUserName", CurrentUser.UserName);
                            editor.putString("currentUserId", CurrentUser.UserID);
                            editor.putString("currentUserGradeName", CurrentUser.GradeName);
                            editor.putString("currentUserPhoto", CurrentUser.PhotoPath);
                            editor.putString("currentUserToken", CurrentUser.Token);
                            editor.putString("currentUserGradeId", CurrentUser.GradeID);
                            editor.putInt("currentUserType", CurrentUser.UserType);
                            editor.putString("currentUserSchoolId", CurrentUser.SchoolID);
                            editor.putString("currentUserGlobalGrade", CurrentUser.GlobalGrade);
                            editor.putString("currentUserGroupId", CurrentUser.GroupID);
                            editor.putString("currentUserGroupName", CurrentUser.GroupName);

                            editor.putString("currentUserSchoolName", CurrentUser.SchoolName);
                            editor.putString("currentUserTerm", UserInfoConstants.term);
                            editor.apply();
                        }
                        // Registers the module login at selfStudyUrl with the collection built by
                        // getAutoLearningCollection("624").
                        return Network.getJsonData(WordTrainApi.class, HttpConnectionConstants.selfStudyUrl)
                                .addLoginSysInfo(getAutoLearningCollection("624"));
                    }
                )
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribeWith(new NormalSubscriber<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> baseResponse) {

                        super.onNext(baseResponse);
                        // loginTime is taken from the reply before its status is checked, so a
                        // failed reply also sets it.
                        UserInfoConstants.loginTime = baseResponse.getData();

                        // Status 1 marks success. Any other status still loads in a debug build
                        // and otherwise reports code 0; for example, a status 0 reply in a release
                        // build calls onErrorLoad(0).
                        if (baseResponse.getStatus() == 1) {
                            isLoasSuccess = true;
                            onSuccessLoad();
                        } else {
                            if (ToolsUtils.isApkInDebug(mContext)) {
                                onSuccessLoad();
                            } else {
                                onErrorLoad(0);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error in any step of the chain, including the earlier requests,
                        // reports code 1.
                        onErrorLoad(1);
                    }
                });
    }


    /**
     * Requests the school's current term and, when the answer has data, sets UserInfoConstants.term.
     * The speaking module's entry takes the term from here too.
     */
    public static Observable<LoginBaseResponse<CloudPlatformConfigModel.TermModel>> getTerm(Context context) {
        // Uses the same fixed token and signature as the address lookup; a reply without data
        // leaves the previous term in place.
        return Network.getJsonData1(LoginApi.class, new AddressOperater(context).getBaseAddress())
                .getTerm("000", EncryptUtil.reverseMD5("000"), CurrentUser.SchoolID)
                .doOnNext(jsonObjectApiResponse -> {
                    if (jsonObjectApiResponse.getData() != null) {
                        UserInfoConstants.term = jsonObjectApiResponse.getData().getTerm();
                    }
                });
    }


    /**
     * Code 0 means a login reply with a status other than 1 in a release build; code 1 means the
     * chain ended in an error.
     */
    protected abstract void onErrorLoad(int code);


    /**
     * Called after a status 1 login, or in a debug build after any login reply.
     */
    protected abstract void onSuccessLoad();


    /**
     * 退出模块，并释放记录全局登录模块
     */
    public void logoutSystem() {

        // Sends no logout request unless the login succeeded with status 1.
        if (!isLoasSuccess) return;

        Log.e("logout", "退出模块学习");
        // Subscribes without the RxLife binding used by the login chain; the reply and any error
        // go only to NormalSubscriber.
        Network.getJsonData(WordTrainApi.class, HttpConnectionConstants.selfStudyUrl)
                .logoutSysInfo(getLoginout())
                .compose(NetworkTransformer.commonSchedulers())
                .subscribe(new NormalSubscriber<ApiResponse<Boolean>>() {
                    @Override
                    public void onNext(ApiResponse<Boolean> baseResponse) {
                        super.onNext(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


}
