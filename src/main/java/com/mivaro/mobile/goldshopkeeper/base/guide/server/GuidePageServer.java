/*
 * Base for one guide page: the constructor inflates the page's layout without a parent, then calls
 * findViews and onFullScreenClick. These overrides run before the subclass constructor body, so
 * they may only use the root view and fields the base has already set. mUri is still unset at that
 * point. startRotate forwards to the page's own rotate.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.server;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

public abstract class GuidePageServer
{
    protected Activity mActivity;
    protected Uri mUri;
    private View rootView;

    public GuidePageServer(Activity activity)
    {
        mActivity = activity;
        rootView = LayoutInflater.from(mActivity).inflate(getLayoutResId(), null);
        findViews();
        onFullScreenClick();
    }

    protected abstract int getLayoutResId();

    protected abstract void findViews();

    protected View findViewById(int id)
    {
        return rootView.findViewById(id);
    }

    protected abstract void onFullScreenClick();

    public void recycleBitmaps()
    {

    }

    public View getRootView()
    {
        return rootView;
    }

    public void setUri(Uri uri)
    {
        mUri = uri;
    }

    protected abstract void rotate(float degrees, float px, float py);

    public void startRotate(float degrees, float px, float py)
    {
        rotate(degrees, px, py);
    }

    public void startAnimation()
    {

    }
}
