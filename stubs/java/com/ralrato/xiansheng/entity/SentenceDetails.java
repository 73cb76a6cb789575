// Stands in for the speech-scoring SDK's per-word result (com.ralrato.xiansheng.entity.SentenceDetails).
package com.ralrato.xiansheng.entity;

public class SentenceDetails {
    private String word;
    private double score;
    private int dp_type;

    public String getWord() {
        return word;
    }

    public double getScore() {
        return score;
    }

    public int getDp_type() {
        return dp_type;
    }
}
