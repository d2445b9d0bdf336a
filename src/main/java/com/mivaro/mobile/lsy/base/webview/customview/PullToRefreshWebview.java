/*
 * Puts a BusyWebView inside the pull-to-refresh base, so pulling down from the top reloads the
 * page. The header closes when the web view calls back through OnRefreshCompleteListener. The web
 * view comes from WebViewCacheHolder, which reuses a prebuilt view when one is cached. Both
 * constructors register this object as the refresh listener through super, and the overridden
 * setOnRefreshListener ignores every other listener.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.webview.customview.ptr.extras.LoadingLayout;
import com.mivaro.mobile.lsy.base.webview.customview.ptr.extras.PullToRefreshBase;
import com.mivaro.mobile.lsy.base.webview.customview.ptr.extras.RotateLoadingLayout;

public class PullToRefreshWebview extends PullToRefreshBase<BusyWebView> implements PullToRefreshBase.OnRefreshListener{

    private static final String TAG = PullToRefreshWebview.class.getSimpleName();

    /**
     * Given to the web view; when called, it closes the pull-down header.
     */
    private final OnRefreshCompleteListener refreshCompleteListener = new OnRefreshCompleteListener() {
            @Override
            public void onRefreshComplete() {
                onPullDownRefreshComplete();
            }

    };


    public PullToRefreshWebview(Context context) {
        super(context);
        // Calls the base method directly, because this class's own override ignores its argument.
        super.setOnRefreshListener(this);
        mRefreshableView.setOnRefreshCompleteListener(refreshCompleteListener);
    }

    public PullToRefreshWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(this);
        mRefreshableView.setOnRefreshCompleteListener(refreshCompleteListener);
    }
    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        // A pull down counts only when the page is scrolled to the very top.
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullUp() {
        final BusyWebView selectWebView = mRefreshableView;

        // Content height times scale gives the content height in view pixels. With a height of
        // 1000 at scale 1.5, scrollY 900 plus a view height of 600 reaches 1500, so it is ready.
        final float exactContentHeight = (float) Math.floor(selectWebView.getContentHeight()
                * selectWebView.getScale());
        final float currentScrollYBottom = selectWebView.getScrollY()
                + (selectWebView.getHeight());
        return currentScrollYBottom >= exactContentHeight;
    }

    /**
     * Left empty so callers cannot replace this view as its own refresh listener.
     */
    @Override
    public void setOnRefreshListener(OnRefreshListener<BusyWebView> listener) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull down asks the web view to reload, passing true.
        mRefreshableView.reload(true);
    }

    /**
     * One callback with no arguments that says the refresh has finished.
     */
    public interface OnRefreshCompleteListener<V extends View> {
        void onRefreshComplete();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    protected BusyWebView createRefreshableView(Context context, AttributeSet attrs) {
        SuningLog.d(TAG, " 3-1");
        // Takes a cached web view or a newly built one. It is initialised with this context only
        // when it has no activity yet.
        BusyWebView busyWebView = WebViewCacheHolder.getInstance().acquireWebViewInternal(context);
        if (GeneralUtils.isNull(busyWebView.getActivity()))
            busyWebView.init(context);
        SuningLog.d(TAG, " 3-2");
        return busyWebView;
    }

}
