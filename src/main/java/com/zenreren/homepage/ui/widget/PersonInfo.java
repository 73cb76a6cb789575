/*
 * A row of three tappable texts, each of which forwards its tap to the IPersonInfo listener. Its
 * addEntry helper is shared by the other "mine" widgets and shapes each entry by the parent's
 * orientation, so every caller must fix that orientation before adding entries.
 */
package com.zenreren.homepage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The row of the user's own things: favourites, notes and foot trace. */
public class PersonInfo extends LinearLayout {
    public interface IPersonInfo {
        void onMessageInfo();

        void onCollectClick();

        void onNoteClick();

        void onFootPrintClick();
    }

    private IPersonInfo iPersonInfo;

    public PersonInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The lambdas read iPersonInfo only when tapped, so the listener may be set after
        // construction but must be set before the first tap.
        addEntry(this, "我的收藏", () -> iPersonInfo.onCollectClick());
        addEntry(this, "我的笔记", () -> iPersonInfo.onNoteClick());
        addEntry(this, "我的足迹", () -> iPersonInfo.onFootPrintClick());
    }

    public void setiPersonInfo(IPersonInfo iPersonInfo) {
        this.iPersonInfo = iPersonInfo;
    }

    /** An entry of the "mine" widgets: a tappable text, side by side in a row or one a line in a column. */
    static TextView addEntry(LinearLayout parent, String text, Runnable onClick) {
        TextView entry = new TextView(parent.getContext());
        entry.setText(text);
        entry.setTextColor(0xFF333333);
        entry.setTextSize(15);
        // The orientation is whatever the parent has at this moment: either set in code before the
        // call, or taken from the layout attributes the constructor read, which is horizontal by
        // default.
        entry.setGravity(parent.getOrientation() == VERTICAL ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        // The padding is in raw pixels, while text size 15 is in sp.
        entry.setPadding(24, 30, 24, 30);
        entry.setOnClickListener(v -> onClick.run());
        // In a column each entry gets the full width. In a row, width 0 with weight 1 splits the
        // width equally, so three entries each get a third, and an entry set to GONE takes no
        // share.
        parent.addView(entry, parent.getOrientation() == VERTICAL
                ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return entry;
    }
}
