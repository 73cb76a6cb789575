/*
 * Base for the per-state pages of one sentence's training. Every page inflates the same layout
 * and, once its view exists, shows the sentence text and then calls showState. The bean comes from
 * the parent fragment, so a page fills in only when nested in an OnSentenceTrainChildFragment.
 * Subclasses update the label and bar through setStateText and setProgress, which do nothing while
 * there is no view.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.OnSentenceTrainChildFragment;

/**
 * 逐句训练一页中某个状态的视图：句子、状态说明和进度
 */
abstract class OneSentenceTrainStateFragment extends Fragment {

    OneSentenceTrainStateFragment() {
        super(R.layout.et_fragment_one_sentence_state);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AudioTrainBean bean = getAudioTrainBean();
        // Without a bean neither the sentence nor the state is filled in, and the layout's
        // defaults stay.
        if (bean == null) return;
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getTrainContent());
        // Called after the view exists and the sentence is set, so the setStateText calls made by
        // showState take effect.
        showState(bean);
    }

    protected abstract void showState(AudioTrainBean bean);

    protected AudioTrainBean getAudioTrainBean() {
        if (getParentFragment() instanceof OnSentenceTrainChildFragment) {
            return ((OnSentenceTrainChildFragment) getParentFragment()).getAudioTrainBean();
        }
        return null;
    }

    protected void setStateText(String text) {
        // Covers calls made before onCreateView or after the view is destroyed.
        if (getView() == null) return;
        ((TextView) getView().findViewById(R.id.tv_state)).setText(text);
    }

    protected void setProgress(int progress, int max) {
        if (getView() == null) return;
        ProgressBar progressBar = getView().findViewById(R.id.progress);
        // ProgressBar clamps progress to its current max, so max is set first; in the other order,
        // 80 of 100 on a bar whose max was 50 would stay at 50.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }
}
