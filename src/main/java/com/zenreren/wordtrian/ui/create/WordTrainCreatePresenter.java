/*
 * Turns WordTrainBasePresenter's load hooks into view calls: an error code goes to loadingFailure,
 * and success goes on to getExamList. Both requests go to HttpConnectionConstants.selfStudyUrl
 * with CurrentUser.UserID. They run on commonSchedulers and are bound by RxLife to this presenter,
 * and results come back only through IWordTrainCreateView.
 */
package com.zenreren.wordtrian.ui.create;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.zenreren.wordtrian.entity.CreateBean;
import com.zenreren.wordtrian.https.WordTrainApi;

import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;

/** 创建单词计划：启动流程完成后取考试列表，并按所选每日单词数创建计划 */
public class WordTrainCreatePresenter extends WordTrainBasePresenter {
    private final IWordTrainCreateView mView;

    public WordTrainCreatePresenter(Context context, LifecycleOwner lifecycleOwner, IWordTrainCreateView view) {
        super(context, lifecycleOwner);
        mView = view;
    }

    @Override
    protected void onErrorLoad(int code) {
        mView.loadingFailure(code);
    }

    @Override
    protected void onSuccessLoad() {
        getExamList();
    }

    public void getExamList() {
        // Reads selfStudyUrl at call time, so it must be set before this runs.
        Network.getJsonData(WordTrainApi.class, HttpConnectionConstants.selfStudyUrl)
                .getCreateExamList(CurrentUser.UserID)
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Success needs status 1 and non-null data; an empty list still counts as
                    // success. Status 1 with null data, or any other status, reports failure type
                    // 0.
                    if (response.getStatus() == 1 && response.getData() != null) {
                        mView.loadingSuccess(response.getData(), LoadStatus.REFRESH);
                    } else {
                        mView.loadingFailure(0);
                    }
                }, e -> mView.loadingFailure(1));
    }

    public void createPlan(CreateBean exam) {
        Network.getJsonData(WordTrainApi.class, HttpConnectionConstants.selfStudyUrl)
                .createPlan(CurrentUser.UserID, exam.getExamTypeCode(), exam.getStudyNumOneDay())
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribe(response -> mView.createPlanCallBack(response.getStatus() == 1 && Boolean.TRUE.equals(response.getData())),
                        e -> mView.createPlanCallBack(false));
    }
}
