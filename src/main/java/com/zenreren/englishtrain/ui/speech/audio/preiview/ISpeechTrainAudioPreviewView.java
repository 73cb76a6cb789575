/*
 * Adds two callbacks to the base view: one with the previous training result bean, and one with an
 * upload's success flag and submit type.
 */
package com.zenreren.englishtrain.ui.speech.audio.preiview;

import com.zenreren.englishtrain.model.sources.SingleRecourse;
import com.zenreren.englishtrain.ui.speech.audio.train.bean.ArticleResultBean;

import zenreren.com.learningbaselib.base.BaseIView;

/**
 * 资源详情界面：加载资源、上次的训练结果，以及上传答案的结果
 */
public interface ISpeechTrainAudioPreviewView extends BaseIView<SingleRecourse> {
    void getTrainResult(ArticleResultBean articleResultBean);

    void upLoadAnswerCallBack(boolean status, int submitType);
}
