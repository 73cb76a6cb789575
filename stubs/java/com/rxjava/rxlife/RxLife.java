// Stands in for RxLife (com.rxjava.rxlife, RxJava 2): disposes a stream when its LifecycleOwner reaches an event (ON_DESTROY unless given).
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class RxLife {
    private RxLife() {
    }

    public static <T> LifeConverter<T> as(LifecycleOwner owner) {
        return as(owner, Lifecycle.Event.ON_DESTROY);
    }

    public static <T> LifeConverter<T> as(LifecycleOwner owner, Lifecycle.Event event) {
        return new LifeConverter<>(owner.getLifecycle(), event);
    }

    /** The lifecycle may only be observed on the main thread. */
    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Only Observable and Single convert here, and they come back as plain Observable and Single;
     * RxLife's own converter also takes Flowable, ParallelFlowable, Maybe and Completable and
     * returns its life wrappers such as ObservableLife.
     */
    public static final class LifeConverter<T> implements ObservableConverter<T, Observable<T>>, SingleConverter<T, Single<T>> {
        private final Lifecycle mLifecycle;
        private final Lifecycle.Event mEvent;

        LifeConverter(Lifecycle lifecycle, Lifecycle.Event event) {
            mLifecycle = lifecycle;
            mEvent = event;
        }

        @Override
        public Observable<T> apply(Observable<T> upstream) {
            return Observable.defer(() -> {
                Binding binding = new Binding();
                return upstream.doFinally(binding).doOnSubscribe(binding);
            });
        }

        @Override
        public Single<T> apply(Single<T> upstream) {
            return Single.defer(() -> {
                Binding binding = new Binding();
                return upstream.doFinally(binding).doOnSubscribe(binding);
            });
        }

        /** One subscription: watches the lifecycle from subscribe until the stream ends. */
        private final class Binding implements LifecycleEventObserver, Consumer<Disposable>, Action {
            private Disposable mDisposable;

            @Override
            public void accept(Disposable disposable) {
                mDisposable = disposable;
                onMain(() -> {
                    if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        disposable.dispose();
                    } else {
                        mLifecycle.addObserver(this);
                    }
                });
            }

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == mEvent) {
                    mDisposable.dispose();
                }
            }

            @Override
            public void run() {
                onMain(() -> mLifecycle.removeObserver(this));
            }
        }
    }
}
