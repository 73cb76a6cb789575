/*
 * Presenter for one passage-reading resource, identified by resCode, that loads the user's last
 * training record and the resource details, then saves or submits a new record. requestInfo chains
 * two requests: the last record is turned into an ArticleResultBean and sent to the view, then the
 * resource detail is fetched, its first audio's length is measured, and the result is kept in
 * singleRecourse. submit first uploads a local recording when one is given, then posts a
 * TrainRecord built by buildData. buildData reads singleRecourse, so submit depends on requestInfo
 * having succeeded. isSubmited tracks whether the latest record counts as submitted.
 */
package com.zenreren.englishtrain.ui.speech.audio.train;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.zenreren.answer.helper.LoadDialogHelper;
import com.zenreren.cpbase.authentication.base.CurrentUser;
import com.zenreren.englishtrain.api.EnglishTrainApi;
import com.zenreren.englishtrain.model.TrainRecord;
import com.zenreren.englishtrain.model.sources.ResouceTable;
import com.zenreren.englishtrain.model.sources.SingleRecourse;
import com.zenreren.englishtrain.ui.speech.EnglishTrainManager;
import com.zenreren.englishtrain.ui.speech.audio.preiview.ISpeechTrainAudioPreviewView;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.ArticleResultBean;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.CommentObj;
import com.zenreren.publiclib.constants.HttpConnectionConstants;
import com.zenreren.publiclib.constants.UserInfoConstants;
import com.rxjava.rxlife.RxLife;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenreren.com.learningbaselib.base.BasePresenter;
import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.net.retrofitrxjava.NetworkTransformer;
import zenreren.com.net.retrofitrxjava.download.UpLoadPart;
import zenreren.com.net.retrofitrxjava.network.Network;
import zenreren.com.net.retrofitrxjava.subscriber.NormalSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 篇章详情
 */
public class SpeechTrainArticleDetailsPresenter extends BasePresenter {
    /**
     * Resource code used in both requests and copied into every built record.
     */
    private final String resCode;
    private final ISpeechTrainAudioPreviewView iSpeechTrainAudioPreviewView;
    /**
     * True when the latest known record is a final submission; see isSubmited().
     */
    private boolean isSubmited;
    /**
     * JSON of the last record built by buildData.
     */
    private String jsonStr;

    /**
     * Resource detail from the last successful requestInfo; it is null until then, and buildData
     * dereferences it.
     */
    private SingleRecourse  singleRecourse;
    public SpeechTrainArticleDetailsPresenter(Context context, LifecycleOwner lifecycleOwner, ISpeechTrainAudioPreviewView iSpeechTrainAudioPreviewView, String resCode) {
        super(context, lifecycleOwner);
        this.iSpeechTrainAudioPreviewView = iSpeechTrainAudioPreviewView;
        this.resCode = resCode;
    }

