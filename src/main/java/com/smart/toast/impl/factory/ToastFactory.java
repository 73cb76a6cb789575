/*
 * Contract for building a Toast from a BaseToastConfig subtype, resetting the factory, and naming
 * it by alias.
 */
package com.smart.toast.impl.factory;

import android.widget.Toast;

public interface ToastFactory<T extends BaseToastConfig> {

    /**
     * 生产Toast
     */
    Toast produceToast(T configT);

    /**
     * 重置Toast
     */
    void reset();

    /**
     * Toast的别名
     */
    String toastAlias();
}
