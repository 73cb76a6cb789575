/*
 * Loads a resource's sentence list for speaking training, merges the student's last saved scores
 * into it, and later averages those scores into a training record to upload. The constructor
 * copies resource identifiers from EnglishTrainManager.singleRecourse. createTrainData rebuilds
 * per-sentence beans from that same shared resource, fetches the last record, and hands the merged
 * list to the view. submit runs the reverse path: it builds a TrainRecord, stores it in
 * EnglishTrainManager.trainRecord and posts it. Both pipelines are bound to the presenter's
 * lifecycle through RxLife, and isSubmited is shared state set by either one.
 */
package com.zenreren.englishtrain.ui.speech.audio.train;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.zenreren.answer.helper.LoadDialogHelper;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.api.EnglishTrainApi;
import com.zenreren.englishtrain.model.TrainRecord;
import com.zenreren.englishtrain.model.sources.ResouceTable;
import com.zenreren.englishtrain.model.sources.SingleRecourse;
import com.zenreren.englishtrain.model.sources.VideoTrasinSyn;
import com.zenreren.englishtrain.ui.speech.EnglishTrainManager;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.WordResultBean;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.zenreren.publiclib.constants.UserInfoConstants;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenreren.com.learningbaselib.base.BasePresenter;
import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.network.Network;

public class SpeechTrainDetailsPresenter extends BasePresenter {


    private final ISpeechTrainView iSpeechTrainView;
    /**
     * Copied once in the constructor and reused by submit; they stay null when no shared resource
     * exists at construction time.
     */
    private String resName, resCode, resType, source, resLevel;

    /**
     * Stored as given; each sentence bean built by createTrainData gets trainModel + 1 as its
     * initial train state.
     */
    private final int trainModel;
    /**
     * True when the fetched last record has progress -1, or after a submit with submitType 1 gets
     * any response; read through isSubmited().
     */
    private boolean isSubmited;

    public boolean isSubmited() {
        return isSubmited;
    }

    /**
     * Reads the shared resource only here, so a later change to EnglishTrainManager.singleRecourse
     * does not reach these fields, although createTrainData reads the shared resource again.
     */
    public SpeechTrainDetailsPresenter(Context mContext, LifecycleOwner owner, ISpeechTrainView view, int trainModel) {
        super(mContext, owner);
        this.iSpeechTrainView = view;
        this.trainModel = trainModel;

        SingleRecourse resource = EnglishTrainManager.singleRecourse;
        if (resource == null) return;
        resName = resource.getResName();
        resCode = resource.getResCode();
        resType = resource.getResType();
        source = resource.getSource();
        resLevel = resource.getResLevel();
    }

