/*
 * Holds the state and result of training one sentence: the text, the playback window, the
 * recording URL and duration, four sub-scores plus a total score, and per-word results. trainState
 * is read by OnSentenceTrainChildFragment to pick which page to show. clearTrainData wipes the
 * scores so the sentence can be tried again.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.bean;

import java.util.List;

/**
 * 音频对接-单独句子训练对象
 */
public class AudioTrainBean {
    private String recordUrl;
    private int score;
    private int integrity;
    private int fluency;
    private int rhythm;
    private int accuracy;
    private List<WordResultBean> wordList;
    private int recordTime;
    /**
     * OnSentenceTrainChildFragment maps 0 and any unlisted value to the not-started page, and both
     * 2 and 3 to the recording page.
     */
    private int trainState = 0;//0=未开始，1=句子预览，2、3=录音状态，4=跟读结果状态
    private int endPlayTime;//结束时间
    private int startPlayTime;//开始时间
    private String trainContent;//训练数据


    public String getTrainContent() {
        return trainContent;
    }

    public void setTrainContent(String trainContent) {
        this.trainContent = trainContent;
    }

    public int getStartPlayTime() {
        return startPlayTime;
    }

    public void setStartPlayTime(int startPlayTime) {
        this.startPlayTime = startPlayTime;
    }

    public int getEndPlayTime() {
        return endPlayTime;
    }

    public void setEndPlayTime(int endPlayTime) {
        this.endPlayTime = endPlayTime;
    }


    public int getTrainState() {
        return trainState;
    }

    public void setTrainState(int trainState) {
        this.trainState = trainState;
    }


    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public List<WordResultBean> getWordList() {
        return wordList;
    }

    public void setWordList(List<WordResultBean> wordList) {
        this.wordList = wordList;
    }

    public int getFluency() {
        return fluency;
    }

    public void setFluency(int fluency) {
        this.fluency = fluency;
    }

    public int getRhythm() {
        return rhythm;
    }

    public void setRhythm(int rhythm) {
        this.rhythm = rhythm;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    /**
     * Resets the scores and per-word results but leaves trainState, recordTime, the play times and
     * trainContent untouched, so the caller must set the state separately. recordUrl becomes an
     * empty string, not null.
     */
    public void clearTrainData(){
        recordUrl = "";
        score = 0;
        accuracy = 0;
        integrity = 0;
        rhythm = 0;
        fluency = 0;
        // wordList must be set before this runs, since it is iterated directly; an empty list only
        // skips the loop.
        for (WordResultBean wordResultBean : wordList) {
            wordResultBean.setQuality(false);
            wordResultBean.setScore(0);
        }
    }
}
