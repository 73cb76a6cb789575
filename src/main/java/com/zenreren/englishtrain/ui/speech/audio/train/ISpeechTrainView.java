/*
 * View contract for speech training screens: list loading comes from BaseIView, plus callbacks for
 * a fetched training record and for a submit result with its type.
 */
package com.zenreren.englishtrain.ui.speech.audio.train;

import com.zenreren.englishtrain.model.TrainRecord;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.AudioTrainBean;

import java.util.List;

import zenreren.com.learningbaselib.base.BaseIView;

public interface ISpeechTrainView extends BaseIView<List<AudioTrainBean>> {
    void getTrainResult(TrainRecord speakingTrainRecord);

    void onSubmitCallBack(boolean flag, int type);
}
