/*
 * Extends the refresh list with a RotateLoadingLayout header, a LoadMoreView footer and an extra
 * path on release. The base class gets internalRefreshListener, while setOnRefreshListener only
 * stores the caller's listener. On refresh the internal listener calls the OnAnimationListener
 * when the header reports a pull past twice its trigger, and otherwise forwards to the stored
 * listener. Header background and hint calls are passed to the header, and onScrollChanged reports
 * the header starting or stopping to show.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.loadaddfreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.commonview.pading.LoadingLayout;

/**
 * 对上拉加载下拉刷新进一步封装
 */

public class LoadAddPullToRefreshListView extends LoadAddPullRefreshListView {

    private RotateLoadingLayout headerLayout;
    private IPullAction.OnRefreshListener<ListView> refreshListener;
    private OnScrollChangedListener scrollListener;
    private OnAnimationListener animationListener;

    public interface OnAnimationListener {
        void showAniamtion();
    }

    public LoadAddPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPullLoadEnabled(true);
        // super is required because the overridden setOnRefreshListener would only store the
        // listener. internalRefreshListener is already non-null here, since field initializers run
        // before the constructor body.
        super.setOnRefreshListener(internalRefreshListener);
    }

    @Override
    protected ListView createContentView(Context context, AttributeSet attrs) {
        mListView = new FloorListView(context, attrs);
        return mListView;
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context,
                                                      AttributeSet attrs) {
        return new LoadMoreView(context);
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context,
                                                      AttributeSet attrs) {
        // Kept typed so getRefreshTrigger, getSmoothScrollDuration and the refresh routing can
        // query the animation state.
        headerLayout = new RotateLoadingLayout(context);
        return headerLayout;
    }

    @Override
    protected int getRefreshTrigger() {
        if (null != headerLayout) {
            return headerLayout.getRefreshTrigger();
        } else {
            return super.getRefreshTrigger();
        }
    }

    @Override
    protected long getSmoothScrollDuration() {
        if (null != headerLayout && headerLayout.isShowAnimation()) {
            return 0;
        }
        return super.getSmoothScrollDuration();
    }

    @Override
    protected boolean isReadyForLoad() {
        if (mListView == null) {
            return false;
        }

        boolean isReadyForPullUp = false;

        int count = mListView.getChildCount();
        if (count == 0) {
            isReadyForPullUp = false;
        } else if (mListView.getLastVisiblePosition() < (mListView.getCount() - 1)) {
            return false;
        } else {
            final View lastVisibleChild = mListView.getChildAt(count - 1);
            // 最后一项已到达ListView底部
            isReadyForPullUp = (lastVisibleChild.getTop()
                    + lastVisibleChild.getHeight() + mListView.getPaddingBottom() >= mListView.getHeight());
            isReadyForPullUp = isReadyForPullUp
                    && (lastVisibleChild.getBottom() + mListView.getPaddingBottom() <= mListView.getHeight());
        }

        return isReadyForPullUp;
    }

    public void loadHeaderBackground(String imageUrl) {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        // Only a RotateLoadingLayout header can take a background image; the call is ignored for
        // any other header.
        if (null != loadingLayout && loadingLayout instanceof RotateLoadingLayout) {
            ((RotateLoadingLayout) loadingLayout).loadHeaderBackground(imageUrl);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener == null) {
            return;
        }

        // Only crossings of t = 0 are reported. Going from oldt 0 to t -15 gives STATE_DOWN, from
        // -15 to -30 gives nothing, and from -5 to 0 gives STATE_RESET.
        if (oldt == 0 && t < 0) {
            scrollListener.onScroll(OnScrollChangedListener.STATE_DOWN);
        } else if (t == 0 && oldt < 0) {
            scrollListener.onScroll(OnScrollChangedListener.STATE_RESET);
        }
    }

    public void resetHeaderBackground() {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        if (null != loadingLayout && loadingLayout instanceof RotateLoadingLayout) {
            ((RotateLoadingLayout) loadingLayout).resetHeaderBackground();
        }
    }

    public void setAnimationHintText(CharSequence text) {
        // Ignored if the header has not been created yet.
        if (null != headerLayout) {
            headerLayout.setAnimationHintText(text);
        }
    }

    public void setOnAnimationListener(OnAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void setOnRefreshListener(IPullAction.OnRefreshListener<ListView> listener) {
        refreshListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChangedListener {
        int STATE_RESET = 1;
        int STATE_DOWN = 2;

        public abstract void onScroll(int state);
    }

    private IPullAction.OnRefreshListener<ListView> internalRefreshListener = new IPullAction.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(ListView listView) {
            // Example: a release with pullState 2 and an animation listener set calls
            // showAniamtion and skips the refresh. Without an animation listener, the stored
            // listener runs instead, and it receives mListView rather than the listView argument.
            if (null != headerLayout && headerLayout.isShowAnimation() && null != animationListener) {
                animationListener.showAniamtion();
            } else if (null != refreshListener) {
                refreshListener.onRefresh(mListView);
            }
        }
    };
}
