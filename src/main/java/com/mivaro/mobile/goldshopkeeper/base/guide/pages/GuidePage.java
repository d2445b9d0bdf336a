/*
 * Base for guide pages. The constructor inflates the subclass's layout, then calls bindViews, then
 * bindListeners, so views are found before any listener uses them. A subclass's own constructor
 * body runs only after these calls.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

public abstract class GuidePage {
    protected Uri uri;

    protected Activity activity;
    private View rootView;

    public GuidePage(Activity activity) {
        this.activity = activity;

        // Inflated with no parent; the pager adapter attaches this view and detaches it later.
        this.rootView = LayoutInflater.from(activity).inflate(this.getLayoutId(), null);
        this.bindViews();
        this.bindListeners();
    }

    public void onShow() {

    }

    protected View findView(int viewId) {
        return this.rootView.findViewById(viewId);
    }

    public View getRootView() {
        return rootView;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    protected abstract int getLayoutId();

    protected abstract void bindListeners();

    protected abstract void bindViews();
}
