/*
 * Lists the speech-training resource folders and opens a folder's second-level list on tap. Setup
 * binds an adapter to folderList, saves the current user and class ids to preferences, and then
 * calls requestFolders. That method chains three calls: the term, the subsystem server addresses,
 * and the folder list from the address just found. Results replace folderList in place, so the
 * adapter sees them after notifyDataSetChanged. onResume reloads when EnglishTrainManager.refresh1
 * has been set to 1.
 */
package com.zenreren.englishtrain.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;
import com.zenreren.cpbase.authentication.api.LoginApi;
import com.zenreren.cpbase.authentication.base.AddressOperater;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.cpbase.authentication.entity.CloudPlatformConfigModel;
import com.zenreren.cpbase.authentication.utils.EncryptUtil;
import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.api.EnglishTrainApi;
import com.zenreren.englishtrain.model.ResourceFolder;
import com.zenreren.englishtrain.model.constant.BasePlatform;
import com.zenreren.englishtrain.ui.speech.EnglishTrainManager;
import com.zenreren.englishtrain.view.activity.base.EnglishTrainBaseHeadActivity;
import com.zenreren.englishtrain.view.adapter.ResFolderAdapter;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.zenreren.publiclib.constants.UserInfoConstants;
import com.zenreren.wordtrian.ui.create.WordTrainBasePresenter;

import java.util.ArrayList;
import java.util.List;

import zenreren.com.learningbaselib.listener.OnItemClickListener;
import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;

/**
 * 口语训练：资源文件夹列表(一级目录)
 */
public class EnglishTrainResFolderActivity extends EnglishTrainBaseHeadActivity implements OnItemClickListener {
    /**
     * Training mode sent with the folder request and passed on to the second-level list, so both
     * work on the same mode.
     */
    private static final int TRAIN_MODEL_SPEECH = 2;
    /**
     * The same instance the adapter holds; it is never reassigned, only cleared and refilled.
     */
    private final List<ResourceFolder> folderList = new ArrayList<>();
    /**
     * Stays null until setUpViewAndData runs, which is why onResume checks it.
     */
    private ResFolderAdapter mAdapter;

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, EnglishTrainResFolderActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.et_activity_english_train_res_folder;
    }

    @Override
    protected String getTitleName() {
        return "口语训练";
    }

    @Override
    protected void setUpViewAndData() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ResFolderAdapter(folderList);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // 当前用户写入设置，训练记录从中取用户和班级
        sp().edit().putString(BasePlatform.USER_ID, CurrentUser.UserID)
                .putString(BasePlatform.USER_GROUPID, CurrentUser.GroupID)
                .putString("sp_all_course_class_ids", CurrentUser.GroupID).apply();
        // Called last, once the adapter is attached, so the success callback's
        // notifyDataSetChanged always has an adapter.
        requestFolders();
    }

    private android.content.SharedPreferences sp() {
        // Preferences file named after the package and private to the app; every preference write
        // in this class goes to it.
        return getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    /** 先取当前学期，再查英语电子资源子系统(621)的地址，最后取文件夹 */
    private void requestFolders() {
        showLoadingProgress();
        String token = "000";
        // Each flatMap starts only after the previous call emits, so the folder request always
        // follows the address lookup.
        WordTrainBasePresenter.getTerm(this)
                .flatMap(term -> Network.getJsonData1(LoginApi.class, new AddressOperater(this).getBaseAddress())
                        .getSubSystemsMainServerBySubjectID(token, EncryptUtil.reverseMD5(token), BasePlatform.SYSID_ELECTRONIC, CurrentUser.SchoolID, BasePlatform.subjectId))
                .flatMap(response -> {
                    // 训练记录先从设置取学期，写入当前学期
                    sp().edit().putString("currentUserTerm", UserInfoConstants.term).apply();
                    // With null data, ListenTrainUrl keeps whatever value it held before.
                    if (response.getData() != null) {
                        for (CloudPlatformConfigModel.SystemServerMsgModel item : response.getData()) {
                            // If several entries carry the subsystem id, the address of the last
                            // one wins.
                            if (TextUtils.equals(BasePlatform.SYSID_ELECTRONIC, item.getSysID())) {
                                // A static field, so later screens that read ListenTrainUrl use
                                // the address stored here.
                                HttpConnectionConstants.ListenTrainUrl = item.getWsSvrAddr();
                            }
                        }
                    }
                    // The address is read after the loop, so it is either the one just stored or
                    // the earlier value.
                    return Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                            .getResFolderSpeak(HttpConnectionConstants.SecCode, CurrentUser.UserID, TRAIN_MODEL_SPEECH, "", 0, 0, CurrentUser.SchoolID);
                })
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Any status other than 1 shows failure type 0, while a thrown error from any
                    // of the three calls shows type 1.
                    if (response.getStatus() != 1) {
                        showFailureLoad(0);
                        return;
                    }
                    if (loadingView != null) loadingView.setVisibility(View.GONE);
                    folderList.clear();
                    // Null data leaves the list empty rather than keeping the previous folders.
                    if (response.getData() != null) folderList.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();
                }, e -> showFailureLoad(1));
    }

    @Override
    public void onItemClick(int index) {
        // A negative index is ignored instead of being used to index folderList.
        if (index < 0) return;
        // The folder is passed to the second-level list by its name only.
        EnglishTrainResourceSecondListActivity.launch(this, folderList.get(index).getFolderName(), TRAIN_MODEL_SPEECH, 0);
    }

    @Override
    protected void reloadRequest() {
        super.reloadRequest();
        // A reload repeats the whole chain, including the term and the address lookup.
        requestFolders();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 二级列表有新的训练记录时置refresh1
        if (EnglishTrainManager.refresh1 == 1 && mAdapter != null) {
            // Cleared before the request, so each time the flag is set causes exactly one reload.
            EnglishTrainManager.refresh1 = 0;
            requestFolders();
        }
    }
}