    /**
     * Shows loading, then runs the last-record request and the detail request in sequence; the
     * detail request runs whether or not a previous record exists.
     */
    public void requestInfo() {
        iSpeechTrainAudioPreviewView.showLoadingPg();
        Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                .getEnglishTrainLastRecord(resCode, CurrentUser.UserID, 0, 0)
                .flatMap(new Function<ApiResponse<TrainRecord>, ObservableSource<ApiResponse<SingleRecourse>>>() {
                    @Override
                    public ObservableSource<ApiResponse<SingleRecourse>> apply(ApiResponse<TrainRecord> trainRecordApiResponse) throws Exception {
                        //获取最近一次记录
                        if (trainRecordApiResponse.getData() != null) {
                            TrainRecord data = trainRecordApiResponse.getData();
                            // Copies the record into the bean the view shows, with these renames:
                            // completion becomes integrity, accuracy becomes pronunciation, and
                            // spokenMarkScore becomes commentScore.
                            ArticleResultBean resultBean = new ArticleResultBean();
                            resultBean.setMissingWords(data.getMissingWords());
                            resultBean.setRepeatWords(data.getRepeatWords());
                            resultBean.setWrongWords(data.getWrongWords());
                            resultBean.setFluent(data.getFluent());
                            resultBean.setIntegrity(data.getCompletion());
                            resultBean.setPause(data.getPause());
                            resultBean.setRhythm(data.getRhythm());
                            resultBean.setScore(data.getScore());
                            resultBean.setPronunciation(data.getAccuracy());
                            resultBean.setSingSoundSpeed(data.getSingSoundSpeed());
                            resultBean.setAnswerMediaPath(data.getAnswerMediaPath());
                            resultBean.setStudyTime(data.getStudyTime());
                            resultBean.setLastProgress(data.getLastProgress());
                            resultBean.setCommentScore(data.getSpokenMarkScore());

                            // Each comment entry is a JSON string parsed into CommentObj, and only
                            // non-empty values are kept. With fewer than two entries the value is
                            // used as it is; with two or more, each kept value is numbered and
                            // placed on its own line.
                            StringBuilder commentBuilder = new StringBuilder();
                            List<String> comment = data.getComment();
                            if(comment!=null){
                                if(comment.size()<2){
                                    for (String s : comment) {
                                        CommentObj commentObj = new Gson().fromJson(s, CommentObj.class);
                                        String value = commentObj.getValue();
                                        if(value!=null&&!TextUtils.isEmpty(value)){
                                            commentBuilder.append(value);
                                        }
                                    }
                                }else{
                                    // index counts only kept values, so the entries A, empty and B
                                    // give "1.A" and "2.B" on two lines.
                                    int index = 1;
                                    for (String s : comment) {
                                        CommentObj commentObj = new Gson().fromJson(s, CommentObj.class);
                                        String value = commentObj.getValue();
                                        if(value!=null&&!TextUtils.isEmpty(value)){
                                            // A newline goes only before the second and later kept
                                            // values, so the text never starts with one.
                                            if(!TextUtils.isEmpty(commentBuilder)){
                                                commentBuilder.append("\n");
                                            }
                                            commentBuilder.append(index+".");
                                            commentBuilder.append(value);
                                            index++;
                                        }
                                    }
                                }

                            }

                            resultBean.setCommentContent(commentBuilder.toString());
                            // A lastProgress of -1 marks a submitted record (see buildData), so
                            // this presenter is flagged as already submitted.
                            isSubmited = data.getLastProgress() == -1;
                            // The previous result reaches the view before the detail request
                            // starts.
                            iSpeechTrainAudioPreviewView.getTrainResult(resultBean);
                        }
                        return Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                                .getSpeechResDetail(HttpConnectionConstants.SecCode, resCode, CurrentUser.SchoolID);
                    }
                })
                .map(new Function<ApiResponse<SingleRecourse>, ApiResponse<SingleRecourse>>() {
                    @Override
                    public ApiResponse<SingleRecourse> apply(ApiResponse<SingleRecourse> singleRecourseApiResponse) throws Exception {
                        // Only the first entry of reslist is measured.
                        SingleRecourse singleRecourse = singleRecourseApiResponse.getData();
                        if(singleRecourse != null){
                            List<ResouceTable> reslist = singleRecourse.getReslist();
                            if(reslist!=null&&reslist.size()>0){
                                ResouceTable resouceTable = reslist.get(0);
                                String resMediaMobliePath = resouceTable.getResMediaMobliePath();
                                try {
                                    // prepare() runs synchronously and reads the media at that
                                    // path to find its duration. getDuration is in milliseconds
                                    // and integer division truncates, so 95,400 ms becomes "95".
                                    // If anything throws, the length keeps its previous value and
                                    // the chain continues.
                                    MediaPlayer mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setDataSource(resMediaMobliePath);
                                    mediaPlayer.prepare();
                                    resouceTable.setResMediaLength((mediaPlayer.getDuration()/1000)+"");
                                    mediaPlayer.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        return singleRecourseApiResponse;
                    }
                })
                .compose(NetworkTransformer.commonSchedulers())
                .as(RxLife.as(this))
                .subscribe(new NormalSubscriber<ApiResponse<SingleRecourse>>() {
                    @Override
                    public void onNext(ApiResponse<SingleRecourse> resouceTableApiResponse) {
                        super.onNext(resouceTableApiResponse);
                        // A positive status counts as success; only then is the detail stored for
                        // buildData and passed to the view as a refresh.
                        if (resouceTableApiResponse.getStatus() > 0) {
                            singleRecourse = resouceTableApiResponse.getData();
                            iSpeechTrainAudioPreviewView.loadingSuccess(resouceTableApiResponse.getData(), LoadStatus.REFRESH);
                        } else {
                            // loadingFailure gets 0 when the server answers with a non-positive
                            // status and 1 when the request fails with an error.
                            iSpeechTrainAudioPreviewView.loadingFailure(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iSpeechTrainAudioPreviewView.loadingFailure(1);
                    }

                });


    }

    /**
     * Saves the result when submitType is 0 and submits it for any other value. Type 0 builds the
     * record with lastProgress 1, and any other type uses -1. The loading dialog shows the saving
     * text for 0 and the submitting text otherwise, and it is dismissed in every outcome.
     */
    public void submit(Context context, int studyTime, ArticleResultBean resultBean, int submitType) {
        //上传录音文件
        AlertDialog loadDialog = LoadDialogHelper.showLoadDialog(context, submitType == 0 ? com.zenreren.englishtrain.R.string.fsbl_saving : com.zenreren.englishtrain.R.string.et_submiting, false);
        // The multipart file part and the schoolID field are sent only in the local-file branch.
        List<MultipartBody.Part> partList = new ArrayList<>();
        File singleFile = new File(resultBean.getAnswerMediaPath());
        MultipartBody.Part part = UpLoadPart.getInstance().getPart(singleFile, "uploadFiles", true, null);
        partList.add(part);
        //参数
        Map<String, RequestBody> paramsMap = new HashMap<>();
        RequestBody schoolRequestBody = RequestBody.create(MediaType.parse("text/plain"), CurrentUser.SchoolID);
        paramsMap.put("schoolID", schoolRequestBody);
        // A path starting with "http" is already on the server, so the record is posted directly
        // without an upload.
        if(resultBean.getAnswerMediaPath().startsWith("http")){
            //网络MP3
            TrainRecord trainRecord = buildData(studyTime,resultBean,submitType != 0 ? -1 : 1);
            Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                    .addSpeakingTrainRecordEx(trainRecord)
                    .compose(NetworkTransformer.commonSchedulers())
                    .subscribe(new NormalSubscriber<ApiResponse<Integer>>() {
                        @Override
                        public void onNext(ApiResponse<Integer> integerApiResponse) {
                            super.onNext(integerApiResponse);
                            Log.e("aaaaaa", "onNext");
                            // Only status 1 changes the flag: a successful save sets it false, and
                            // submitType 1 sets it true.
                            if(integerApiResponse.getStatus()==1){
                                isSubmited=submitType == 1;
                            }
                            // The view gets success as status == 1, together with the type it
                            // asked for.
                            iSpeechTrainAudioPreviewView.upLoadAnswerCallBack(integerApiResponse.getStatus() == 1, submitType);
                            loadDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("aaaaaa", "error");
                            iSpeechTrainAudioPreviewView.upLoadAnswerCallBack(false, submitType);
                            loadDialog.dismiss();
                        }
                    });
        }else{
           //本地MP3
            Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl)
                    .uploadImgsFile(paramsMap,partList)
                    .flatMap(new Function<ApiResponse<List<String>>, ObservableSource<ApiResponse<Integer>>>() {
                        @Override
                        public ObservableSource<ApiResponse<Integer>> apply(ApiResponse<List<String>> listApiResponse) throws Exception {
                            // If the upload fails or returns no URL, the record is not sent and
                            // the chain ends in onError.
                            if (listApiResponse.getStatus()==1){
                                if(listApiResponse.getData()!=null&&listApiResponse.getData().size()>0){
                                    // resultBean is changed in place, so the caller's bean then
                                    // holds the remote URL, and a later submit with that bean
                                    // takes the http branch.
                                    resultBean.setAnswerMediaPath(listApiResponse.getData().get(0));
                                }else{
                                    throw new IllegalStateException("Upload returned no URL");
                                }
                            }else{
                                throw new IllegalStateException("Upload failed");
                            }
                            TrainRecord trainRecord = buildData(studyTime,resultBean,submitType != 0 ? -1 : 1);
                            return Network.getJsonData(EnglishTrainApi.class, HttpConnectionConstants.ListenTrainUrl).addSpeakingTrainRecordEx(trainRecord);
                        }
                    })
                    .compose(NetworkTransformer.commonSchedulers())
                    .subscribe(new NormalSubscriber<ApiResponse<Integer>>() {
                        @Override
                        public void onNext(ApiResponse<Integer> integerApiResponse) {
                            super.onNext(integerApiResponse);
                            Log.e("aaaaaa", "onNext");
                            if(integerApiResponse.getStatus()==1){
                                isSubmited=submitType == 1;
                            }
                            iSpeechTrainAudioPreviewView.upLoadAnswerCallBack(integerApiResponse.getStatus() == 1, submitType);
                            loadDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("aaaaaa", "error");
                            iSpeechTrainAudioPreviewView.upLoadAnswerCallBack(false, submitType);
                            loadDialog.dismiss();
                        }
                    });
        }



    }

    /**
     * Maps the bean and the stored resource into a TrainRecord, which requires singleRecourse to
     * be loaded with a non-empty reslist. Besides returning the record, it stores it in
     * EnglishTrainManager.trainRecord and stores its JSON in jsonStr.
     */
    private TrainRecord buildData(int studyTime,ArticleResultBean resultBean,int lastProgress){
        TrainRecord trainRecord = new TrainRecord();
        trainRecord.setScore(resultBean.getScore());
        // This reverses the renames in requestInfo: pronunciation goes back to accuracy and
        // integrity goes back to completion.
        trainRecord.setAccuracy(resultBean.getPronunciation());
        trainRecord.setFluent(resultBean.getFluent());
        trainRecord.setCompletion(resultBean.getIntegrity());
        trainRecord.setRhythm(resultBean.getRhythm());
        trainRecord.setPause(resultBean.getPause());
        trainRecord.setSingSoundSpeed(resultBean.getSingSoundSpeed());
        trainRecord.setAnswerMediaPath(resultBean.getAnswerMediaPath());
        trainRecord.setMissingWords(resultBean.getMissingWords());
        trainRecord.setRepeatWords(resultBean.getRepeatWords());
        trainRecord.setWrongWords(resultBean.getWrongWords());
        trainRecord.setPlanID("");//不传
        trainRecord.setResName(singleRecourse.getResName());
        // User, class and term are read from sp by key, with empty-string defaults for the first
        // two and UserInfoConstants.term for the term.
        trainRecord.setUserID(sp.getString("currentUserId",""));
        trainRecord.setClassID(sp.getString("sp_all_course_class_ids",""));
        trainRecord.setResCode(resCode);
        trainRecord.setResType(singleRecourse.getResType());
        trainRecord.setSource(singleRecourse.getSource());
        trainRecord.setTrainMode(2);
        trainRecord.setStudyTime(studyTime);
        try {
            // resLevel is a string; if it is null or not an integer, parseInt throws and the level
            // falls back to 13.
            int resLevel = Integer.parseInt(singleRecourse.getResLevel());
            trainRecord.setTrainLevel(resLevel);
        }catch (Exception e){
            trainRecord.setTrainLevel(13);
            e.printStackTrace();
        }

        //提交标志：保存时为1，提交时为-1
        trainRecord.setLastProgress(lastProgress);
        trainRecord.setOperate("CONTEXT03");
        // The answer list comes from the first resource entry, the same one whose audio length was
        // measured.
        trainRecord.setStuAnswerTrainRecordList(singleRecourse.getReslist().get(0).getVideoTrainSynInfo());
        //速度数据
        trainRecord.setSpeed(0);
        trainRecord.setStudyMode(0);
        trainRecord.setRepeat(0);
        trainRecord.setResMediaPath("");//不传

        trainRecord.setTerm(sp.getString("currentUserTerm",UserInfoConstants.term));
        EnglishTrainManager.trainRecord = trainRecord;
        jsonStr = new Gson().toJson(trainRecord);
        return trainRecord;
    }

    /**
     * True after loading a record with lastProgress -1 or after a successful submit with
     * submitType 1; a successful save resets it to false.
     */
    public boolean isSubmited() {
        return isSubmited;
    }

}
