/*
 * Wraps one training comment string that can only be read, not set.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.bean;

/**
 * 训练评语
 */
public class CommentObj {
    private String value;

    public String getValue() {
        return value;
    }
}
