package com.mivaro.mobilepos.libsmartpos.mvp.presenter;

import android.content.Context;
import android.content.Loader;

/**
 * 管理器类
 */
public class PresenterLoader<T extends IBasePresenter> extends Loader<T> {

    /**
     * Cached until onReset, so later starts redeliver the same presenter instead of creating a new
     * one.
     */
    private T presenter;
    private final IPresenterFactory<T> factory;

    /**
     * Stores away the application context associated with context. Since Loaders can be used across multiple
     * activities it's dangerous to store the context directly
     *
     * @param context to retrieve the application context
     */
    public PresenterLoader(Context context, IPresenterFactory factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (this.presenter != null) {
            // If we currently have a data result, then immediately deliver it to the listener.
            deliverResult(this.presenter);
        } else {
            // If the current data is null... then we should make it, and deliver it.
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        // Reached only when nothing is cached; after onReset the next start creates a fresh
        // presenter.
        this.presenter = factory.create();
        deliverResult(this.presenter);
    }

    @Override
    protected void onReset() {
        // Only drops the reference; detachView is not called here.
        this.presenter = null;
    }
}
