/*
 * Holds one sentence's time window and text alongside the student's read-aloud results. Window and
 * text are read-only, while the score, sub-scores, answer, word list and local audio path have
 * setters so results can be written in after evaluation.
 */
package com.zenreren.englishtrain.model.sources;

import com.zenreren.englishtrain.ui.speech.audio.train.bean.WordResultBean;

import java.util.List;

/**
 * 句子：原文时间段与学生的跟读结果
 */
public class VideoTrasinSyn {
    private int IntStartTime;//毫秒
    /**
     * Paired with IntStartTime to bound the sentence within the media.
     */
    private int IntEndTime;
    private String Etext;
    /**
     * Overall score; Fluent, Accuracy, Completion and Rhythm below hold the sub-scores.
     */
    private int StuScore;
    private String StuAnswer;
    private int Fluent;
    private int Accuracy;
    private int Completion;
    private int Rhythm;
    /**
     * Per-word results for the sentence, replaced as a whole through the setter.
     */
    private List<WordResultBean> StuAnswerWordList;
    private String LocalAudioPath;

    public int getIntStartTime() {
        return IntStartTime;
    }

    public int getIntEndTime() {
        return IntEndTime;
    }

    public String getEtext() {
        return Etext;
    }

    public int getStuScore() {
        return StuScore;
    }

    public void setStuScore(int stuScore) {
        StuScore = stuScore;
    }

    public void setStuAnswer(String stuAnswer) {
        StuAnswer = stuAnswer;
    }

    public int getFluent() {
        return Fluent;
    }

    public void setFluent(int fluent) {
        Fluent = fluent;
    }

    public int getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(int accuracy) {
        Accuracy = accuracy;
    }

    public int getCompletion() {
        return Completion;
    }

    public void setCompletion(int completion) {
        Completion = completion;
    }

    public int getRhythm() {
        return Rhythm;
    }

    public void setRhythm(int rhythm) {
        Rhythm = rhythm;
    }

    public List<WordResultBean> getStuAnswerWordList() {
        return StuAnswerWordList;
    }

    public void setStuAnswerWordList(List<WordResultBean> stuAnswerWordList) {
        StuAnswerWordList = stuAnswerWordList;
    }

    public void setLocalAudioPath(String localAudioPath) {
        LocalAudioPath = localAudioPath;
    }
}
