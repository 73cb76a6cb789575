/*
 * Video resource preview that reuses the whole audio preview screen; launcher builds the intent
 * with the inherited helper but names this subclass as the target.
 */
package com.zenreren.englishtrain.ui.speech.video.preview;

import android.content.Context;

import com.zenreren.englishtrain.ui.speech.audio.preiview.SpeechTrainAudioPreviewActivity;

/**
 * 口语视频资源预览
 */
public class SpeechTrainVideoPreviewActivity extends SpeechTrainAudioPreviewActivity {

    public static void launcher(Context context, String resCode, String resName, int lastProgress) {
        context.startActivity(intent(context, SpeechTrainVideoPreviewActivity.class, resCode, resName, lastProgress));
    }
}
