/*
 * One question's prompt, option list, correct answer and student answer, each exposed through a
 * getter with no setter.
 */
package com.zenreren.englishtrain.model;

import java.util.List;

public class TContent {
    private String QuesOptionAsk;
    private List<String> QuesOption;
    private String QuesAnswer;
    private String StuAnswer;

    public String getQuesOptionAsk() {
        return QuesOptionAsk;
    }

    public List<String> getQuesOption() {
        return QuesOption;
    }

    public String getQuesAnswer() {
        return QuesAnswer;
    }

    public String getStuAnswer() {
        return StuAnswer;
    }
}
