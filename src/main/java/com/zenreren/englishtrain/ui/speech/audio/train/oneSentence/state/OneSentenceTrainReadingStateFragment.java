/*
 * State page shown while the original recording plays: it sets the state label and lets the caller
 * drive the shared progress bar with playback time.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state;

import androidx.fragment.app.Fragment;

import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

/**
 * 播放原音
 */
public class OneSentenceTrainReadingStateFragment extends OneSentenceTrainStateFragment {

    public static Fragment getInstance() {
        return new OneSentenceTrainReadingStateFragment();
    }

    @Override
    protected void showState(AudioTrainBean bean) {
        setStateText("请听原音");
    }

    /**
     * Both values go straight to setProgress, so any unit works as long as both use the same one.
     */
    public void updateReadingProgress(int playTime, int totalTime) {
        setProgress(playTime, totalTime);
    }
}
