/*
 * Single-method interface, so a Java lambda can serve as the listener.
 */
package com.zenreren.englishtrain.listener;

/**
 * 听力选择题：点击某题(sentenceIndex)的某个选项
 */
public interface OnListenChoiceClickListener {
    void onListenChoiceClick(int sentenceIndex, int optionIndex);
}
