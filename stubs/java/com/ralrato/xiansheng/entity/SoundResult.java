// Stands in for the speech-scoring SDK's result (com.ralrato.xiansheng.entity.SoundResult), in the engine's JSON form.
package com.ralrato.xiansheng.entity;

import java.util.List;

/**
 * Gson fills the Object-typed rhythm as a map, not a typed block.
 */
public class SoundResult {
    private List<ResultDetails> details;
    private double integrity;
    private double accuracy;
    private double overall;
    private Object rhythm;
    private String recordUrl;

    public List<ResultDetails> getDetails() {
        return details;
    }

    public double getIntegrity() {
        return integrity;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getOverall() {
        return overall;
    }

    public Object getRhythm() {
        return rhythm;
    }

    public String getRecordUrl() {
        return recordUrl;
    }
}
