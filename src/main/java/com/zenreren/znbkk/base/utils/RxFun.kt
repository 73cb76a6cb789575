/*
 * Plain-function forms of bindLifeCycle and isNull that take the Single or the value as an
 * argument.
 */
package com.zenreren.znbkk.base.utils

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single

fun <T> bindLifeCycle(single: Single<T>, owner: LifecycleOwner): Single<T> = single.bindLifeCycle(owner)

fun isNull(any: Any?): Boolean = any.isNull()
