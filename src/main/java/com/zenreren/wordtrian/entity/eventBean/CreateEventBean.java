/*
 * Carries the picked exam index to the create screen's onCreateEvent, which forwards it to the
 * adapter.
 */
package com.zenreren.wordtrian.entity.eventBean;

/** 选中(或取消选中)一场考试 */
public class CreateEventBean {
    private int choiceIndex;

    public int getChoiceIndex() {
        return choiceIndex;
    }

    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
    }
}
