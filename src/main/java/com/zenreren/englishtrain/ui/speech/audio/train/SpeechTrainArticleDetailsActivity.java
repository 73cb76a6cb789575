/*
 * Runs one article-reading exercise: the presenter loads the resource and any earlier result, and
 * the learner can play the reference audio, hold a button to record and have the reading scored,
 * replay the recording, and submit it. loadingSuccess stores the first resource entry in
 * resouceTable, which playback, the countdown label and recording all read, so those actions need
 * it to have run first. A new recording or a result passed to getTrainResult is kept in
 * articleResultBean, which drives showResult, whether the submit item shows, and the exit prompt
 * on back. A study timer adds seconds to studyTimeLength while the screen is resumed, and that
 * count is sent with every submit or save.
 */
package com.zenreren.englishtrain.ui.speech.audio.train;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.zenreren.answer.helper.ConfirmDialogHelper;
import com.zenreren.answer.helper.PermissionDialogHelper;
import com.zenreren.answer.helper.ToastHelper;
import com.zenreren.answer.util.NetWorkTools;
import com.zenreren.answer.util.paperUtils.FragmentCommunicationUtils;
import com.zenreren.answer.widget.VoiceWaveView;
import com.zenreren.answer.widget.WaveView;
import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.model.sources.ResouceTable;
import com.zenreren.englishtrain.model.sources.SingleRecourse;
import com.zenreren.englishtrain.ui.speech.EnglishTrainManager;
import com.zenreren.englishtrain.ui.speech.audio.preiview.ISpeechTrainAudioPreviewView;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.ArticleResultBean;
import com.zenreren.englishtrain.view.widget.StarView;
import com.rxjava.rxlife.RxLife;
import com.ralrato.ZenrerenSkEgnManager;
import com.ralrato.entity.EvaluateResult;
import com.ralrato.entity.EvaluateScores;
import com.ralrato.entity.EvaluateWord;
import com.ralrato.entity.LgEvaluateObj;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zenreren.com.learningbaselib.base.BaseActivity;
import zenreren.com.learningbaselib.base.BasePresenter;
import zenreren.com.learningbaselib.manager.MediaManager;
import zenreren.com.learningbaselib.utils.TimeUtils;
import zenreren.com.learningbaselib.utils.ToolsUtils;

public class SpeechTrainArticleDetailsActivity extends BaseActivity implements ISpeechTrainAudioPreviewView, View.OnTouchListener {

    /**
     * Created in setUpViewAndData; it loads the resource and submits results, and reports back
     * through loadingSuccess, getTrainResult, loadingFailure and upLoadAnswerCallBack.
     */
    private SpeechTrainArticleDetailsPresenter mPresenter;
    /**
     * Plays the reference audio, while recordMediaManager plays the learner's own recording;
     * starting either one pauses the other.
     */
    private MediaManager mediaManager;
    private MediaManager recordMediaManager;
    /**
     * First entry of the loaded resource list; null until loadingSuccess runs, and playback, the
     * countdown and recording all read it.
     */
    private ResouceTable resouceTable;
    /**
     * Subscription for the once-a-second countdown shown while the reference audio plays;
     * showPlayState disposes it before making a new one.
     */
    private Disposable disposable;
    /**
     * Path of the learner's recording, from onRecordEnd or the first '|' part of a stored answer
     * path; while empty the replay button is hidden and playRecord does nothing.
     */
    private String recordUrl = "";
    private Disposable studyTimeDisposable;
    /**
     * Increased once per tick by startStudyTimer and set from a stored result's study time in
     * getTrainResult, so a resumed exercise keeps counting from there.
     */
    private int studyTimeLength; //学习时长单位秒
    /**
     * Null until a recording finishes or an earlier result arrives; a lastProgress of -1 marks it
     * as already submitted.
     */
    private ArticleResultBean articleResultBean;
    /**
     * Set only when a recording finishes during this session; while false, back press leaves
     * without offering to save.
     */
    private boolean isChangedAnswer;

