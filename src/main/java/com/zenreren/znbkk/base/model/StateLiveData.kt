/*
 * LiveData holder typed to carry BaseResponse wrappers around a payload T.
 */
package com.zenreren.znbkk.base.model

import androidx.lifecycle.MutableLiveData
import com.zenreren.znbkk.base.base.BaseResponse

class StateLiveData<T> : MutableLiveData<BaseResponse<T>>()
