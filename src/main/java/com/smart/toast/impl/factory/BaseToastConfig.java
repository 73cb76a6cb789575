package com.smart.toast.impl.factory;

import android.widget.Toast;

/**
 * Plain holder for one toast's settings. Message starts empty and duration short; the rest start
 * at zero or false.
 */
public class BaseToastConfig {


    /**
     * toast config gravity.
     */
    public int mGravity;

    /**
     * toast config offset x.
     */
    public int mXOffset;
    /**
     * toast config offset y.
     */
    public int mYOffset;

    /**
     * 消息内容
     */
    public CharSequence mMsg = "";

    /**
     * 显示时长
     */
    public int mDuration = Toast.LENGTH_SHORT;

    /**
     * Activity生命周期结束时是否取消Toast
     */
    public boolean mCancelOnActivityExit;

    /**
     * 是否执行入场和出场动画
     */
    public boolean mTransition;

}
