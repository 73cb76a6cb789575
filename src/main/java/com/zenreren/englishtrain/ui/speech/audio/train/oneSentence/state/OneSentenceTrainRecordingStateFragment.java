/*
 * State page for follow-along recording: the label depends on the bean's train state, the progress
 * bar serves as a volume meter, and the caller replaces the label with the scores once evaluation
 * ends.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state;

import androidx.fragment.app.Fragment;

import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

/**
 * 录音跟读，评测完成后显示得分
 */
public class OneSentenceTrainRecordingStateFragment extends OneSentenceTrainStateFragment {

    public static Fragment getInstance() {
        return new OneSentenceTrainRecordingStateFragment();
    }

    @Override
    protected void showState(AudioTrainBean bean) {
        // Train state 2 means recording; any other state shown on this page is labelled as
        // evaluating.
        setStateText(bean.getTrainState() == 2 ? "录音中，请跟读" : "评测中");
    }

    public void updateRecodingStyle(int totalScore, int integrity, int fluency) {
        setStateText(String.format("得分%s分  完整度%s  流利度%s", totalScore, integrity, fluency));
    }

    public void updateVolumeAnima(int volume) {
        // Volume is read on a 0 to 100 scale, so a volume of 45 fills 45 percent of the bar.
        setProgress(volume, 100);
    }
}
