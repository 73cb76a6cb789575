/*
 * Shows a bottom dialog where the user picks a training mode, a playback speed and a repeat count,
 * each as an index from 0, and reports the three picks through AudioTrainToolsCallBack when the
 * dialog closes. The picks live in static fields: showToolsDialog seeds them from its arguments,
 * the click listeners overwrite them, and the three show*Style helpers read them to repaint the
 * options. The callback runs from the dismiss listener, so every dismissal reports the current
 * picks, whether or not any were changed.
 */
package com.zenreren.englishtrain.ui.speech.audio.train;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenreren.englishtrain.R;

import zenreren.com.learningbaselib.utils.ToolsUtils;

public class AudioTrainUtils {

    /**
     * Working copies of the three selections, shared by the listeners and the style helpers; each
     * showToolsDialog call resets them from its arguments.
     */
    private static  int tempTrainTypeIndex;
    private static  int tempSpeedTypeIndex;
    private static  int tempTrainTimesIndex;

    /**
     * 显示Tools弹窗
     */
    public static void showToolsDialog(final Context context, int trainTypeIndex, int speedTypeIndex, int totalTimesIndex,
                                       final AudioTrainToolsCallBack callBack) {
         // Seeding from the caller's settings means that closing without a tap returns the same
         // three indexes that were passed in.
         tempTrainTypeIndex=trainTypeIndex;
         tempSpeedTypeIndex=speedTypeIndex;
         tempTrainTimesIndex=totalTimesIndex;
        View toolsView = LayoutInflater.from(context).inflate(R.layout.et_more_tools_dialog, null);
        AlertDialog.Builder ad = new AlertDialog.Builder(context, R.style.NoBgColorStyle);
        ad.setView(toolsView);
        final AlertDialog alertDialog = ad.create();
        alertDialog.show();
        // The window is fetched after show(), so the animation, bottom gravity and width from
        // ToolsUtils.getWidthInPx apply to the dialog already on screen.
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = ToolsUtils.getWidthInPx(context);
        window.setAttributes(lp);

        TextView tv_modelNormal = (TextView) toolsView.findViewById(R.id.tv_model_normal);
        TextView tv_modelExam = (TextView) toolsView.findViewById(R.id.tv_model_exam);
        // Index 0 is the sentence-by-sentence mode and index 1 is the whole-passage mode.
        tv_modelNormal.setText("逐句模式");
        tv_modelExam.setText("篇章模式");
        TextView tvSlow = (TextView) toolsView.findViewById(R.id.tv_slow);
        TextView tvMiddle = (TextView) toolsView.findViewById(R.id.tv_middle);
        TextView tvFast = (TextView) toolsView.findViewById(R.id.tv_fast);

        TextView tvOne = (TextView) toolsView.findViewById(R.id.tv_one);
        TextView tvTwo = (TextView) toolsView.findViewById(R.id.tv_two);
        TextView tvThree = (TextView) toolsView.findViewById(R.id.tv_three);

        // Paint the initial highlight from the seeded indexes before any listener runs.
        showTrainModelStyle(tv_modelNormal, tv_modelExam);
        showTrainSpeedStyle(tvSlow,tvMiddle,tvFast);
        showTotalTimesStyle(tvOne,tvTwo,tvThree);
        tv_modelNormal.setOnClickListener(v -> {
             tempTrainTypeIndex=0;
            showTrainModelStyle(tv_modelNormal, tv_modelExam);
        });
        tv_modelExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempTrainTypeIndex=1;
                showTrainModelStyle(tv_modelNormal, tv_modelExam);
            }
        });
        // Clicks are taken on the rl_ row containers, while the highlight goes on the tv_ text
        // views; slow, middle and fast map to 0, 1 and 2.
        toolsView.findViewById(R.id.rl_slow).setOnClickListener(v -> {
            tempSpeedTypeIndex=0;
            showTrainSpeedStyle(tvSlow,tvMiddle,tvFast);
        });

        toolsView.findViewById(R.id.rl_middle).setOnClickListener(v -> {
            tempSpeedTypeIndex=1;
            showTrainSpeedStyle(tvSlow,tvMiddle,tvFast);
        });

        toolsView.findViewById(R.id.rl_fast).setOnClickListener(v -> {
            tempSpeedTypeIndex=2;
            showTrainSpeedStyle(tvSlow,tvMiddle,tvFast);
        });

        // Count rows one, two and three map to indexes 0, 1 and 2 in the same way.
        toolsView.findViewById(R.id.rl_one).setOnClickListener(v -> {
            tempTrainTimesIndex=0;
            showTotalTimesStyle(tvOne,tvTwo,tvThree);
        });

        toolsView.findViewById(R.id.rl_two).setOnClickListener(v -> {
            tempTrainTimesIndex=1;
            showTotalTimesStyle(tvOne,tvTwo,tvThree);
        });

        toolsView.findViewById(R.id.rl_three).setOnClickListener(v -> {
            tempTrainTimesIndex=2;
            showTotalTimesStyle(tvOne,tvTwo,tvThree);
        });

        // The confirm button only dismisses the dialog; the values are reported by the dismiss
        // listener below.
        toolsView.findViewById(R.id.tv_sure).setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // callBack is called without a null check, so callers must pass one.
                callBack.changeTrainParams(tempTrainTypeIndex,tempSpeedTypeIndex,tempTrainTimesIndex);
            }
        });
    }

    /**
     * The selected option gets the et_shape_train_model background with opaque white text, and the
     * other gets the unselected shape with dark grey text; an index other than 0 or 1 leaves both
     * unselected.
     */
    private static void showTrainModelStyle(TextView tv_modelNormal,TextView tv_modelExam){
        tv_modelNormal.setBackgroundResource(tempTrainTypeIndex == 0 ?
                R.drawable.et_shape_train_model : R.drawable.et_shape_train_model_unselect);
        tv_modelNormal.setTextColor(tempTrainTypeIndex==0?0xFFFFFFFF:0xFF282828);
        tv_modelExam.setBackgroundResource(tempTrainTypeIndex == 1 ?
                R.drawable.et_shape_train_model : R.drawable.et_shape_train_model_unselect);
        tv_modelExam.setTextColor(tempTrainTypeIndex==1?0xFFFFFFFF:0xFF282828);
    }
    /**
     * Same rule with the speed_play background for the selected option; for example, index 2
     * highlights only tvFast.
     */
    private static void showTrainSpeedStyle(TextView tvSlow,TextView tvMiddle,TextView tvFast){
        tvSlow.setTextColor(tempSpeedTypeIndex==0?0xFFFFFFFF:0xFF282828);
        tvMiddle.setTextColor(tempSpeedTypeIndex==1?0xFFFFFFFF:0xFF282828);
        tvFast.setTextColor(tempSpeedTypeIndex==2?0xFFFFFFFF:0xFF282828);
        tvSlow.setBackgroundResource(tempSpeedTypeIndex == 0 ?
                R.drawable.et_shape_speed_play_bg:R.drawable.et_shape_train_model_unselect);
        tvMiddle.setBackgroundResource(tempSpeedTypeIndex == 1 ?
                R.drawable.et_shape_speed_play_bg:R.drawable.et_shape_train_model_unselect);
        tvFast.setBackgroundResource(tempSpeedTypeIndex == 2 ?
                R.drawable.et_shape_speed_play_bg:R.drawable.et_shape_train_model_unselect);
    }

    /**
     * Same pattern for the repeat count, with one highlighted view for each index from 0 to 2.
     */
    private static void showTotalTimesStyle(TextView tvOne,TextView tvTwo,TextView tvThree){
        tvOne.setTextColor(tempTrainTimesIndex==0?0xFFFFFFFF:0xFF282828);
        tvTwo.setTextColor(tempTrainTimesIndex==1?0xFFFFFFFF:0xFF282828);
        tvThree.setTextColor(tempTrainTimesIndex==2?0xFFFFFFFF:0xFF282828);
        tvOne.setBackgroundResource(tempTrainTimesIndex == 0 ?
                R.drawable.et_shape_speed_play_bg:R.drawable.et_shape_train_model_unselect);
        tvTwo.setBackgroundResource(tempTrainTimesIndex == 1 ?
                R.drawable.et_shape_speed_play_bg:R.drawable.et_shape_train_model_unselect);
        tvThree.setBackgroundResource(tempTrainTimesIndex == 2 ?
                R.drawable.et_shape_speed_play_bg:R.drawable.et_shape_train_model_unselect);
    }

    /**
     * Receives the chosen mode, speed and count indexes once per dismissal.
     */
    public interface AudioTrainToolsCallBack {
        void changeTrainParams(int trainType,int speedType,int totalTimes);
    }

}
