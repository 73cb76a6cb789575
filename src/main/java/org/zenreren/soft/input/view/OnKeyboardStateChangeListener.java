/*
 * Callback that PinyinUtil calls with true when it opens the keyboard on an answer field and with
 * false when it closes it.
 */
package org.zenreren.soft.input.view;

public interface OnKeyboardStateChangeListener {
    void onKeyboardStateChange(boolean isShow);
}
