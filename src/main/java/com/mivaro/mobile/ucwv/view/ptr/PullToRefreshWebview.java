/*
 * Wraps a BusyWebView in the same pull-to-refresh container, but picks the header style from the
 * static sHeaderType when the base class asks for a header. The refresh listener reloads the page.
 * The web view's completion callback, typed by the nested OnRefreshCompleteListener, closes the
 * header, and PullRefreshWebview reuses that interface. There is no footer, and load-more is
 * always off.
 */
package com.mivaro.mobile.ucwv.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;
import com.mivaro.mobile.ucwv.ui.BusyWebView;

/**
 * 支持下拉刷新的WebView
 */
public class PullToRefreshWebview extends PullBaseView<BusyWebView> {

    public static final int REFRESH_HEADER_LION = 1;
    public static final int REFRESH_HEADER_CAR = 2;
    public static final int REFRESH_HEADER_YOUTH = 3;
    /**
     * Static and mutable, so it is shared by every instance. It is read only in
     * createHeaderLoadingLayout, so a change affects only views whose header is created
     * afterwards. Defaults to the car header.
     */
    public static int sHeaderType = REFRESH_HEADER_CAR;

    /**
     * Callers implement this to be told when a reload finishes. Here both containers answer it by
     * calling onPullRefreshCompleted, and the type parameter is not used by the method.
     */
    public static interface OnRefreshCompleteListener<V extends View>{
        public void onRefreshComplete();
    }

    protected BusyWebView mBusyWebView;

    private LoadingLayout mHeaderLayout;

    public PullToRefreshWebview(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 设置下拉监听，刷新调用reload方法重新加载
        setOnRefreshListener(new IPullAction.OnRefreshListener<BusyWebView>() {
            @Override
            public void onRefresh(BusyWebView refreshView) {
                if (mBusyWebView != null && !mBusyWebView.hasDestroyed()) {
                    mBusyWebView.reload(true);
                }
            }
        });

        // Relies on createContentView having set mBusyWebView during the base constructor.
        mBusyWebView.setOnRefreshCompleteListener(new OnRefreshCompleteListener() {
            @Override
            public void onRefreshComplete() {
                onPullRefreshCompleted();
            }
        });
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return false;
    }

    @Override
    public void setPullAutoLoadEnabled(boolean pullAutoLoadEnabled) {
    }

    @Override
    protected boolean isReadyForLoad() {
        return false;
    }

    /**
     * Allows a pull only at scroll offset 0 on a live web view.
     */
    @Override
    protected boolean isReadyForRefresh() {
        return mBusyWebView != null && !mBusyWebView.hasDestroyed()
                && mBusyWebView.getScrollY() == 0;
    }

    @Override
    protected BusyWebView createContentView(Context context, AttributeSet attrs) {
        mBusyWebView = new BusyWebView(context, attrs);
        return mBusyWebView;
    }


    /**
     * LION maps to RotateLoadingLayout2 and YOUTH to RotateLoadingLayout3. CAR, or any other
     * value, maps to RotateLoadingLayout.
     */
    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        if (sHeaderType == REFRESH_HEADER_LION)
            mHeaderLayout = new RotateLoadingLayout2(context);
        else if (sHeaderType == REFRESH_HEADER_YOUTH) {
            mHeaderLayout = new RotateLoadingLayout3(context);
        } else
            mHeaderLayout = new RotateLoadingLayout(context);
        return mHeaderLayout;
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return null;
    }

    /**
     * Only the car and lion headers expose a trigger height. RotateLoadingLayout3 and a missing
     * header both yield 0.
     */
    @Override
    protected int getRefreshTrigger() {
        if(mHeaderLayout == null){
            return 0;
        }else if(mHeaderLayout instanceof RotateLoadingLayout){
            return ((RotateLoadingLayout)mHeaderLayout).getRefreshTrigger();
        }else if(mHeaderLayout instanceof RotateLoadingLayout2){
            return ((RotateLoadingLayout2)mHeaderLayout).getRefreshTrigger();
        }
        return 0;
    }
}
