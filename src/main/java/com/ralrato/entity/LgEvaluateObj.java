/*
 * Outermost wrapper of a speech evaluation; its one result is null until set.
 */
package com.ralrato.entity;

/**
 * 语音评测结果
 */
public class LgEvaluateObj {
    private EvaluateResult result;

    public EvaluateResult getResult() {
        return result;
    }

    public void setResult(EvaluateResult result) {
        this.result = result;
    }
}