    /**
     * Shows loading, then requests the last record for resCode and the current user, and in map
     * builds one AudioTrainBean per sync entry of the first resource table before overlaying saved
     * scores. Success delivers the list as a REFRESH load; any error, including one thrown inside
     * map, calls loadingFailure(1).
     */
    public void createTrainData() {
        iSpeechTrainView.showLoadingPg();
        Network.<EnglishTrainApi>getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                .getEnglishTrainLastRecord(resCode, CurrentUser.UserID, 0, 0)
                .map(new Function<ApiResponse<TrainRecord>, List<AudioTrainBean>>() {
                    @Override
                    public List<AudioTrainBean> apply(ApiResponse<TrainRecord> apiResponse) throws Exception {

                        List<AudioTrainBean> list = new ArrayList<>();
                        SingleRecourse resource = EnglishTrainManager.singleRecourse;
                        // With no shared resource an empty list is returned, and the view still
                        // receives it as a successful load.
                        if (resource == null) return list;
                        List<ResouceTable> reslist = resource.getReslist();
                        // Only the first table is used; an empty reslist throws here and ends in
                        // the failure callback.
                        List<VideoTrasinSyn> infos = reslist.get(0).getVideoTrainSynInfo();

                        for (VideoTrasinSyn info : infos) {

                            int startTime = info.getIntStartTime();
                            int endTime = info.getIntEndTime();

                            AudioTrainBean bean = new AudioTrainBean();
                            bean.setTrainContent(info.getEtext());
                            bean.setStartPlayTime(startTime);
                            bean.setTrainState(trainModel + 1);
                            bean.setEndPlayTime(endTime);
                            String[] split = info.getEtext().split(" ");
                            // Record time is the token count with a floor of 3: "Good morning"
                            // gives 2 tokens and so 3, while a seven-token sentence gives 7.
                            bean.setRecordTime(Math.max(3, split.length));
                            List<WordResultBean> wordResultBeans = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                String word = split[i];
                                boolean mayWord = true;
                                // Only single-character tokens are checked; longer tokens always
                                // stay reviewable. A lone "," has no match in the character class
                                // and is flagged not reviewable, while "a" stays reviewable.
                                if (word.length() == 1) {
                                    Pattern p1 = Pattern.compile("[a-zA-Z0-]");
                                    Matcher m1 = p1.matcher(word);
                                    mayWord = m1.find();
                                    if (mayWord) Log.e("qwewq", "可评阅单词" + word);
                                }
                                WordResultBean wordResultBean = new WordResultBean();
                                wordResultBean.setWord(split[i]);
                                // The two setWord overloads store the token text and then the
                                // reviewable flag.
                                wordResultBean.setWord(mayWord);
                                wordResultBeans.add(wordResultBean);
                            }
                            bean.setWordList(wordResultBeans);
                            list.add(bean);

                        }

                        // Data can be null, and then every bean keeps its default scores.
                        TrainRecord trainRecord = apiResponse.getData();
                        if (trainRecord != null) {
                            int lastProgress = trainRecord.getLastProgress();
                            // Progress -1 marks a submitted record; only an unfinished record is
                            // passed to getTrainResult.
                            isSubmited = lastProgress == -1;

                            if (!isSubmited) {
                                iSpeechTrainView.getTrainResult(trainRecord);
                            }
                            List<VideoTrasinSyn> stuAnswerTrainRecordList = trainRecord
                                    .getStuAnswerTrainRecordList();

                            // Saved answers are matched by index, so they are applied only when
                            // the counts match exactly; otherwise all saved results are ignored.
                            if (stuAnswerTrainRecordList != null && stuAnswerTrainRecordList.size() == list.size()) {
                                for (int i = 0; i < list.size(); i++) {

                                    AudioTrainBean audioTrainBean = list.get(i);

                                    VideoTrasinSyn trasinSyn = stuAnswerTrainRecordList.get(i);
                                    audioTrainBean.setScore(trasinSyn.getStuScore());
                                    audioTrainBean.setFluency(trasinSyn.getFluent());
                                    audioTrainBean.setAccuracy(trasinSyn.getAccuracy());
                                    audioTrainBean.setIntegrity(trasinSyn.getCompletion());
                                    audioTrainBean.setRhythm(trasinSyn.getRhythm());
                                    List<WordResultBean> stuAnswerWordList = trasinSyn.getStuAnswerWordList();
                                    List<WordResultBean> wordList = audioTrainBean.getWordList();
                                    // Sentence-level scores set above are kept even when the word
                                    // counts differ; only the per-word overlay is skipped for that
                                    // sentence.
                                    if (stuAnswerWordList == null || stuAnswerWordList.size() != wordList.size())
                                        continue;
                                    for (int j = 0; j < stuAnswerWordList.size(); j++) {
                                        WordResultBean wordResultBean = wordList.get(j);
                                        WordResultBean wordResult = stuAnswerWordList.get(j);
                                        wordResultBean.setScore(wordResult.getScore());
                                        // A word passes at a score of 60 or more: 60 is marked
                                        // good and 59 is not.
                                        wordResultBean.setQuality(wordResult.getScore() >= 60);
                                    }

                                }
                            }
                        }
                        return list;
                    }
                }).compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this)).subscribe(new Consumer<List<AudioTrainBean>>() {
                    @Override
                    public void accept(List<AudioTrainBean> result) throws Exception {
                        iSpeechTrainView.loadingSuccess(result, LoadStatus.REFRESH);
                    }
                }, (e) -> iSpeechTrainView.loadingFailure(1));
    }

    /**
     * Builds the record from the given beans and uploads it. submitType 0 shows the saving message
     * and any other value shows the submitting message; overplay becomes the train mode, mode the
     * study mode, and learningStatus + 1 the repeat value.
     */
    public void submit(Context context, List<AudioTrainBean> list, int overplay, int mode, int learningStatus, int speed, int finishTime, int lastProgress, int submitType) {

        AlertDialog alertDialog = LoadDialogHelper.showLoadDialog(context, submitType == 0 ? R.string.fsbl_saving : R.string.et_submiting, false);

        // Building runs inside the stream, so anything thrown here, such as a division by zero or
        // a non-numeric resLevel, reaches the error callback, which closes the dialog and reports
        // false.
        Observable.create((ObservableOnSubscribe<TrainRecord>) emitter -> {
                    int score = 0;
                    int sizeCount = 0;
                    List<VideoTrasinSyn> trainRecordList = new ArrayList<>();

                    int sentenceRatio = 0, sentenceFluency = 0, sentenceComplete = 0, sentenceRhythm = 0;

                    for (AudioTrainBean trainBean : list) {
                        score += trainBean.getScore();
                        sizeCount++;
                        VideoTrasinSyn trasinSyn = new VideoTrasinSyn();
                        trasinSyn.setStuScore(trainBean.getScore());
                        trasinSyn.setStuAnswer("");
                        trasinSyn.setFluent(trainBean.getFluency());
                        trasinSyn.setAccuracy(trainBean.getAccuracy());
                        trasinSyn.setCompletion(trainBean.getIntegrity());
                        trasinSyn.setRhythm(trainBean.getRhythm());
                        trasinSyn.setStuAnswerWordList(trainBean.getWordList());
                        trainRecordList.add(trasinSyn);
                        sentenceRatio += trainBean.getAccuracy();
                        sentenceFluency += trainBean.getFluency();
                        sentenceComplete += trainBean.getIntegrity();
                        sentenceRhythm += trainBean.getRhythm();
                        trasinSyn.setLocalAudioPath(trainBean.getRecordUrl());
                    }

                    // The averages use integer division and truncate: scores 80, 75 and 90 give
                    // 245 / 3 = 81. An empty list leaves sizeCount at zero, so this division
                    // throws.
                    int resultScore = score / sizeCount;
                    int resultRatio = sentenceRatio / sizeCount;
                    int resultFluency = sentenceFluency / sizeCount;
                    int resultComplete = sentenceComplete / sizeCount;
                    int resultRhythm = sentenceRhythm / sizeCount;

                    TrainRecord addTrainRecord = new TrainRecord();
                    addTrainRecord.setAccuracy(resultRatio);
                    addTrainRecord.setFluent(resultFluency);
                    addTrainRecord.setCompletion(resultComplete);
                    addTrainRecord.setRhythm(resultRhythm);
                    addTrainRecord.setPlanID("");
                    addTrainRecord.setResName(resName);
                    addTrainRecord.setUserID(sp.getString("currentUserId", ""));
                    addTrainRecord.setClassID(sp.getString("currentUserGroupId", ""));
                    addTrainRecord.setResCode(resCode);
                    addTrainRecord.setResType(resType);
                    addTrainRecord.setSource(source);
                    addTrainRecord.setTrainMode(overplay);
                    addTrainRecord.setStudyTime(finishTime);
                    // A null or empty level becomes 0; any other value must parse as an integer.
                    addTrainRecord.setTrainLevel(TextUtils.isEmpty(resLevel) ? 0 : Integer.parseInt(resLevel));
                    addTrainRecord.setScore(resultScore);
                    addTrainRecord.setLastProgress(lastProgress);
                    addTrainRecord.setOperate("CONTEXT03");
                    addTrainRecord.setStuAnswerTrainRecordList(trainRecordList);
                    addTrainRecord.setSpeed(speed);
                    addTrainRecord.setStudyMode(mode);
                    addTrainRecord.setRepeat(learningStatus + 1);
                    addTrainRecord.setResMediaPath("");
                    addTrainRecord.setTerm(sp.getString("currentUserTerm", UserInfoConstants.term));
                    // The shared record is set before the upload, so it holds this attempt even if
                    // the request later fails.
                    EnglishTrainManager.trainRecord = addTrainRecord;
                    emitter.onNext(addTrainRecord);
                })
                .flatMap((Function<TrainRecord, ObservableSource<ApiResponse<Integer>>>) trainRecord ->
                        Network.<EnglishTrainApi>getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                                .addSpeakingTrainRecordEx(trainRecord))
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    // For a final submit the flag is set as soon as a response arrives, before its
                    // status is checked.
                    if (submitType == 1) isSubmited = true;
                    alertDialog.dismiss();
                    // Only status 1 counts as success; with any other status the dialog is still
                    // dismissed and false is reported.
                    boolean b = result.getStatus() == 1;
                    iSpeechTrainView.onSubmitCallBack(b, submitType);
                }, (e) -> {

                    // Errors from building or from the network also close the dialog and report
                    // failure with the same submitType.
                    alertDialog.dismiss();
                    iSpeechTrainView.onSubmitCallBack(false, submitType);
                });
    }


}
