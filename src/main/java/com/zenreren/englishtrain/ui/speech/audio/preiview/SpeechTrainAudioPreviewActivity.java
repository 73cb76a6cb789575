/*
 * Shows one speaking resource before training. launcher puts the code, name, type, plan ID, last
 * progress and a canTrain flag into the intent; setUpViewAndData shows or hides the start button
 * from canTrain and requests the detail by resCode. A good answer fills the text from the first
 * Reslist entry and, for type "3", plays its video. The start button then places the loaded
 * resource in EnglishTrainManager and opens the training screen, which reads it from there.
 */
package com.zenreren.englishtrain.ui.speech.audio.preiview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.rxjava.rxlife.RxLife;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.api.EnglishTrainApi;
import com.zenreren.englishtrain.model.sources.ResouceTable;
import com.zenreren.englishtrain.model.sources.SingleRecourse;
import com.zenreren.englishtrain.ui.speech.EnglishTrainManager;
import com.zenreren.englishtrain.ui.speech.audio.train.SpeechTrainAudioDetailsActivity;
import com.zenreren.englishtrain.view.activity.base.EnglishTrainBaseHeadActivity;
import com.zenreren.publiclib.constants.HttpConnectionConstants;

import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;

/**
 * 口语资源预览：原文(视频资源同时播放视频)，可进入跟读训练
 */
public class SpeechTrainAudioPreviewActivity extends EnglishTrainBaseHeadActivity {
    private SingleRecourse singleRecourse;

    public static void launcher(Context context, String resCode, String resName, String resType, String planId, int lastProgress, boolean canTrain) {
        context.startActivity(intent(context, SpeechTrainAudioPreviewActivity.class, resCode, resName, lastProgress)
                .putExtra("resType", resType).putExtra("planId", planId).putExtra("canTrain", canTrain));
    }

    /**
     * Builds the three extras shared by launches; launcher adds resType, planId and canTrain on
     * top.
     */
    protected static Intent intent(Context context, Class<?> cls, String resCode, String resName, int lastProgress) {
        return new Intent(context, cls).putExtra("resCode", resCode).putExtra("resName", resName).putExtra("lastProgress", lastProgress);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.et_activity_speech_train_preview;
    }

    @Override
    protected String getTitleName() {
        return getIntent().getStringExtra("resName");
    }

    @Override
    protected void setUpViewAndData() {
        findViewById(R.id.tv_start_train).setOnClickListener(this);
        // canTrain defaults to true, so an intent without that extra still shows the button.
        findViewById(R.id.tv_start_train).setVisibility(getIntent().getBooleanExtra("canTrain", true) ? View.VISIBLE : View.GONE);
        requestInfo();
    }

    private void requestInfo() {
        showLoadingProgress();
        Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                .getSpeechResDetail(HttpConnectionConstants.SecCode, getIntent().getStringExtra("resCode"), CurrentUser.SchoolID)
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Later lines read Reslist.get(0), so a missing or empty list fails as type 0,
                    // like a bad status; request errors give type 1.
                    if (response.getStatus() != 1 || response.getData() == null || response.getData().getReslist() == null
                            || response.getData().getReslist().isEmpty()) {
                        showFailureLoad(0);
                        return;
                    }
                    if (loadingView != null) loadingView.setVisibility(View.GONE);
                    singleRecourse = response.getData();
                    ResouceTable table = singleRecourse.getReslist().get(0);
                    ((TextView) findViewById(R.id.tv_article)).setText(table.getResContent());
                    // Only type "3" shows and starts the VideoView; otherwise the view keeps its
                    // layout visibility.
                    if ("3".equals(singleRecourse.getResType())) {
                        VideoView videoView = findViewById(R.id.video_view);
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setVideoPath(table.getResMediaPath());
                        videoView.start();
                    }
                }, e -> showFailureLoad(1));
    }

    @Override
    protected void reloadRequest() {
        super.reloadRequest();
        // Repeats the detail request after the base class's reload handling.
        requestInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // singleRecourse stays null until a load succeeds, so taps before then do nothing.
        if (v.getId() == R.id.tv_start_train && singleRecourse != null) {
            ((VideoView) findViewById(R.id.video_view)).pause();
            // Must precede launcher: the training screen reads its title and media from this field
            // as it sets up.
            EnglishTrainManager.singleRecourse = singleRecourse;
            SpeechTrainAudioDetailsActivity.launcher(this);
        }
    }
}
