/*
 * A three-cell horizontal picker over parallel lists: data holds the counts and completeDates the
 * dates, indexed alike. The middle cell shows selectedIndex and the side cells show the entries
 * one before and one after. Clicking a side cell moves the selection by that step and reports the
 * new text to the listener; the middle cell does nothing. setData and setSelected choose the entry
 * without notifying. With isLoop the ends wrap around; otherwise the side cells go blank past
 * either end.
 */
package com.zenreren.wordtrian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日单词数选择：显示当前数及前后各一个(附完成日期)，点前后一个即选中它。
 * 循环时首尾相接。
 */
public class DailyWordNumChoiceView extends LinearLayout {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Cell k shows step k-1: left is -1, middle 0, right +1. Only the middle cell is orange.
     */
    private final TextView[] cells = new TextView[3];
    private List<String> data = new ArrayList<>();
    private List<String> completeDates = new ArrayList<>();
    private int selectedIndex;
    private boolean isLoop;
    private OnSelectListener onSelectListener;

    public DailyWordNumChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(i == 1 ? 0xFFFF6600 : 0xFF989898);
            int step = i - 1;
            cell.setOnClickListener(v -> move(step));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            cells[i] = cell;
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        show();
    }

    public void setData(List<String> data, List<String> completeDates, int selectedNum) {
        this.data = data;
        this.completeDates = completeDates;
        setSelected(String.valueOf(selectedNum));
    }

    public void setSelected(String text) {
        // indexOf returns -1 for unknown text, and max turns that into 0. Example: selecting "40"
        // in ["20","30","50"] selects "20".
        selectedIndex = Math.max(0, data.indexOf(text));
        show();
    }

    /** 当前项前后第step项的位置，不循环时越界为-1 */
    private int indexAt(int step) {
        int i = selectedIndex + step;
        // Adding size before the second modulo corrects Java's negative remainder. Example: size
        // 3, selectedIndex 0, step -1 gives ((-1 % 3) + 3) % 3 = 2, the last item.
        if (isLoop) return (i % data.size() + data.size()) % data.size();
        return i < 0 || i >= data.size() ? -1 : i;
    }

    private void move(int step) {
        // The empty check must come first, because with isLoop indexAt would take a remainder by
        // zero and throw.
        int i = data.isEmpty() ? -1 : indexAt(step);
        if (step == 0 || i < 0) return;
        selectedIndex = i;
        show();
        // Only clicks reach the listener, and it receives the item's text, not its index.
        if (onSelectListener != null) onSelectListener.onSelect(data.get(i));
    }

    private void show() {
        for (int k = 0; k < cells.length; k++) {
            int i = data.isEmpty() ? -1 : indexAt(k - 1);
            // A cell shows the count followed by 个, then the completion date on a new line.
            // completeDates must be at least as long as data.
            cells[k].setText(i < 0 ? "" : data.get(i) + "个\n" + completeDates.get(i));
        }
    }
}
