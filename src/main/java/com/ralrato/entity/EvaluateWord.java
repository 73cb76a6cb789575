/*
 * Pairs one evaluated word with its scores; both stay null until set and are stored as given.
 */
package com.ralrato.entity;

public class EvaluateWord {
    private String word;
    private EvaluateScores scores;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public EvaluateScores getScores() {
        return scores;
    }

    public void setScores(EvaluateScores scores) {
        this.scores = scores;
    }
}
