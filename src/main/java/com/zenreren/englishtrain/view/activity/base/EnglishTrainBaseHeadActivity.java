package com.zenreren.englishtrain.view.activity.base;

import zenreren.com.learningbaselib.base.BaseActivity;

/**
 * 英语训练各界面的基类：带标题栏的BaseActivity
 */
public abstract class EnglishTrainBaseHeadActivity extends BaseActivity {
}
