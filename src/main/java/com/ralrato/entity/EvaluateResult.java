/*
 * Mutable bean for one speech evaluation: a list of per-word results plus whole-utterance counts
 * and scores; LgEvaluateObj wraps it and each EvaluateWord carries its own EvaluateScores.
 */
package com.ralrato.entity;

import java.util.List;

public class EvaluateResult {
    /**
     * Stored as given, not copied, so changes made through the caller's list show here; null until
     * set.
     */
    private List<EvaluateWord> words;
    /**
     * Unset ints read as 0, the same as a real zero, for this and every count and score below.
     */
    private int pauseTimes;
    private int speedAvg;
    private int fluency;
    private int integrity;
    private int pronunciation;
    private int rhythm;

    public List<EvaluateWord> getWords() {
        return words;
    }

    public void setWords(List<EvaluateWord> words) {
        this.words = words;
    }

    public int getPauseTimes() {
        return pauseTimes;
    }

    public void setPauseTimes(int pauseTimes) {
        this.pauseTimes = pauseTimes;
    }

    public int getSpeedAvg() {
        return speedAvg;
    }

    public void setSpeedAvg(int speedAvg) {
        this.speedAvg = speedAvg;
    }

    public int getFluency() {
        return fluency;
    }

    public void setFluency(int fluency) {
        this.fluency = fluency;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public int getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(int pronunciation) {
        this.pronunciation = pronunciation;
    }

    public int getRhythm() {
        return rhythm;
    }

    public void setRhythm(int rhythm) {
        this.rhythm = rhythm;
    }
}
