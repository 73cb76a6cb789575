/*
 * A vertical menu of five tappable entries, each forwarding its tap to the matching IPersonMenu
 * method; reFreshMessageState adds or removes a dot after the messages entry.
 */
package com.zenreren.homepage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The tool menu, one entry a line; the messages entry is marked while there are messages. */
public class PersonToolMenu extends LinearLayout {
    public interface IPersonMenu {
        void onMsgClick();

        void onQuestionAskClick();

        void onAssistanceClick();

        void onAboutClick();

        void onProductFeedBack();
    }

    private IPersonMenu iPersonMenu;
    private final TextView message;

    public PersonToolMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before the addEntry calls, which read the orientation to give each entry its
        // own full-width line.
        setOrientation(VERTICAL);
        message = PersonInfo.addEntry(this, "消息通知", () -> iPersonMenu.onMsgClick());
        PersonInfo.addEntry(this, "问卷调查", () -> iPersonMenu.onQuestionAskClick());
        PersonInfo.addEntry(this, "帮助说明", () -> iPersonMenu.onAssistanceClick());
        PersonInfo.addEntry(this, "关于我们", () -> iPersonMenu.onAboutClick());
        PersonInfo.addEntry(this, "产品反馈", () -> iPersonMenu.onProductFeedBack());
    }

    public void setiPersonMenu(IPersonMenu iPersonMenu) {
        this.iPersonMenu = iPersonMenu;
    }

    public void reFreshMessageState(boolean hasMessage) {
        // Only the text changes, so a call with false after one with true restores the plain
        // label.
        message.setText(hasMessage ? "消息通知 ●" : "消息通知");
    }
}
