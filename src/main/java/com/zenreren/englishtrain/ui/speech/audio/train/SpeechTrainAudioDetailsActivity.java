/*
 * Drives read-aloud training over a sentence list built from EnglishTrainManager.singleRecourse.
 * Each sentence runs reading, recording, scoring and result in turn on main-looper timers:
 * startReading plays the original timesIndex+1 times at the chosen speed, startRecording counts
 * down the record time before stopping the engine, and showScore stores the evaluation in the
 * sentence bean. setTrainState is the single place that moves the state and pushes it to whichever
 * of the two fragments is live. stopTrain must run before any jump, mode change, dialog or pause,
 * so that no timer, playback or recording outlives its sentence.
 */
package com.zenreren.englishtrain.ui.speech.audio.train;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralrato.ZenrerenSkEgnManager;
import com.ralrato.entity.EvaluateResult;
import com.ralrato.entity.EvaluateWord;
import com.ralrato.entity.LgEvaluateObj;
import com.zenreren.answer.helper.ConfirmDialogHelper;
import com.zenreren.answer.helper.PermissionDialogHelper;
import com.zenreren.answer.helper.ToastHelper;
import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.model.TrainRecord;
import com.zenreren.englishtrain.ui.speech.EnglishTrainManager;
import com.zenreren.englishtrain.ui.speech.audio.train.article.ArticleAudioTrainFragment;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.WordResultBean;
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.OneSentenceTrainFragment;
import com.zenreren.englishtrain.view.activity.base.EnglishTrainBaseHeadActivity;

import java.util.List;

import zenreren.com.learningbaselib.base.BasePresenter;

/**
 * 跟读训练：逐句模式(0)或篇章模式(1)。每句先播放原音(按次数和语速)，再录音评测，然后显示得分。
 * trainState：0未开始，1播放原音，2录音中，3评测完成，4跟读结果。
 */
