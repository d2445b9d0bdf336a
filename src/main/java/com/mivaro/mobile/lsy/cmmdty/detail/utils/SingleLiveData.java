/*
 * A MutableLiveData that hands each set value to observers at most once. setValue raises a shared
 * pending flag, and every registered observer is wrapped so it fires only if it can atomically
 * flip that flag back to false. The first observer to run consumes the event, and values that
 * LiveData replays on resubscribe or reactivation are dropped.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 针对event的观察者，只让一个观察者响应观察
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

    private static final String TAG = SingleLiveData.class.getSimpleName();

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // Only a warning: a second observer is still registered, but it competes for the same
        // single flag.
        if (hasActiveObservers()) {
            LogUtils.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, t -> dispatchIfPending(observer, t));
    }

    private void dispatchIfPending(Observer observer, T t) {
        if (pending.compareAndSet(true, false)) {
            //noinspection unchecked
            observer.onChanged(t);
        }
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag must be raised before super.setValue, which dispatches to active observers at
        // once; in the other order they would still see false.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * 用来在Java中方便调用，可以省略空值
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
