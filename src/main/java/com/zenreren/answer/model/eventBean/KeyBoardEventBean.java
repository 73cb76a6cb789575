/*
 * Event payload that carries the keyboard state as an int, reading 0 until set.
 */
package com.zenreren.answer.model.eventBean;

/** The soft keyboard was shown (1) or hidden (0). */
public class KeyBoardEventBean {
    private int keyBoardShowState;

    public int getKeyBoardShowState() { return keyBoardShowState; }

    public void setKeyBoardShowState(int keyBoardShowState) { this.keyBoardShowState = keyBoardShowState; }
}
