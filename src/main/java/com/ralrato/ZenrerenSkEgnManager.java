/*
 * Wraps the SSoundManager speech-evaluation engine behind one app-wide object: startRecord builds
 * a random .wav path and hands it, the caller's listener and an internal Handler to SSoundManager,
 * which posts messages back. The Handler turns each message into a listener callback; for a
 * finished result it folds the per-detail scores into one LgEvaluateObj. The listener and the
 * timeout message are shared between the start, stop and Handler paths, so each startRecord
 * replaces the listener used by later messages. stopRecord with true arms a 30-second timeout that
 * any later Handler message clears.
 */
package com.ralrato;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.ralrato.entity.EvaluateResult;
import com.ralrato.entity.EvaluateScores;
import com.ralrato.entity.EvaluateWord;
import com.ralrato.entity.LgEvaluateObj;
import com.ralrato.xiansheng.SSoundManager;
import com.ralrato.xiansheng.entity.FluencyDetails;
import com.ralrato.xiansheng.entity.ResultDetails;
import com.ralrato.xiansheng.entity.SentenceDetails;
import com.ralrato.xiansheng.entity.SoundResult;
import com.xs.SingEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ZenrerenSkEgnManager {
    /**
     * Single shared instance created lazily by getInstance.
     */
    private static ZenrerenSkEgnManager zenrerenSkEgnManager;

    /**
     * Handler message code reserved for the result timeout; chosen so it does not clash with the
     * codes 100, 101, 105, 109 and 110 handled below.
     */
    private final int MST_OUTTIME = 10;

    private WeakReference<Context> mContext;

    /**
     * Receives every message SSoundManager posts for a recording, on the thread whose Looper was
     * current when this object was built.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Any arriving message first clears a pending timeout, so a result, error or progress
            // message after stopRecord stops the 30-second timeout from firing.
            mHandler.removeMessages(MST_OUTTIME);
            if (message.what == MST_OUTTIME) {
                if (onZenrerenRecordListener != null) {
                    onZenrerenRecordListener.onRecordError("out time!");
                }
                if (mContext != null) {
                    // On timeout the engine's recording is cancelled; the Context may already be
                    // collected, in which case get() yields null.
                    SSoundManager.getInstance(mContext.get()).cancelRecord();
                    Log.e("aaaa", "重新进行评测初始化。。。");
                }
            } else if (message.what == 100) {
                // Message 100 carries the finished SoundResult in obj.
                SoundResult result = (SoundResult) message.obj;
                if (onZenrerenRecordListener != null) {
                    LgEvaluateObj evaluateObj = new LgEvaluateObj();
                    List<EvaluateWord> words = new ArrayList<>();
                    EvaluateResult evaluateResult = new EvaluateResult();
                    // Running totals across all details; pause and speed only count details whose
                    // fluency overall is positive.
                    int pauseStatis = 0;
                    int speedStatis = 0;
                    int speedStatisCount = 0;
                    int fluencyStatis = 0;
                    Log.e("result123", "111111");
                    for (ResultDetails detail : result.getDetails()) {
                        Object fluency = detail.getFluency();
                        Log.e("result123", "1222222" + (fluency == null));
                        // An untyped fluency value may arrive as a Gson map, so it is written back
                        // to JSON and re-read as FluencyDetails to get typed fields; any other
                        // non-null value is taken to be a Double.
                        if (fluency instanceof LinkedTreeMap) {
                            Gson gson = new Gson();
                            String json = gson.toJson(fluency);
                            FluencyDetails fluencyDetails = gson.fromJson(json, FluencyDetails.class);
                            float overall = fluencyDetails.getOverall();
                            int pause = fluencyDetails.getPause();
                            int speed = fluencyDetails.getSpeed();
                            Log.e("result", detail.getText() + "->overall:" + overall + "->pause:" + pause + "->speed:" + speed);
                            // Details scoring zero overall are left out of the speed average so
                            // they do not pull it down.
                            if (overall > 0) {
                                speedStatis += speed;
                                pauseStatis += pause;
                                speedStatisCount += 1;
                            }
                            // Compound assignment narrows to int after adding, so 0 + 85.6 stores
                            // 85.
                            fluencyStatis += overall;
                        } else if (fluency != null) {
                            fluencyStatis += (Double) fluency;
                        }
                        // Uses per-word sentence details when present; otherwise the whole detail
                        // text becomes one word with its score and no type.
                        if (detail.getSnt_details() != null) {
                            for (SentenceDetails sentDetail : detail.getSnt_details()) {
                                EvaluateWord word = new EvaluateWord();
                                word.setWord(sentDetail.getWord());
                                EvaluateScores scores = new EvaluateScores();
                                scores.setOverall((int) sentDetail.getScore());
                                scores.setType(sentDetail.getDp_type());
                                word.setScores(scores);
                                words.add(word);
                            }
                        } else {
                            EvaluateWord word = new EvaluateWord();
                            word.setWord(detail.getText());
                            EvaluateScores scores = new EvaluateScores();
                            scores.setOverall((int) detail.getScore());
                            word.setScores(scores);
                            words.add(word);
                        }
                    }
                    evaluateResult.setWords(words);
                    evaluateResult.setPauseTimes(pauseStatis);
                    // Integer division; speeds 120 and 100 from two counted details give 110, and
                    // with no counted details the divisor is 1, giving 0.
                    evaluateResult.setSpeedAvg(speedStatis / Math.max(1, speedStatisCount));
                    // Averages over every detail, including those without fluency; an empty
                    // details list divides by 1 and yields 0.
                    evaluateResult.setFluency(fluencyStatis / Math.max(1, result.getDetails().size()));
                    evaluateResult.setIntegrity((int) result.getIntegrity());
                    evaluateResult.setPronunciation((int) result.getAccuracy());
                    Object rhythm = result.getRhythm();
                    // Rhythm is only filled in when it arrives as a map; otherwise the result
                    // keeps its default rhythm.
                    if (rhythm instanceof LinkedTreeMap) {
                        Gson gson = new Gson();
                        String json = gson.toJson(rhythm);
                        FluencyDetails fluencyDetails = gson.fromJson(json, FluencyDetails.class);
                        evaluateResult.setRhythm((int) fluencyDetails.getOverall());
                    }
                    evaluateObj.setResult(evaluateResult);
                    if (onZenrerenRecordListener != null) {
                        onZenrerenRecordListener.onRecordEnd((int) result.getOverall(), result.getRecordUrl(), evaluateObj);
                    }
                }
            } else if (message.what == 101) {
                // Message 101 carries an error text in obj and a numeric code in arg1.
                Log.e("123", "error:" + (String) message.obj);
                int showText = message.arg1;
                // These two codes re-initialise the engine before the error is reported, so the
                // next recording starts on a fresh engine.
                if (showText == 41030 || showText == 70017) {
                    if (mContext != null && mContext.get() != null) {
                        initSkegn(mContext.get());
                    }
                }
                if (onZenrerenRecordListener != null) {
                    onZenrerenRecordListener.onRecordError(showText + "");
                }
            } else if (message.what == 105) {
                if (onZenrerenRecordListener != null) {
                    onZenrerenRecordListener.onRecordStart();
                }
            } else if (message.what == 110) {
                if (onZenrerenRecordListener != null) {
                    onZenrerenRecordListener.onRecording(0, message.arg1);
                }
            } else if (message.what == 109) {
                if (onZenrerenRecordListener != null) {
                    onZenrerenRecordListener.onRecordStop();
                }
            }
            // Returning false lets the Handler's own handleMessage run as well after this
            // callback.
            return false;
        }
    });
    private String recordUrl;

    public interface OnZenrerenRecordListener {
        void onRecordEnd(int overAll, String recordUrl, LgEvaluateObj lgEvaluateObj);

        void onRecordError(String err);

        void onRecordStart();

        void onRecording(int index, int volume);

        void onRecordStop();
    }

    private OnZenrerenRecordListener onZenrerenRecordListener;
    private int volume;
    private SingEngine mSingEngine;

    /**
     * Held weakly so this long-lived singleton does not keep the Context alive.
     */
    private ZenrerenSkEgnManager(Context context) {
        mContext = new WeakReference<>(context);
    }


    /**
     * Only the first call's Context is used, converted to the application context; later arguments
     * are ignored.
     */
    public static ZenrerenSkEgnManager getInstance(Context context) {
        if (zenrerenSkEgnManager == null) {
            zenrerenSkEgnManager = new ZenrerenSkEgnManager(context.getApplicationContext());
        }
        return zenrerenSkEgnManager;
    }

    /**
     * Clears any old timeout so a timeout from a previous stopRecord cannot fire during this new
     * recording, then records to a new random file name in the record directory.
     */
    public void startRecord(String question, String filePath, OnZenrerenRecordListener listener) {
        onZenrerenRecordListener = listener;
        mHandler.removeMessages(MST_OUTTIME);
        String recordName = UUID.randomUUID() + ".wav";
        recordUrl = getTempRecordFilePath() + "/" + recordName;
        //开始评测
        Log.e("eeeee", "语音评测url：" + recordUrl);
        SSoundManager.getInstance(mContext.get()).startRecord(question, recordUrl, mHandler, listener);
    }

    /**
     * Same flow as the other overload, passing an int type to SSoundManager instead of a file
     * path.
     */
    public void startRecord(String question, int type, OnZenrerenRecordListener listener) {
        onZenrerenRecordListener = listener;
        mHandler.removeMessages(MST_OUTTIME);
        String recordName = UUID.randomUUID() + ".wav";
        recordUrl = getTempRecordFilePath() + "/" + recordName;
        //开始评测
        Log.e("eeeee", "语音评测url：" + recordUrl);
        SSoundManager.getInstance(mContext.get()).startRecord(question, type, recordUrl, mHandler, listener);
    }

    /**
     * false cancels the recording and drops any timeout; true stops it to get a result and starts
     * the 30-second wait that the Handler clears on the next message.
     */
    public void stopRecord(boolean isCcancel) {
        volume = 0;
        Log.e("aaaaaaaaa", "stopRecord" + isCcancel);
        if (!isCcancel) {
            SSoundManager.getInstance(mContext.get()).cancelRecord();
            mHandler.removeMessages(MST_OUTTIME);
        } else {
            SSoundManager.getInstance(mContext.get()).stopRecord();
            // report a timeout if no result arrives within 30 seconds
            mHandler.sendEmptyMessageDelayed(MST_OUTTIME, 30000);
        }
    }

    private String getTempRecordFilePath(String recordName) {
        String appPath = "klg";
        // Resolves to the external storage directory plus Android/data/<package>/files/record/klg,
        // creating it if absent; mkdirs failure is not checked.
        File parent = new File(Environment.getExternalStorageDirectory(), "Android/data/" + mContext.get().getApplicationInfo().packageName + "/" + "files/record/" + appPath);
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return parent.getPath() + "/" + recordName + ".wav";
    }

    private String getTempRecordFilePath() {
        String appPath = "klg";
        File parent = new File(Environment.getExternalStorageDirectory(), "Android/data/" + mContext.get().getApplicationInfo().packageName + "/" + "files/record/" + appPath);
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return parent.getPath();
    }

    /**
     * Also called from the Handler for certain error codes to rebuild the engine.
     */
    public void initSkegn(Context context) {
        SSoundManager.getInstance(context).initSSoundEngine();
    }

    /**
     * A zero stored volume falls through to the engine's current volume.
     */
    public float getVolume() {
        if (volume == 0) {
            return SSoundManager.getInstance(mContext.get()).getVolume();
        }
        return volume;
    }
}
