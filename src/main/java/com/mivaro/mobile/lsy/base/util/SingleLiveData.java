/*
 * A LiveData for one-time events: setValue raises a pending flag, and each observer is wrapped so
 * it passes a value on only if it can atomically clear that flag. A value is therefore delivered
 * once and is not replayed to an observer that subscribes again later. With several observers,
 * only the first one notified receives it.
 */
package com.mivaro.mobile.lsy.base.util;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SingleLiveData子类 主要是为了解决 LiveData 发送单一事件多次通知的问题
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

    private static final String TAG = SingleLiveData.class.getSimpleName();
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer observer, T value) {
        if (mPending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @MainThread
    public void call() {
        // Emits null as a bare signal; it goes through the overridden setValue, so it raises the
        // pending flag like any other value.
        setValue(null);
    }

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            LogUtils.w(TAG,"Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, t -> dispatchIfPending(observer, t));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        mPending.set(true);
        super.setValue(value);
    }
}
