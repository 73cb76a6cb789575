/*
 * State page after follow-along: the label lists the bean's score, integrity, accuracy and
 * fluency, and the progress bar follows playback of the user's recording.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state;

import androidx.fragment.app.Fragment;

import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

/**
 * 跟读结果
 */
public class OneSentenceTrainResultStateFragment extends OneSentenceTrainStateFragment {

    public static Fragment getInstance() {
        return new OneSentenceTrainResultStateFragment();
    }

    @Override
    protected void showState(AudioTrainBean bean) {
        // Values are read from the bean only when the view is created, so later changes to the
        // bean show only once the view is rebuilt.
        setStateText(String.format("得分%s分  完整度%s  准确度%s  流利度%s", bean.getScore(), bean.getIntegrity(), bean.getAccuracy(), bean.getFluency()));
    }

    /**
     * Max is reset on every call, so a different total duration still fills the bar correctly.
     */
    public void updateRecordPlayProgress(int playTime, int totalTime) {
        setProgress(playTime, totalTime);
    }
}
