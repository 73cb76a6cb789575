/*
 * Holds the evaluation result for one clause read aloud in article training: an overall score,
 * four sub-scores, a comment text and comment score, lists of missed, repeated and extra words,
 * the pause count, the speaking speed, the recording path, the study time and the last progress.
 * It is a plain mutable holder with a getter and a setter for every field and no logic beyond the
 * constructor.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.bean;

import java.util.List;

/**
 * 音频对接-文章训练每个子句跟读对象
 */
public class ArticleResultBean {
    private String commentContent;
    /**
     * Float, unlike the other scores, which are all ints.
     */
    private float commentScore;
    private int score;
    private int integrity;
    private int fluent;
    private int pronunciation;
    private int rhythm;
    /**
     * The three word lists start as null and stay null until their setters run, so readers must
     * handle null.
     */
    private List<String> MissingWords;//遗漏的词
    private List<String> RepeatWords;//句子中重复读的词
    private List<String> WrongWords;//句子中多读的Word。
    /**
     * Several fields start with a capital letter, so their setters assign them without "this.";
     * the parameter names differ only in case.
     */
    private int Pause;//停顿次数，单位：次
    private int SingSoundSpeed;//语速，单位：个/分钟
    private String AnswerMediaPath;//训练结果音频
    private int studyTime;//训练时长,单位:秒
    private int lastProgress;//上次进入的视频进度

    public ArticleResultBean() {
        // commentContent is the only field given a starting value, so it reads as an empty string
        // rather than null before any setter runs.
        this.commentContent = "";
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getFluent() {
        return fluent;
    }

    public void setFluent(int fluent) {
        this.fluent = fluent;
    }

    public int getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(int pronunciation) {
        this.pronunciation = pronunciation;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public int getRhythm() {
        return rhythm;
    }

    public void setRhythm(int rhythm) {
        this.rhythm = rhythm;
    }

    public List<String> getMissingWords() {
        return MissingWords;
    }

    public void setMissingWords(List<String> missingWords) {
        MissingWords = missingWords;
    }

    public List<String> getRepeatWords() {
        return RepeatWords;
    }

    public void setRepeatWords(List<String> repeatWords) {
        RepeatWords = repeatWords;
    }

    public List<String> getWrongWords() {
        return WrongWords;
    }

    public void setWrongWords(List<String> wrongWords) {
        WrongWords = wrongWords;
    }

    public int getPause() {
        return Pause;
    }

    public void setPause(int pause) {
        Pause = pause;
    }

    public int getSingSoundSpeed() {
        return SingSoundSpeed;
    }

    public void setSingSoundSpeed(int singSoundSpeed) {
        SingSoundSpeed = singSoundSpeed;
    }

    public String getAnswerMediaPath() {
        return AnswerMediaPath;
    }

    public void setAnswerMediaPath(String answerMediaPath) {
        AnswerMediaPath = answerMediaPath;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public void setLastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    public float getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(float commentScore) {
        this.commentScore = commentScore;
    }
    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
