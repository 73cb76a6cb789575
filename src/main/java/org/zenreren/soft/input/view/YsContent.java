/*
 * Holder view placed in the screen by PinyinUtil.init; the screen passes its touches to it. On a
 * down touch outside the visible bounds of the field being edited, it closes the keyboard.
 */
package org.zenreren.soft.input.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.zenreren.soft.input.pinyin.PinyinUtil;

/** The answer input holder that an answering screen forwards its touches to: a touch outside the answer being typed closes the keyboard. */
public class YsContent extends FrameLayout {
    public YsContent(Context context) {
        super(context);
    }

    public void dispatchTouchEventFromActivity(MotionEvent ev) {
        // Only the down touch is checked, so moves and releases never close the keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) return;
        View editing = PinyinUtil.getEditingView();
        if (editing == null) return;
        Rect r = new Rect();
        editing.getGlobalVisibleRect(r);
        // Compares raw screen coordinates with the field's visible rectangle on screen, so a touch
        // on the field itself keeps the keyboard open.
        if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) PinyinUtil.hideSoftInput();
    }
}