    /**
     * resCode is passed to the presenter to pick the resource, and resName becomes the toolbar
     * title through getTitleName.
     */
    public static void launcher(Context context, String resCode, String resName) {
        Intent intent = new Intent(context, SpeechTrainArticleDetailsActivity.class);
        intent.putExtra("resCode", resCode);
        intent.putExtra("resName", resName);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.et_activity_english_train_article_details;
    }

    @Override
    protected String getTitleName() {
        return getIntent().getStringExtra("resName");
    }

    @Override
    protected void setUpViewAndData() {
        mediaManager = new MediaManager(this);
        recordMediaManager = new MediaManager(this);
        // Whether a saved result is shown depends on call order: loadingSuccess checks
        // articleResultBean, so an earlier result is displayed only if getTrainResult set it
        // before loadingSuccess ran.
        String resCode = getIntent().getStringExtra("resCode");
        mPresenter = new SpeechTrainArticleDetailsPresenter(this, this, this, resCode);
        mPresenter.requestInfo();
    }

    @Override
    protected void reloadRequest() {
        // Retry from the failure view repeats the same request as the first load.
        super.reloadRequest();
        mPresenter.requestInfo();
    }

    @Override
    public void loadingSuccess(SingleRecourse recourse, BasePresenter.LoadStatus tag) {
        // Only the first entry of the resource list is used by this screen.
        resouceTable = recourse.getReslist().get(0);
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        TextView tv_article = findViewById(R.id.tv_article);
        tv_article.setText(recourse.getReslist().get(0).getResContent());
        TextView tv_progress_time = findViewById(R.id.tv_progress_time);
        // The media length is parsed as whole seconds, the same unit the countdown in
        // showPlayState subtracts from, so the label starts at the full length.
        tv_progress_time.setText(TimeUtils.getMinAndSecond1(Integer.parseInt(recourse.getReslist().get(0).getResMediaLength())));
        findViewById(R.id.rl_state).setOnClickListener(this);
        findViewById(R.id.tv_replay).setOnClickListener(this);
        findViewById(R.id.tv_recording).setOnTouchListener(this);
        // The replay button shows only when a recording path is already known, for example one
        // restored by getTrainResult.
        findViewById(R.id.tv_replay).setVisibility(TextUtils.isEmpty(recordUrl) ? View.GONE : View.VISIBLE);
        // With no earlier result the study count starts at zero; otherwise the saved result is
        // drawn and the count kept from getTrainResult goes on. Calling startStudyTimer here and
        // again in onResume does not double the count, because it disposes the previous
        // subscription first.
        if (articleResultBean == null) {
            studyTimeLength = 0;
            startStudyTimer();
        } else {
            showResult();
        }
        // Asks onPrepareOptionsMenu to run again now that resouceTable is set, so the submit item
        // can appear.
        invalidateOptionsMenu();
    }

    @Override
    public void showLoadingPg() {
        showLoadingProgress();
    }

    @Override
    public void loadingFailure(int loadRetryCount) {
        showFailureLoad(loadRetryCount);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both players pause and the replay icon goes back to "play", so no audio runs in the
        // background; the countdown ticker stops through showPlayState(false).
        if (mediaManager != null) mediaManager.pause();
        if (recordMediaManager != null) {
            recordMediaManager.pause();
            TextView tv_recording = findViewById(R.id.tv_replay);
            tv_recording.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    R.mipmap.et_icon_record_play, 0, 0);
        }
        showPlayState(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts counting after every pause; the ON_PAUSE binding in startStudyTimer ends the
        // previous subscription, and studyTimeLength keeps its value across the gap.
        startStudyTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both players are released here, and neither is used after this point.
        if (recordMediaManager != null) recordMediaManager.release();
        if (mediaManager != null) mediaManager.release();
    }

