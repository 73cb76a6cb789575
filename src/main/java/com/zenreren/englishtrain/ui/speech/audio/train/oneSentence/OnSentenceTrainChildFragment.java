/*
 * Shows one sentence page inside OneSentenceTrainFragment's pager. It gets its AudioTrainBean from
 * the parent by the index stored in its arguments. It loads a child page that matches the bean's
 * trainState, tagged with that state number. The update methods find the current page by that tag
 * and pass the call on only when the page is of the expected type. After the bean's trainState
 * changes, changeFragmentState must be called so that the page and tag match the new state.
 */
package com.zenreren.englishtrain.ui.speech.audio.train.oneSentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenreren.englishtrain.R;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state.OneSentenceTrainReadingStateFragment;
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state.OneSentenceTrainRecordingStateFragment;
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state.OneSentenceTrainResultStateFragment;
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state.OneSentenceTrainUnStartStateFragment;

import zenreren.com.learningbaselib.base.BaseFragment;

public class OnSentenceTrainChildFragment extends BaseFragment {
    private AudioTrainBean audioTrainBean;

    /**
     * The index travels in the arguments, not a field, so it survives recreation; onViewCreated
     * reads it back.
     */
    public static Fragment getInstance(int index) {
        Fragment fragment = new OnSentenceTrainChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.et_fragment_one_sentence_train_child;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The bean is found only when the parent is a OneSentenceTrainFragment; index is a
            // pager position, e.g. page 2 reads trainDataList.get(2).
            if (getParentFragment() instanceof OneSentenceTrainFragment) {
                int index = getArguments().getInt("index");
                audioTrainBean = ((OneSentenceTrainFragment) getParentFragment()).getAudioTrainBean(index);
            }
        }
        // Without a bean no state page is loaded, and the update methods below return early.
        if (audioTrainBean == null) {
            return;
        }
        loadFragment(audioTrainBean.getTrainState());
    }

    /**
     * Replaces the container's content with the page for trainState: 0 or unknown gives
     * not-started, 1 gives reading, 2 or 3 gives recording, 4 gives result.
     */
    private void loadFragment(int trainState) {
        Fragment fragment;
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction;
        transaction = childFragmentManager.beginTransaction();
        switch (trainState) {
            case 0:
            default:
                fragment = OneSentenceTrainUnStartStateFragment.getInstance();
                break;
            case 1:
                fragment = OneSentenceTrainReadingStateFragment.getInstance();
                break;
            case 2:
            case 3:
                fragment = OneSentenceTrainRecordingStateFragment.getInstance();
                break;
            case 4:
                fragment = OneSentenceTrainResultStateFragment.getInstance();
                break;
        }
        // The tag is the state number as text, e.g. state 3 gives "3", which the update methods
        // look up later.
        transaction.replace(R.id.frame_layout_child_sentence, fragment, "" + trainState);
        // Allows the commit even after the fragment state has been saved, at the risk of losing
        // this change if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    public AudioTrainBean getAudioTrainBean() {
        return audioTrainBean;
    }

    public void updateRecodingStyle(int totalScore, int integrity, int fluency) {
        if (audioTrainBean == null) return;
        // Looks up the tag for the bean's current state; if trainState changed without a reload,
        // the lookup finds nothing or a page of another type, and the instanceof check drops the
        // call.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("" + audioTrainBean.getTrainState());
        if (fragment instanceof OneSentenceTrainRecordingStateFragment) {
            ((OneSentenceTrainRecordingStateFragment) fragment).updateRecodingStyle(totalScore, integrity, fluency);
        }
    }

    /**
     * Forwards the volume only while a recording page is shown, e.g. state 2 or 3.
     */
    public void updateVolumeAnima(int volume) {
        if (audioTrainBean == null) return;
        Fragment fragment = getChildFragmentManager().findFragmentByTag("" + audioTrainBean.getTrainState());
        if (fragment instanceof OneSentenceTrainRecordingStateFragment) {
            ((OneSentenceTrainRecordingStateFragment) fragment).updateVolumeAnima(volume);
        }
    }

    /**
     * Forwards playback progress only to a reading page (state 1).
     */
    public void updateReadingProgress(int playTime, int totalTime) {
        if (audioTrainBean == null) return;
        Fragment fragment = getChildFragmentManager().findFragmentByTag("" + audioTrainBean.getTrainState());
        if (fragment instanceof OneSentenceTrainReadingStateFragment) {
            ((OneSentenceTrainReadingStateFragment) fragment).updateReadingProgress(playTime, totalTime);
        }
    }

    /**
     * Forwards recording playback progress only to a result page (state 4).
     */
    public void updateRecordPlayProgress(int playTime, int totalTime) {
        if (audioTrainBean == null) return;
        Fragment fragment = getChildFragmentManager().findFragmentByTag("" + audioTrainBean.getTrainState());
        if (fragment instanceof OneSentenceTrainResultStateFragment) {
            ((OneSentenceTrainResultStateFragment) fragment).updateRecordPlayProgress(playTime, totalTime);
        }
    }

    /**
     * Reloads the page for whatever trainState the bean now has; it relies on onViewCreated having
     * found a bean.
     */
    public void changeFragmentState() {
        loadFragment(audioTrainBean.getTrainState());
    }
}
