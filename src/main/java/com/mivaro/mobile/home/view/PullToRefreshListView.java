/*
 * Pull-to-refresh list whose header is a RotateLoadingLayout and whose footer is a LoadMoreView,
 * with pull-up loading turned on at construction. A private listener is registered with the
 * superclass, and the public setOnRefreshListener only stores the caller's listener, so every
 * refresh passes through the private one first. When the header is in its animation state, that
 * listener calls the animation listener instead of the refresh listener, and the smooth-scroll
 * duration drops to 0. The header's own heights set the refresh trigger, and downward overscroll
 * past the top is reported to a scroll-state listener.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.commonview.pading.LoadingLayout;

/**
 * 下拉刷新ListView
 */

public class PullToRefreshListView extends PullRefreshListView {
    private OnAnimationListener animationListener;
    private IPullAction.OnRefreshListener<ListView> refreshListener;
    private OnScrollChangedListener scrollChangedListener;
    private RotateLoadingLayout headerLoadingLayout;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The 'pull up' load more view.
        setPullLoadEnabled(true);
        // innerRefreshListener is a field initializer, so it is already set when the constructor
        // body runs; registering through super skips the override below, which would only store it
        // in refreshListener.
        super.setOnRefreshListener(innerRefreshListener);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return new LoadMoreView(context);
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        // Kept in a field so the trigger, scroll duration, hint text and refresh routing can query
        // the header directly.
        headerLoadingLayout = new RotateLoadingLayout(context);
        return headerLoadingLayout;
    }

    /**
     * 创建内容View
     */

    @Override
    protected ListView createContentView(Context context, AttributeSet attrs) {
        // mListView is inherited; assigning it here gives the load check and the refresh callback
        // the list they read.
        mListView = new FloorListView(context, attrs);
        return mListView;
    }

    @Override
    protected int getRefreshTrigger() {
        // Falls back to the superclass value while no header has been created.
        return headerLoadingLayout != null ? headerLoadingLayout.getRefreshTrigger()
                : super.getRefreshTrigger();

    }

    @Override
    protected long getSmoothScrollDuration() {
        // The duration is 0 while the header is in its animation state, so that pull skips the
        // smooth scroll; otherwise the superclass duration applies.
        return headerLoadingLayout != null && headerLoadingLayout.isShowAnimation() ? 0 : super.getSmoothScrollDuration();
    }

    @Override
    protected boolean isReadyForLoad() {
        // 最后一项完整显示在列表底部时才可加载
        if (mListView == null || mListView.getChildCount() == 0)
            return false;
        // The adapter's last item must be on screen: with 20 items the last visible position has
        // to be 19.
        if (mListView.getLastVisiblePosition() < mListView.getCount() - 1) {
            return false;
        }
        final int childIndex = mListView.getChildCount() - 1;
        final View lastVisibleChild = mListView.getChildAt(childIndex);

        // Ready only when the last child's bottom is at height minus bottom padding. For example,
        // with height 1000 and bottom padding 10, the bottom must be 990.
        boolean isReady = lastVisibleChild.getTop() + lastVisibleChild.getHeight() + mListView.getPaddingBottom() >= mListView.getHeight();

        if (isReady) {
            return lastVisibleChild.getBottom() + mListView.getPaddingBottom() <= mListView.getHeight();
        } else {
            return false;
        }
    }

    public void loadHeaderBackground(String backgroundUrl) {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        // The header comes from getHeaderLoadingLayout rather than the field, and the instanceof
        // check also rejects null.
        if (loadingLayout != null && loadingLayout instanceof RotateLoadingLayout) {
            ((RotateLoadingLayout) loadingLayout).loadHeaderBackground(backgroundUrl);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener == null) {
            return;
        }
        // A negative t means the view is scrolled above its top. STATE_DOWN fires only when
        // leaving 0 and STATE_RESET only on returning to 0, so moves between two negative offsets
        // send nothing.
        if (oldt == 0 && t < 0) {
            scrollChangedListener.onScroll(OnScrollChangedListener.STATE_DOWN);
        } else if (t == 0 && oldt < 0) {
            scrollChangedListener.onScroll(OnScrollChangedListener.STATE_RESET);
        }
    }

    private IPullAction.OnRefreshListener<ListView> innerRefreshListener = new IPullAction.OnRefreshListener<ListView>() {

        @Override
        public void onRefresh(ListView refreshView) {
            // Animation takes priority over refresh: with the header in animation state and an
            // animation listener set, refreshListener is not called for this pull. Without an
            // animation listener the normal refresh runs even in animation state.
            if (headerLoadingLayout != null && headerLoadingLayout.isShowAnimation()
                    && animationListener != null) {
                animationListener.showAniamtion();
            } else if (refreshListener != null) {
                // Passes mListView to the caller, not the refreshView argument.
                refreshListener.onRefresh(mListView);
            }
        }
    };

    public void resetHeaderBackground() {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        if (loadingLayout != null && loadingLayout instanceof RotateLoadingLayout) {
            ((RotateLoadingLayout) loadingLayout).resetHeaderBackground();
        }
    }

    public void setAnimationHintText(CharSequence animationHintText) {
        // Ignored until the header exists; the header shows this text once a pull crosses its
        // animation distance.
        if (headerLoadingLayout != null) {
            headerLoadingLayout.setAnimationHintText(animationHintText);
        }
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.animationListener = onAnimationListener;
    }

    @Override
    public void setOnRefreshListener(IPullAction.OnRefreshListener<ListView> onRefreshListener) {
        // Only stores the listener; the superclass keeps innerRefreshListener, which forwards to
        // this one.
        this.refreshListener = onRefreshListener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public interface OnAnimationListener {
        void showAniamtion();
    }

    /**
     * Codes passed to onScroll from onScrollChanged.
     */
    public interface OnScrollChangedListener {
        int STATE_RESET = 1;
        int STATE_DOWN = 2;

        void onScroll(int state);
    }
}
