/*
 * Provides helpers for Single. async runs the work on the io scheduler and delivers the result on
 * the main thread. bindLifeCycle disposes the subscription once its LifecycleOwner reaches
 * ON_DESTROY. isNull and isNotNull are plain null checks written as extensions.
 */
package com.zenreren.znbkk.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.async(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Drops the call's result once the owner is destroyed. */
fun <T> Single<T>.bindLifeCycle(owner: LifecycleOwner): Single<T> = doOnSubscribe { d ->
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) d.dispose()
    })
}

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null
