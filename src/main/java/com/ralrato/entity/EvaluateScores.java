/*
 * Holds one word's overall score and a type code as plain ints, both 0 until set.
 */
package com.ralrato.entity;

public class EvaluateScores {
    private int overall;
    private int type;//1=遗漏，2=复读

    public int getOverall() {
        return overall;
    }

    public void setOverall(int overall) {
        this.overall = overall;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
