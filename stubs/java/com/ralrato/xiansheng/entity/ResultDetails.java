// Stands in for the speech-scoring SDK's per-sentence result (com.ralrato.xiansheng.entity.ResultDetails).
package com.ralrato.xiansheng.entity;

import java.util.List;

/**
 * Gson fills the Object-typed fluency as a map, not a FluencyDetails.
 */
public class ResultDetails {
    private Object fluency;
    private String text;
    private double score;
    private List<SentenceDetails> snt_details;

    public Object getFluency() {
        return fluency;
    }

    public String getText() {
        return text;
    }

    public double getScore() {
        return score;
    }

    public List<SentenceDetails> getSnt_details() {
        return snt_details;
    }
}
