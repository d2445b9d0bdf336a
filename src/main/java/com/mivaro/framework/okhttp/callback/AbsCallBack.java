/*
 * Base class for request callbacks. It holds the caller weakly so that a pending request does not
 * keep an Activity or Fragment alive. isDead lets result handling be skipped once the caller is
 * finishing. onError and onSuccess are empty hooks for subclasses, and parsing comes from the
 * Converter contract.
 */
package com.mivaro.framework.okhttp.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallBack<T> implements Converter<T> {

    /**
     * 持有调用者实例弱引用，用于判断其是否存活
     *
     * 注意：这里的引用是弱引用，没有强引用持有活着，会被GC
     */
    private WeakReference<Object> reference;

    public AbsCallBack(Object referenceObj) {
        reference = new WeakReference<>(referenceObj);
    }

    public Object getReference() {
        return reference.get();
    }

    /**
     * 判断调用者实例是否死亡
     */
    public boolean isDead() {
        // The result starts as dead, so a collected reference, or a caller that is neither an
        // Activity nor a Fragment, always counts as dead.
        boolean dead = true;
        Object ref = getReference();
        if (ref instanceof Activity) {
            Activity activity = (Activity) ref;
            dead = (activity == null || activity.isFinishing());
        } else if (ref instanceof Fragment) {
            Fragment fragment = (Fragment) ref;
            // A Fragment counts as dead when it has no host Activity, meaning it is detached, or
            // when that Activity is finishing.
            dead = (fragment.getActivity() == null || fragment.getActivity().isFinishing());
        }
        return dead;
    }

    public void onError(Call call, Response response, Exception e, final String url) {
    }

    public void onSuccess(T response, Call call, Response rawResponse) {
        // 子类回调主要是使用网络请求结果，在此回调方法里
    }

}
