/*
 * Static fields passed between speaking screens: preview sets singleRecourse before opening
 * training, and training sets trainState to 1 after saving or submitting.
 */
package com.zenreren.englishtrain.ui.speech;

import com.zenreren.englishtrain.model.TrainRecord;
import com.zenreren.englishtrain.model.sources.SingleRecourse;

/**
 * 口语训练各界面共用的状态
 */
public class EnglishTrainManager {
    /** 训练记录有变化(>0)，资源列表返回时刷新 */
    public static int trainState;
    public static int refresh1;
    public static int refresh2;
    public static TrainRecord trainRecord;
    /** 正在训练的资源 */
    public static SingleRecourse singleRecourse;
}