public class SpeechTrainAudioDetailsActivity extends EnglishTrainBaseHeadActivity implements ISpeechTrainView, AudioTrainUtils.AudioTrainToolsCallBack {
    /**
     * Playback rates indexed by speedType; the default index 1 is normal speed, and a sentence's
     * play time is divided by the chosen rate.
     */
    private static final float[] SPEEDS = {0.75f, 1f, 1.25f};
    private static final int TICK = 100;
    /**
     * All timers run on the main looper, so removeCallbacksAndMessages(null) cancels every pending
     * tick, countdown and delayed step at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechTrainDetailsPresenter mPresenter;
    private List<AudioTrainBean> trainList;
    /**
     * showNumber is a seconds countdown in states 1 and 2 and the sentence score in states 3 and
     * 4.
     */
    private int currentPosition, currentState, showNumber;
    /**
     * timesIndex counts extra plays: the original sounds timesIndex+1 times before recording, so 2
     * means three plays.
     */
    private int trainType, speedType = 1, timesIndex;
    /**
     * studyTime is seconds from the saved record, added to this session's time on submit.
     */
    private int studyTime;
    private long startTime;
    /**
     * Set when a sentence is scored and cleared after a successful save; it decides whether back
     * asks to save.
     */
    private boolean isChanged;
    private MediaPlayer mediaPlayer;
    private boolean mediaPrepared;
    private ArticleAudioTrainFragment articleFragment;
    private OneSentenceTrainFragment oneSentenceFragment;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, SpeechTrainAudioDetailsActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.et_activity_speech_train_audio_details;
    }

    @Override
    protected String getTitleName() {
        return EnglishTrainManager.singleRecourse == null ? "" : EnglishTrainManager.singleRecourse.getResName();
    }

    @Override
    protected void setUpViewAndData() {
        findViewById(R.id.tv_tools).setOnClickListener(this);
        startTime = System.currentTimeMillis();
        mPresenter = new SpeechTrainDetailsPresenter(this, this, this, 0);
        mPresenter.createTrainData();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(EnglishTrainManager.singleRecourse.getReslist().get(0).getResMediaMobliePath());
            // Playback starts only once the player is prepared; until then startReading runs on
            // its timer alone, with no sound.
            mediaPlayer.setOnPreparedListener(mp -> mediaPrepared = true);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // 原音不可用时只按时长走流程
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void reloadRequest() {
        super.reloadRequest();
        mPresenter.createTrainData();
    }

    @Override
    public void showLoadingPg() {
        showLoadingProgress();
    }

    @Override
    public void loadingSuccess(List<AudioTrainBean> list, BasePresenter.LoadStatus status) {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        trainList = list;
        loadTrainFragment();
    }

    @Override
    public void loadingFailure(int failureType) {
        showFailureLoad(failureType);
    }

    /** 上次保存(未提交)的训练设置，在工作线程上调用 */
    @Override
    public void getTrainResult(TrainRecord record) {
        // Values are clamped to the array ranges: speed 5 becomes index 2, repeat 0 becomes
        // timesIndex 0, and any mode but 1 is sentence mode.
        trainType = record.getStudyMode() == 1 ? 1 : 0;
        speedType = Math.max(0, Math.min(2, record.getSpeed()));
        timesIndex = Math.max(0, Math.min(2, record.getRepeat() - 1));
        studyTime = record.getStudyTime();
    }

    private void loadTrainFragment() {
        stopTrain();
        Fragment fragment;
        if (trainType == 1) {
            oneSentenceFragment = null;
            fragment = articleFragment = new ArticleAudioTrainFragment();
        } else {
            articleFragment = null;
            fragment = oneSentenceFragment = new OneSentenceTrainFragment();
        }
        // Committing now puts the fragment in place before resetTrain pushes state into it.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_train, fragment).commitNowAllowingStateLoss();
        resetTrain();
    }

    public List<AudioTrainBean> getAudioTrainListData() {
        return trainList;
    }

    public int getCurrentTrainSentencePosition() {
        return currentPosition;
    }

    public int getCurrentTrainState() {
        return currentState;
    }

    public int getShowNumber() {
        return showNumber;
    }

    /** 当前句从头开始：播放原音 */
    public void resetTrain() {
        stopTrain();
        // Restarts the current sentence, not the first one; an empty or unloaded list starts
        // nothing.
        if (trainList == null || trainList.isEmpty()) return;
        startReading(0);
    }

    private void stopTrain() {
        handler.removeCallbacksAndMessages(null);
        // Only an active recording (state 2) is stopped here, and with false rather than the true
        // used when the countdown ends.
        if (currentState == 2) ZenrerenSkEgnManager.getInstance(this).stopRecord(false);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
        showPlayState(false);
    }

    private void startReading(int times) {
        AudioTrainBean bean = trainList.get(currentPosition);
        // Duration scales by speed: a 3000 ms sentence lasts 2400 ms at 1.25 and 4000 ms at 0.75.
        int length = (int) ((bean.getEndPlayTime() - bean.getStartPlayTime()) / SPEEDS[speedType]);
        long begin = SystemClock.uptimeMillis();
        // Seconds are rounded up: 2400 ms shows 3, and 2000 ms shows 2.
        setTrainState(1, (length + 999) / 1000);
        showPlayState(true);
        // Audio is best effort; the timer below alone decides when reading ends, so an unprepared
        // or failing player never stalls training.
        if (mediaPlayer != null && mediaPrepared) {
            try {
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(SPEEDS[speedType]));
                mediaPlayer.seekTo(bean.getStartPlayTime());
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                int played = (int) (SystemClock.uptimeMillis() - begin);
                updateReadingProgress(Math.min(played, length), length);
                updateNumber((Math.max(0, length - played) + 999) / 1000);
                if (played < length) {
                    handler.postDelayed(this, TICK);
                } else {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
                    // times counts plays so far, from 0: with timesIndex 2 the calls go 0, 1, 2
                    // and then recording starts.
                    if (times < timesIndex) startReading(times + 1);
                    else startRecording();
                }
            }
        });
    }

    private void startRecording() {
        showPlayState(false);
        // Without microphone permission the sentence falls back to state 0 and the permission
        // dialog opens; training waits for the user to restart it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            setTrainState(0, 0);
            PermissionDialogHelper.showDialog(getSupportFragmentManager(), 4);
            return;
        }
        AudioTrainBean bean = trainList.get(currentPosition);
        // The countdown starts at the sentence's record time in seconds.
        setTrainState(2, bean.getRecordTime());
        ZenrerenSkEgnManager.getInstance(this).startRecord(bean.getTrainContent(), 1, new ZenrerenSkEgnManager.OnZenrerenRecordListener() {
            @Override
            public void onRecordEnd(int overAll, String recordUrl, LgEvaluateObj lgEvaluateObj) {
                showScore(overAll, recordUrl, lgEvaluateObj.getResult());
            }

            @Override
            public void onRecordError(String err) {
                setTrainState(0, 0);
                ToastHelper.showToast(SpeechTrainAudioDetailsActivity.this, 2, "评测失败");
            }

            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecording(int index, int volume) {
                if (oneSentenceFragment != null) oneSentenceFragment.updateVolumeAnima(volume);
            }

            @Override
            public void onRecordStop() {
            }
        });
        // Ticks once a second: a record time of 5 counts 4, 3, 2, 1 and stops after about five
        // seconds; 0 or 1 stops after one second.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showNumber > 1) {
                    updateNumber(showNumber - 1);
                    handler.postDelayed(this, 1000);
                } else {
                    // 录音时间到，停止并评分
                    ZenrerenSkEgnManager.getInstance(SpeechTrainAudioDetailsActivity.this).stopRecord(true);
                    setTrainState(3, 0);
                }
            }
        }, 1000);
    }

    private void showScore(int overAll, String recordUrl, EvaluateResult result) {
        AudioTrainBean bean = trainList.get(currentPosition);
        bean.setScore(overAll);
        bean.setIntegrity(result.getIntegrity());
        bean.setFluency(result.getFluency());
        bean.setAccuracy(result.getPronunciation());
        bean.setRhythm(result.getRhythm());
        bean.setRecordUrl(recordUrl);
        // 评测的词按顺序对应句中可评阅的词
        int i = 0;
        // Evaluated words fill, in order, only the entries where isWord() is true: with entries
        // word, non-word, word and two results, the first and third get them, and extra entries
        // keep their old scores.
        for (WordResultBean word : bean.getWordList()) {
            if (!word.isWord() || i >= result.getWords().size()) continue;
            EvaluateWord evaluateWord = result.getWords().get(i++);
            word.setScore(evaluateWord.getScores().getOverall());
            word.setQuality(evaluateWord.getScores().getOverall() >= 60);
        }
        isChanged = true;
        // The score goes into showNumber here, so state 3 views can show it.
        setTrainState(3, overAll);
        // 状态3的视图在主线程稍后提交，得分排在提交之后写入
        handler.post(() -> {
            if (oneSentenceFragment != null) oneSentenceFragment.updateRecodingStyle(overAll, result.getIntegrity(), result.getFluency());
        });
        // After a second the result state shows; only article mode moves on by itself, 1.5 s
        // later, and never past the last sentence.
        handler.postDelayed(() -> {
            setTrainState(4, overAll);
            // 篇章模式自动进入下一句
            if (trainType == 1 && currentPosition < trainList.size() - 1) handler.postDelayed(this::startNextSentenceTrain, 1500);
        }, 1000);
    }

    private void setTrainState(int state, int number) {
        currentState = state;
        showNumber = number;
        // The state is also written into the sentence's bean, so each sentence keeps its own state
        // after the position moves.
        trainList.get(currentPosition).setTrainState(state);
        if (articleFragment != null) {
            articleFragment.updateTrainState(currentPosition, state, number);
            articleFragment.autoScroll();
        }
        if (oneSentenceFragment != null) oneSentenceFragment.changeFragmentState();
    }

    private void updateNumber(int number) {
        // Unchanged values are skipped, so the 100 ms reading ticks push an update only when the
        // rounded-up second changes.
        if (number == showNumber) return;
        showNumber = number;
        if (articleFragment != null) articleFragment.updateTrainState(currentPosition, currentState, number);
    }

    private void updateReadingProgress(int progress, int max) {
        if (articleFragment != null) articleFragment.updateReadingProgress(progress, max);
        if (oneSentenceFragment != null) oneSentenceFragment.updateReadingProgress(progress, max);
    }

    private void showPlayState(boolean playing) {
        if (articleFragment != null) articleFragment.showPlayState(playing);
        if (oneSentenceFragment != null) oneSentenceFragment.showPlayState(playing);
    }

    /** 换句前停下当前句：未得分的回到未开始 */
    public void updateOrderIndex(int position) {
        stopTrain();
        AudioTrainBean old = trainList.get(currentPosition);
        // A sentence left before its result shows returns to 4 if it has any score above 0,
        // otherwise to 0; a score of exactly 0 counts as none.
        if (old.getTrainState() != 4) old.setTrainState(old.getScore() > 0 ? 4 : 0);
        currentPosition = position;
    }

    public void jumpAimSentenceTrain(int position) {
        // Out-of-range positions are ignored, so startLastSentenceTrain at position 0 does
        // nothing.
        if (trainList == null || position < 0 || position >= trainList.size()) return;
        if (oneSentenceFragment != null && position != currentPosition) {
            // 翻页回调里调用 updateOrderIndex 和 resetTrain
            oneSentenceFragment.changeAimPage(position);
            return;
        }
        updateOrderIndex(position);
        resetTrain();
    }

    public void startLastSentenceTrain() {
        jumpAimSentenceTrain(currentPosition - 1);
    }

    public void startNextSentenceTrain() {
        if (trainList != null && currentPosition < trainList.size() - 1) {
            jumpAimSentenceTrain(currentPosition + 1);
        } else {
            // Past the last sentence, the next action opens the submit dialog instead.
            showSubmitDialog();
        }
    }

    public void showPauseDialog() {
        stopTrain();
        // Continue restarts the current sentence from its first play rather than resuming mid-way;
        // exit goes through onBackPressed and may ask to save.
        new AlertDialog.Builder(this).setMessage("训练已暂停").setCancelable(false)
                .setPositiveButton("继续", (dialog, which) -> resetTrain())
                .setNegativeButton("退出", (dialog, which) -> onBackPressed())
                .show();
    }

    public void showSubmitDialog() {
        stopTrain();
        ConfirmDialogHelper.showConfirmDialog(this, "提示", "确认提交训练结果?", "提交", "取消", new ConfirmDialogHelper.ConfirCallBack() {
            @Override
            public void onSure() {
                super.onSure();
                submit(-1, 1);
            }
        });
    }

    /** 提交(-1,1)或保存(1,0) */
    private void submit(int lastProgress, int submitType) {
        // Study time in seconds: a saved 120 plus 95500 ms on this screen gives 215.
        int finishTime = studyTime + (int) ((System.currentTimeMillis() - startTime) / 1000);
        mPresenter.submit(this, trainList, 2, trainType, timesIndex, speedType, finishTime, lastProgress, submitType);
    }

    @Override
    public void onSubmitCallBack(boolean flag, int type) {
        // On failure the screen stays open with its results, so the user can try again.
        if (!flag) {
            ToastHelper.showToast(this, 2, type == 0 ? "保存失败" : "提交失败");
            return;
        }
        EnglishTrainManager.trainState = 1;
        isChanged = false;
        if (type == 1) ToastHelper.showToast(this, 1, "提交成功");
        finish();
    }

    @Override
    public void changeTrainParams(int trainType, int speedType, int totalTimes) {
        boolean modeChanged = trainType != this.trainType;
        this.trainType = trainType;
        this.speedType = speedType;
        // totalTimes is stored unchanged as timesIndex, the same scale passed to showToolsDialog.
        this.timesIndex = totalTimes;
        if (trainList == null) return;
        // A mode change rebuilds the fragment, which also restarts; otherwise the current sentence
        // restarts with the new speed and repeats. Before data loads, the values are only stored.
        if (modeChanged) loadTrainFragment();
        else resetTrain();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_tools) {
            stopTrain();
            AudioTrainUtils.showToolsDialog(this, trainType, speedType, timesIndex, this);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when nothing is loaded, the presenter reports a submit, or no sentence
        // was scored since the last save; otherwise it asks to save with progress 1 and type 0.
        if (trainList == null || mPresenter.isSubmited() || !isChanged) {
            super.onBackPressed();
            return;
        }
        stopTrain();
        ConfirmDialogHelper.showConfirmDialog(this, "提示", "确认退出学习?", "确定", "取消", new ConfirmDialogHelper.ConfirCallBack() {
            @Override
            public void onSure() {
                super.onSure();
                submit(1, 0);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback, recording and timers when the screen leaves the foreground.
        if (trainList != null) stopTrain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending timers are dropped so none touches the fragments after destroy, and the player
        // is released.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
