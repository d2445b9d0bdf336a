/*
 * Base for presenters that reach their view through a weak reference, so the presenter does not
 * keep the view alive. getView returns null once the view has been collected or after onDestroy,
 * which drops the reference for good.
 */
package com.mivaro.player.commonlib;

import java.lang.ref.WeakReference;

public class BasePresenter<T extends IBaseView> {

    /**
     * Holds the simple name of the runtime subclass, set in the constructor.
     */
    protected String TAG;//LOG标签，打印LOG时，TAG参数传入此字段
    private WeakReference<T> viewRef;

    protected BasePresenter(T view) {
        viewRef = new WeakReference<>(view);
        TAG = getClass().getSimpleName();
    }

    public T getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public void onDestroy() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
