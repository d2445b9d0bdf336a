/*
 * Wraps a WXContentView in a pull-down-to-refresh container with a WeexRefreshHeadLayout header
 * and no footer or auto-load. A completed pull calls reload on the content view, which hands the
 * refresh to whatever listener that view holds. Whether a pull may start is set from outside
 * through setIsReadToRefresh.
 */
package com.mivaro.mobile.weex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;

public class PullToRefreshWeexView extends PullBaseView<WXContentView> {

    public static int sHeaderType = 2;
    protected WXContentView mWXContentView;
    private LoadingLayout headerLayout;
    private boolean readyToRefresh;

    public PullToRefreshWeexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Relies on createContentView having stored mWXContentView before any refresh fires.
        setOnRefreshListener(new IPullAction.OnRefreshListener<WXContentView>() {
            @Override
            public void onRefresh(WXContentView refreshView) {
                mWXContentView.reload();
            }
        });
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        headerLayout = new WeexRefreshHeadLayout(context);
        return headerLayout;
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return false;
    }

    @Override
    public void setPullAutoLoadEnabled(boolean pull) {

    }

    @Override
    protected boolean isReadyForLoad() {
        return false;
    }

    /**
     * Starts false, so pulling does nothing until a caller passes true to setIsReadToRefresh.
     */
    @Override
    protected boolean isReadyForRefresh() {
        return readyToRefresh;
    }

    /**
     * The trigger distance comes from the header; it is 0 when no WeexRefreshHeadLayout header has
     * been created.
     */
    @Override
    protected int getRefreshTrigger() {
        if (headerLayout != null && headerLayout instanceof WeexRefreshHeadLayout) {
            return ((WeexRefreshHeadLayout) headerLayout).getRefreshTrigger();
        }
        return 0;
    }

    @Override
    protected WXContentView createContentView(Context context, AttributeSet attrs) {
        mWXContentView = new WXContentView(context, attrs);
        return mWXContentView;
    }

    public void setIsReadToRefresh(boolean isReadyToRefresh) {
        this.readyToRefresh = isReadyToRefresh;
    }
}
