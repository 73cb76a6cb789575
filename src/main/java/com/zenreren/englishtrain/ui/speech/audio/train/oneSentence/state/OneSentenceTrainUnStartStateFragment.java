/*
 * State page for a sentence whose training has not begun; it only sets the label and leaves the
 * progress bar at its layout default.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state;

import androidx.fragment.app.Fragment;

import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

/**
 * 未开始
 */
public class OneSentenceTrainUnStartStateFragment extends OneSentenceTrainStateFragment {

    public static Fragment getInstance() {
        return new OneSentenceTrainUnStartStateFragment();
    }

    @Override
    protected void showState(AudioTrainBean bean) {
        setStateText("未开始");
    }
}
