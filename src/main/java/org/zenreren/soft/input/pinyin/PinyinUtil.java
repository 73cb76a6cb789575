/*
 * Tracks the answer field being typed into and opens or closes the soft keyboard on it, telling
 * registered listeners about each change. init puts a YsContent holder into the screen, which
 * passes outside touches back to hideSoftInput. All state is static, so it is shared by every
 * screen in the process and reset only on the owner's destroy.
 */
package org.zenreren.soft.input.pinyin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenreren.answer.R;

import org.zenreren.soft.input.view.OnKeyboardStateChangeListener;
import org.zenreren.soft.input.view.YsContent;

import java.util.ArrayList;
import java.util.List;

/** The answer text input of the answering screens: which answer is being typed, and the keyboard state for listeners. */
public class PinyinUtil {
    /**
     * The id of the holder view; init checks for it, so the holder is added at most once per
     * content view.
     */
    public static int answerContentId = R.id.ev_pinyin_content;
    /**
     * Listeners are kept in registration order and without duplicates.
     */
    private static final List<OnKeyboardStateChangeListener> listeners = new ArrayList<>();
    /**
     * The field the keyboard is open for; null while the keyboard is closed or after the owner is
     * destroyed.
     */
    private static View editingView;

    public static int getAnswerContentId() {
        return answerContentId;
    }

    /** Puts the input holder into [activity]'s content until [owner] is destroyed. */
    public static void init(Activity activity, LifecycleOwner owner) {
        // Adds the holder at index 0 with size 0, so it sits under the screen's own views and
        // takes no room.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.findViewById(answerContentId) == null) {
            YsContent ys = new YsContent(activity);
            ys.setId(answerContentId);
            content.addView(ys, 0, 0);
        }
        // Forgets the editing view when the owner is destroyed, so the static field holds no view
        // of a finished screen.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner o) {
                editingView = null;
            }
        });
    }

    public static View getEditingView() {
        return editingView;
    }

    /** An answer field took the focus: open the keyboard on it. */
    public static void showSoftInput(View view) {
        // The view is stored before notifying, so listeners can already get it through
        // getEditingView.
        editingView = view;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
        notifyState(true);
    }

    public static void hideSoftInput() {
        // With no field open, there is nothing to hide and listeners are not told.
        if (editingView == null) return;
        View view = editingView;
        // Cleared before clearFocus, so a call that comes back here during the focus change
        // returns at the null check and listeners hear false only once.
        editingView = null;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
        notifyState(false);
    }

    public static void addOnKeyboardStateChangeListener(OnKeyboardStateChangeListener l) {
        // Adding the same listener twice has no effect.
        if (!listeners.contains(l)) listeners.add(l);
    }

    public static void removeOnKeyboardStateChangeListener(OnKeyboardStateChangeListener l) {
        listeners.remove(l);
    }

    private static void notifyState(boolean isShow) {
        // Iterates over a copy, so a listener may add or remove listeners during the callback.
        for (OnKeyboardStateChangeListener l : new ArrayList<>(listeners)) l.onKeyboardStateChange(isShow);
    }
}