    @Override
    public void onClick(@NonNull View v) {
        // A 500 ms debounce on the inherited clickTime: taps at 1000 ms and 1300 ms run only the
        // first. onTouch also writes clickTime on ACTION_DOWN, so a press on the record button
        // also holds off clicks for 500 ms.
        if (System.currentTimeMillis() - clickTime < 500) return;
        clickTime = System.currentTimeMillis();
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_state) {
            playResourceSound();
        } else if (id == R.id.tv_replay) {
            playRecord();
        } else if (id == R.id.tv_word_unread_details) {
            // Each details button opens a dialog with the full word list, which showResult may
            // have cut to one line.
            showWordDialog("遗漏词汇", ((TextView) findViewById(R.id.tv_word_unread_content)).getText().toString());
        } else if (id == R.id.tv_word_reread_details) {
            showWordDialog("复读词汇", ((TextView) findViewById(R.id.tv_word_reread_content)).getText().toString());
        } else if (id == R.id.tv_word_error_details) {
            showWordDialog("错词统计", ((TextView) findViewById(R.id.tv_word_error_content)).getText().toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.et_menu_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before any result, submit shows as soon as the resource is loaded, and tapping it only
        // warns that a recording is needed. Once a result exists, it hides after a successful
        // submit sets lastProgress to -1.
        if (articleResultBean == null) {
            menu.findItem(R.id.menu_submit).setVisible(resouceTable != null);
        } else {
            menu.findItem(R.id.menu_submit).setVisible(articleResultBean.getLastProgress() != -1);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Same 500 ms debounce as onClick; a tap that is ignored still returns true so the menu
        // event counts as handled.
        if (System.currentTimeMillis() - clickTime < 500) return true;
        clickTime = System.currentTimeMillis();
        if (item.getItemId() == R.id.menu_submit) {
            if (articleResultBean == null) {
                ToastHelper.showToast(this, 2, "请先录音");
                return true;
            }
            // The latest recording path is attached before sending. Submit type 1 is checked in
            // upLoadAnswerCallBack, where it marks the result submitted instead of closing the
            // screen.
            articleResultBean.setAnswerMediaPath(recordUrl);
            mPresenter.submit(this, studyTimeLength, articleResultBean, 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void playResourceSound() {
        ImageView img_load = findViewById(R.id.img_load);
        // Any replay of the learner's recording is paused first, so the two players never sound
        // together.
        if (recordMediaManager != null) {
            recordMediaManager.pause();
            TextView tv_recording = findViewById(R.id.tv_replay);
            tv_recording.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    R.mipmap.et_icon_record_play, 0, 0);
        }
        // A visible spinner means the source is still being prepared, so more taps are ignored
        // until onPrepare hides it.
        if (img_load.getVisibility() == View.VISIBLE) return;
        // The first tap prepares the source and starts it in onPrepare; later taps only switch
        // between pause and start on the prepared player.
        if (!mediaManager.isPrepared()) {
            // The spinner turns twice around its centre every 1.5 s and repeats until onPrepare
            // clears it.
            Animation rotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            rotateAnimation.setDuration(1500L);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            img_load.setAnimation(rotateAnimation);
            img_load.setVisibility(View.VISIBLE);
            mediaManager.setUpMedia(resouceTable.getResMediaPath(), new MediaManager.OnPlayListener() {
                @Override
                public void onPrepare() {
                    img_load.clearAnimation();
                    img_load.setVisibility(View.INVISIBLE);
                    mediaManager.start();
                    showPlayState(true);
                }

                @Override
                public void onComplete() {
                    showPlayState(false);
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    TextView tv_progress_time = findViewById(R.id.tv_progress_time);
                    tv_progress_time.setText(TimeUtils.getMinAndSecond1(Integer.parseInt(resouceTable.getResMediaLength())));
                }

                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }

                @Override
                public void onStopPlay() {

                }

                @Override
                public void onPausePlay() {

                }

                @Override
                public void onResumePlay() {

                }

                @Override
                public void onSourceError() {

                }

                @Override
                public void onStartError() {

                }
            });
        } else {
            if (mediaManager.isPlay()) {
                mediaManager.pause();
                showPlayState(false);
            } else {
                mediaManager.start();
                showPlayState(true);
            }
        }
    }

    private void showPlayState(boolean playing) {
        // Every call first disposes the previous ticker, so only one countdown runs even if play
        // is toggled quickly.
        ImageView img_playState = findViewById(R.id.img_playState);
        VoiceWaveView voiceWaveView5 = findViewById(R.id.voiceWaveView5);
        TextView tv_progress_time = findViewById(R.id.tv_progress_time);
        if (disposable != null) {
            disposable.dispose();
        }
        if (playing) {
            img_playState.setImageResource(R.mipmap.ev_ic_sound_pause);
            voiceWaveView5.start();
            // The first tick comes after one second. With a length of 95 s and a position of
            // 12,400 ms, 95 - 12 gives 83 seconds; Math.max keeps the label at no less than zero,
            // and the subscription also ends at ON_PAUSE.
            disposable = Observable
                    .interval(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this, Lifecycle.Event.ON_PAUSE))
                    .subscribe(aLong -> {
                        tv_progress_time.setText(TimeUtils.getMinAndSecond1(Math.max(0, Integer.parseInt(resouceTable.getResMediaLength()) - mediaManager.getCurrentPosition() / 1000)));
                    });
        } else {
            img_playState.setImageResource(R.mipmap.ev_ic_sound_play);
            voiceWaveView5.stop();
        }
    }

    /**
     * Fills the result panels from articleResultBean, so it must only run once that field is set;
     * both callers make sure of this.
     */
    private void showResult() {
        findViewById(R.id.rl_result).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_result).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_replay).setVisibility(TextUtils.isEmpty(recordUrl) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_word_unread_details).setOnClickListener(this);
        findViewById(R.id.tv_word_reread_details).setOnClickListener(this);
        findViewById(R.id.tv_word_error_details).setOnClickListener(this);
        //自己的结果
        int score = articleResultBean.getScore();//总体分数
        int integrity = articleResultBean.getIntegrity();//完整性
        int pronunciation = articleResultBean.getPronunciation();//准确度
        int fluent = articleResultBean.getFluent();//流利度
        int pause = articleResultBean.getPause();
        int singSoundSpeed = articleResultBean.getSingSoundSpeed();
        TextView tv_total_score = findViewById(R.id.tv_total_score);
        tv_total_score.setText(String.format("%s", score));
        // Scores fall into three colour bands: below 60, from 60 to 79, and 80 or more. The
        // teacher score below uses the same bands.
        if (score < 60) {
            tv_total_score.setTextColor(0xffff6666);
        } else if (score < 80) {
            tv_total_score.setTextColor(0xffff943e);
        } else {
            tv_total_score.setTextColor(0xff15bc83);
        }
        StarView sv_complete_rate = findViewById(R.id.sv_complete_rate);
        StarView sv_correct_rate = findViewById(R.id.sv_correct_rate);
        StarView sv_fluent_rate = findViewById(R.id.sv_fluent_rate);
        sv_complete_rate.setScore(integrity);
        sv_correct_rate.setScore(pronunciation);
        sv_fluent_rate.setScore(fluent);
        TextView tv_wordUnread = findViewById(R.id.tv_word_unread_content);
        TextView tv_wordReread = findViewById(R.id.tv_word_reread_content);
        TextView tv_wordError = findViewById(R.id.tv_word_error_content);
        StringBuilder sb_wordUnread = new StringBuilder();
        StringBuilder sb_wordReread = new StringBuilder();
        StringBuilder sb_wordError = new StringBuilder();
        // Words are joined with ", ", so ["cat", "dog"] becomes "cat, dog"; an empty list shows
        // "--" instead.
        for (String name : articleResultBean.getMissingWords()) {
            if (!TextUtils.isEmpty(sb_wordUnread)) {
                sb_wordUnread.append(", ");
            }
            sb_wordUnread.append(name);
        }
        for (String name : articleResultBean.getRepeatWords()) {
            if (!TextUtils.isEmpty(sb_wordReread)) {
                sb_wordReread.append(", ");
            }
            sb_wordReread.append(name);
        }
        for (String name : articleResultBean.getWrongWords()) {
            if (!TextUtils.isEmpty(sb_wordError)) {
                sb_wordError.append(", ");
            }
            sb_wordError.append(name);
        }
        tv_wordUnread.setText(TextUtils.isEmpty(sb_wordUnread) ? "--" : sb_wordUnread);
        tv_wordReread.setText(TextUtils.isEmpty(sb_wordReread) ? "--" : sb_wordReread);
        tv_wordError.setText(TextUtils.isEmpty(sb_wordError) ? "--" : sb_wordError);

        TextView tv_avg_speed = findViewById(R.id.tv_avg_speed);
        TextView tv_avg_time = findViewById(R.id.tv_avg_time);
        // A speed of 0 reads as slow and 1 as medium; any other value, including negative ones,
        // reads as fast.
        if (singSoundSpeed == 0) {
            tv_avg_speed.setText("慢");
        } else if (singSoundSpeed == 1) {
            tv_avg_speed.setText("中");
        } else {
            tv_avg_speed.setText("快");
        }
        tv_avg_time.setText(String.format("%s次", pause));
        // Each word list is first allowed unlimited lines so its real line count can be measured
        // on the next pre-draw. If it wraps, it is cut to one line and the details button stays;
        // if not, the button is hidden. The listener removes itself, so this runs once per
        // showResult.
        tv_wordUnread.setLines(Integer.MAX_VALUE);
        tv_wordUnread.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_wordUnread.getViewTreeObserver().removeOnPreDrawListener(this);
                if (tv_wordUnread.getLineCount() > 1) {
                    tv_wordUnread.setLines(1);
                } else {
                    findViewById(R.id.tv_word_unread_details).setVisibility(View.GONE);
                }
                // Returning false cancels this frame so the view is drawn again with the new line
                // setting.
                return false;
            }
        });
        tv_wordReread.setLines(Integer.MAX_VALUE);
        tv_wordReread.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_wordReread.getViewTreeObserver().removeOnPreDrawListener(this);
                if (tv_wordReread.getLineCount() > 1) {
                    tv_wordReread.setLines(1);
                } else {
                    findViewById(R.id.tv_word_reread_details).setVisibility(View.GONE);
                }
                return false;
            }
        });
        tv_wordError.setLines(Integer.MAX_VALUE);
        tv_wordError.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_wordError.getViewTreeObserver().removeOnPreDrawListener(this);
                if (tv_wordError.getLineCount() > 1) {
                    tv_wordError.setLines(1);
                } else {
                    findViewById(R.id.tv_word_error_details).setVisibility(View.GONE);
                }
                return false;
            }
        });
        //老师的评分
        findViewById(R.id.tv_teacher_review_result).setVisibility(View.GONE);
        findViewById(R.id.rl_teacher_review_result).setVisibility(View.GONE);
        // Both teacher panels were just hidden and reappear only when there is comment text; the
        // score is cut to an int, so 79.9 shows as 79 in the orange band.
        int commentScore = (int) articleResultBean.getCommentScore();
        String commentTeacher = articleResultBean.getCommentContent();
        if (!TextUtils.isEmpty(commentTeacher)) {
            findViewById(R.id.tv_teacher_review_result).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_teacher_review_result).setVisibility(View.VISIBLE);
            TextView tv_review_total_score = findViewById(R.id.tv_review_total_score);
            TextView tv_comment = findViewById(R.id.tv_comment);
            StarView sv_review_total_score = findViewById(R.id.sv_review_total_score);
            sv_review_total_score.setScore(commentScore);
            tv_review_total_score.setText(commentScore + "");
            tv_comment.setText(commentTeacher);
            if (commentScore < 60) {
                tv_review_total_score.setTextColor(0xffff6666);
            } else if (commentScore < 80) {
                tv_review_total_score.setTextColor(0xffff943e);
            } else {
                tv_review_total_score.setTextColor(0xff15bc83);
            }
        }
        //滑动到底部
        NestedScrollView nested_scroll_view = findViewById(R.id.nested_scroll_view);
        // The 200 ms delay lets the result panels that were just made visible be laid out before
        // scrolling toward the bottom. The subscription is tied to the activity lifecycle, and
        // errors are ignored.
        Single.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(aLong -> {
                    nested_scroll_view.scrollTo(0, nested_scroll_view.getHeight());
                }, throwable -> {

                });
    }

    private void playRecord() {
        // The reference audio is paused and its ticker stopped first, so only the learner's
        // recording is heard.
        mediaManager.pause();
        showPlayState(false);
        if (TextUtils.isEmpty(recordUrl)) return;
        TextView tv_recording = findViewById(R.id.tv_replay);
        tv_recording.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                R.mipmap.et_icon_record_pause, 0, 0);
        // Each tap prepares the recording again from its start; the icon shows "pause" until
        // onComplete sets it back to "play".
        recordMediaManager.setUpMedia(recordUrl, new MediaManager.OnPlayListener() {
            @Override
            public void onPrepare() {
                recordMediaManager.start();
            }

            @Override
            public void onComplete() {
                tv_recording.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                        R.mipmap.et_icon_record_play, 0, 0);
            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onStopPlay() {

            }

            @Override
            public void onPausePlay() {

            }

            @Override
            public void onResumePlay() {

            }

            @Override
            public void onSourceError() {

            }

            @Override
            public void onStartError() {

            }
        });
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, @NonNull MotionEvent event) {
        // Press and hold to record: ACTION_DOWN starts the recording and ACTION_UP ends it, and
        // both are consumed so no click fires on this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickTime = System.currentTimeMillis();
                startRecognition();
                // Stops the parent, such as the scroll view, from taking the gesture while the
                // finger moves, which would cancel the hold.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                FragmentCommunicationUtils.testEventBus();
                return true;
            case MotionEvent.ACTION_UP:
                if (NetWorkTools.isNetworkConnected(this)) {
                    // A hold shorter than 200 ms is stopped as a failure: pressed at 1000 ms and
                    // released at 1150 ms gives stopRecord(false). With no network the recording
                    // is always stopped as a failure and a toast explains why.
                    boolean isSuccess = System.currentTimeMillis() - clickTime >= 200;
                    stopRecognition(isSuccess);
                } else {
                    stopRecognition(false);
                    Toast.makeText(this, "抱歉，当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return false;
    }

    private void startRecognition() {
        boolean isRejected = false;
        // Every permission in the array must be granted; one denial shows the permission dialog
        // and no recording starts on this press.
        final String[] permissions = {Manifest.permission.RECORD_AUDIO};
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                isRejected = true;
                break;
            }
        }
        if (isRejected) {
            showPermissionRequestDialog();
        } else {
            // Any replay of the earlier recording is paused before the microphone opens, and its
            // icon reset.
            if (recordMediaManager != null) {
                recordMediaManager.pause();
                TextView tv_recording = findViewById(R.id.tv_replay);
                tv_recording.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                        R.mipmap.et_icon_record_play, 0, 0);
            }
            // The popup opens before recording starts so waveView exists when the first volume
            // callbacks arrive.
            showRecordPop();
            // The article text is the reference that the reading is scored against; the listener
            // below receives volume updates and the final result.
            ZenrerenSkEgnManager.getInstance(this).startRecord(resouceTable.getResContent(), 2, new ZenrerenSkEgnManager.OnZenrerenRecordListener() {
                @Override
                public void onRecordStart() {

                }

                @Override
                public void onRecording(int totalVolume, int curVolume) {
                    // Each volume value is moved to the main thread before it reaches waveView,
                    // which is a view inside the popup.
                    Observable.create(emitter -> {
                                emitter.onNext(curVolume);
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(SpeechTrainArticleDetailsActivity.this))
                            .subscribe(o -> {
                                if (waveView != null) {
                                    waveView.setVisibility(View.VISIBLE);
                                    waveView.addData((short) curVolume); //更新语音柱状图
                                }
                            }, throwable -> {

                            });
                }

                @Override
                public void onRecordStop() {

                }

                @Override
                public void onRecordError(String msg) {

                }

                @Override
                public void onRecordEnd(int curVolume, String recordPath, LgEvaluateObj speechResult) {
                    isChangedAnswer = true;
                    // The new recording replaces any earlier path, so replay and submit use the
                    // latest attempt.
                    recordUrl = recordPath;
                    EvaluateResult result = speechResult.getResult();
                    //自己的结果
                    List<String> missingWords = new ArrayList<>();
                    List<String> repeatWords = new ArrayList<>();
                    List<String> wrongWords = new ArrayList<>();
                    int totalScore = 0;
                    // Every word's overall score adds to the total. A word under 60 is listed as
                    // wrong, and type 1 or type 2 also lists it as missing or repeated, so one
                    // word can appear in two lists.
                    for (EvaluateWord word : result.getWords()) {
                        EvaluateScores scores = word.getScores();
                        totalScore += scores.getOverall();
                        if (scores.getOverall() < 60) {
                            wrongWords.add(word.getWord());
                        }//错词统计
                        if (scores.getType() == 1) {
                            missingWords.add(word.getWord());
                        }//遗漏词统计
                        if (scores.getType() == 2) {
                            repeatWords.add(word.getWord());
                        }//复读词统计
                    }
                    int fluent = result.getFluency();//流利度
                    int integrity = result.getIntegrity();//完整性
                    int pause = result.getPauseTimes();//停顿
                    int rhythm = result.getPronunciation();//发音
                    // The total is an integer average over all words: scores 80, 50 and 90 give
                    // 220 / 3 = 73, with 50 also counted as wrong.
                    int totalScore1 = totalScore / result.getWords().size();//总体分数
                    int speedAvg = result.getSpeedAvg();//语速
                    //保存结果
                    articleResultBean = new ArticleResultBean();
                    articleResultBean.setMissingWords(missingWords);
                    articleResultBean.setRepeatWords(repeatWords);
                    articleResultBean.setWrongWords(wrongWords);
                    articleResultBean.setFluent(fluent);
                    articleResultBean.setIntegrity(integrity);
                    articleResultBean.setPause(pause);
                    articleResultBean.setRhythm(rhythm);
                    articleResultBean.setScore(totalScore1);
                    // The pronunciation value is saved both as rhythm and as pronunciation, and
                    // showResult's correctness stars read the second one.
                    articleResultBean.setPronunciation(rhythm);
                    articleResultBean.setSingSoundSpeed(speedAvg);
                    // A lastProgress of 1 makes the submit item visible again, even after an
                    // earlier attempt was submitted.
                    articleResultBean.setLastProgress(1);
                    articleResultBean.setAnswerMediaPath(recordUrl);
                    showResult();
                    invalidateOptionsMenu();
                }
            });
        }
    }

    private void stopRecognition(boolean isSuccess) {
        // The flag from onTouch decides whether this attempt ends as a success; the popup is
        // dismissed whatever it is.
        ZenrerenSkEgnManager.getInstance(this).stopRecord(isSuccess);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void showPermissionRequestDialog() {
        PermissionDialogHelper.showDialog(getSupportFragmentManager(), 4);
    }

    private PopupWindow popupWindow;
    private WaveView waveView;

    private void showRecordPop() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View contentView = layoutInflater.inflate(com.zenreren.answer.R.layout.ev_layout_pop_recording, null);
        // A new popup is built on every press, and the field always points to the latest one,
        // which stopRecognition dismisses.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not closed by outside touches, so the finger held on the record button
        // keeps its gesture.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(mToolbar, Gravity.CENTER, 0, 0);

        // waveView is replaced along with the popup so volume updates draw into the visible one.
        waveView = contentView.findViewById(com.zenreren.answer.R.id.waveview);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is ignored. On denial the app's system settings page is opened so
        // the permission can be granted there, and a failure to open it is only logged.
        if (grantResults.length == 0) return;
        int grantResult = grantResults[0];
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void showWordDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_NoBgColorStyle);
        builder.setCancelable(false);
        View inflate = LayoutInflater.from(this).inflate(R.layout.et_dialog_word_details, null);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 281 x 195 dp unless that is not narrower than the screen minus 25 dp. On a
        // 720 px wide screen at density 3 the limit is 645 px, less than 843 px, so the size
        // becomes 645 x 645 * 585 / 843 = 447 px and keeps the same ratio.
        int defaultWidth = ToolsUtils.dip2px(this, 281);
        int defaultHeight = ToolsUtils.dip2px(this, 195);
        int limitWidth = ToolsUtils.getWidthInPx(this) - ToolsUtils.dip2px(this, 25);
        if (defaultWidth < limitWidth) {
            params.width = defaultWidth;
            params.height = defaultHeight;
        } else {
            params.width = limitWidth;
            params.height = limitWidth * defaultHeight / defaultWidth;
        }
        window.setAttributes(params);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
        inflate.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    private void startStudyTimer() {
        pauseStudyTimer();
        // Any earlier subscription is disposed first, so starts from both loadingSuccess and
        // onResume run a single counter. The first tick comes one second after the start, and
        // counting stops at ON_PAUSE.
        studyTimeDisposable = Observable
                .interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .as(RxLife.as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(aLong -> {
                    studyTimeLength++;
                });
    }

    private void pauseStudyTimer() {
        if (studyTimeDisposable != null) {
            studyTimeDisposable.dispose();
        }
    }

    @Override
    public void getTrainResult(ArticleResultBean articleResultBean) {
        this.articleResultBean = articleResultBean;
        String path = articleResultBean.getAnswerMediaPath();
        if (path != null) {
            // A stored path may hold several parts split by '|'; only the first is kept, so
            // "a.mp3|b.mp3" gives "a.mp3". A null path leaves recordUrl empty, which hides replay.
            recordUrl = path.split("\\|")[0];
        }
        // Counting goes on from the saved study time rather than from zero.
        studyTimeLength = this.articleResultBean.getStudyTime();
    }

    @Override
    public void upLoadAnswerCallBack(boolean status, int submitType) {
        // Any successful upload sets the shared training-state flag to 1.
        if (status) {
            EnglishTrainManager.trainState = 1;
        }
        // Type 0 is the save started from the exit dialog, and only success closes the screen. Any
        // other type is a submit: success sets lastProgress to -1, which hides the submit item
        // after the menu is refreshed.
        if (submitType == 0) {
            if (status) {
                finish();
            } else {
                ToastHelper.showToast(this, 2, "保存失败");
            }
        } else {
            if (status) {
                articleResultBean.setLastProgress(-1);
                ToastHelper.showToast(this, 1, "提交成功");
            } else {
                ToastHelper.showToast(this, 2, "提交失败");
            }
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when there is no result, the presenter reports it as submitted, or no new
        // recording was made this session; otherwise asks before leaving.
        if (articleResultBean == null || mPresenter.isSubmited() || !isChangedAnswer) {
            super.onBackPressed();
            return;
        }
        showExitDialog();
    }

    private void showExitDialog() {
        ConfirmDialogHelper.showConfirmDialog(this, "提示", "确认退出学习?", "确定", "取消", new ConfirmDialogHelper.ConfirCallBack() {
            @Override
            public void onSure() {
                super.onSure();
                // Confirming saves with type 0; the screen closes only when upLoadAnswerCallBack
                // reports success, and a failure leaves it open with a toast.
                mPresenter.submit(
                        SpeechTrainArticleDetailsActivity.this,
                        studyTimeLength, articleResultBean, 0);
            }
        });
    }

}
