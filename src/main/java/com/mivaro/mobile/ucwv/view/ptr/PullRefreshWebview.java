/*
 * Wraps a BusyWebView in the pull-down refresh container, with WebViewRefreshHeadLayout as the
 * header and no footer. A pull that starts while the page is at the top calls reload(true) on the
 * web view. The web view's refresh-complete callback then calls onPullRefreshCompleted to close
 * the header, so each refresh round trip passes through these two listeners. Load-more is switched
 * off throughout.
 */
package com.mivaro.mobile.ucwv.view.ptr;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;
import com.mivaro.mobile.ucwv.ui.BusyWebView;

/**
 * 支持下拉刷新的WebView
 */
public class PullRefreshWebview extends PullBaseView<BusyWebView> {

    /**
     * Has no initializer, so the value that createContentView assigns during the base constructor
     * is kept.
     */
    protected BusyWebView mBusyWebView;

    private WebViewRefreshHeadLayout mHeaderLayout;

    public PullRefreshWebview(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 设置下拉监听，刷新调用reload方法重新加载
        setOnRefreshListener(new IPullAction.OnRefreshListener<BusyWebView>() {
            @Override
            public void onRefresh(BusyWebView refreshView) {
                // The reload is skipped once the web view is destroyed, so a late pull never
                // reloads a dead view.
                if (mBusyWebView != null && !mBusyWebView.hasDestroyed()) {
                    mBusyWebView.reload(true);
                }
            }
        });

        // mBusyWebView is dereferenced right after super, so this relies on createContentView
        // having already run inside the base constructor.
        mBusyWebView.setOnRefreshCompleteListener(new PullToRefreshWebview.OnRefreshCompleteListener() {
            @Override
            public void onRefreshComplete() {
                onPullRefreshCompleted();
            }
        });
    }

    /**
     * Load-more stays disabled because this returns false, setPullAutoLoadEnabled ignores its
     * argument, isReadyForLoad returns false and the footer is null.
     */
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
     * A pull can start a refresh only when the page is at scroll offset 0 and the web view is
     * still alive.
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


    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        mHeaderLayout = new WebViewRefreshHeadLayout(context);
        return mHeaderLayout;
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return null;
    }

    /**
     * Returns 0 until the header exists.
     */
    @Override
    protected int getRefreshTrigger() {
        if(mHeaderLayout == null){
            return 0;
        }
        return mHeaderLayout.getRefreshTrigger();
    }

    /**
     * The length is negated, so a length of 200 scrolls the container to -200, with 100 passed as
     * the second argument.
     */
    public void smoothScrollView(int length){
        smoothScrollTo(-length, 100);
    }
}
