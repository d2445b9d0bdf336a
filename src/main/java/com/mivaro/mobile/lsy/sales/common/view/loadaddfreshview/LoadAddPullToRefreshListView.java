/*
 * Extends the pull list with a RotateLoadingLayout header, a LoadMoreView footer and pull loading
 * turned on. mProxyListener is the only refresh listener registered with the base. On a refresh,
 * it shows the header animation through OnAnimationListener when the header asks for one and that
 * listener is set. Otherwise it calls the client's listener, which setOnRefreshListener stores
 * rather than registers. Scroll offsets that move away from or back to zero are reported as
 * STATE_DOWN or STATE_RESET.
 */
package com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.commonview.pading.LoadingLayout;

public class LoadAddPullToRefreshListView extends LoadAddPullRefreshListView {
    private OnAnimationListener mAnimaListener;
    private RotateLoadingLayout mHeaderLayout;
    private IPullAction.OnRefreshListener<ListView> mRefreshListener;
    private OnScrollChangedListener mScrollChangedListener;

    /**
     * Routes each refresh. When the animation path is taken, the client refresh listener is not
     * called here.
     */
    private IPullAction.OnRefreshListener<ListView> mProxyListener = new IPullAction.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(ListView refreshView) {
            if (mHeaderLayout != null && mHeaderLayout.isShowAnimation()
                    && mAnimaListener != null) {
                mAnimaListener.showAniamtion();
            } else if (null != mRefreshListener) {
                mRefreshListener.onRefresh(mListView);
            }
        }
    };

    public LoadAddPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPullLoadEnabled(true);
        // The super call bypasses the override below, which would only store the proxy as the
        // client listener. Field initializers have already run once super() returns, so
        // mProxyListener is set at this point.
        super.setOnRefreshListener(mProxyListener);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return new LoadMoreView(context);
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        // If the base builds its header during its own constructor, this runs before this class's
        // field initializers. mHeaderLayout has no initializer, so the reference survives.
        mHeaderLayout = new RotateLoadingLayout(context);
        return mHeaderLayout;
    }

    @Override
    protected ListView createContentView(Context context, AttributeSet attrs) {
        mListView = new FloorListView(context, attrs);
        return mListView;
    }

    @Override
    protected int getRefreshTrigger() {
        if (null != mHeaderLayout) {
            // The trigger distance comes from the rotating header whenever that header exists.
            return mHeaderLayout.getRefreshTrigger();
        }

        return super.getRefreshTrigger();
    }

    @Override
    protected long getSmoothScrollDuration() {
        if (null != mHeaderLayout && mHeaderLayout.isShowAnimation()) {
            // A zero smooth-scroll duration is reported while the header shows its animation.
            return 0;
        }

        return super.getSmoothScrollDuration();
    }

    @Override
    protected boolean isReadyForLoad() {
        if (null == mListView) {
            return false;
        }

        int count = mListView.getChildCount();
        if (count == 0) {
            return false;
        }
        int position = mListView.getLastVisiblePosition();

        if (position < mListView.getCount() - 1) {
            return false;
        }

        final View lastVisibleChild = mListView.getChildAt(count - 1);
        // Same bottom test as the parent: the last row must end exactly at the list height minus
        // the bottom padding.
        return lastVisibleChild.getTop() + lastVisibleChild.getHeight() + mListView.getPaddingBottom() >= mListView
                .getHeight() && lastVisibleChild.getBottom() + mListView.getPaddingBottom() <= mListView.getHeight();
    }

    public void loadHeaderBackground(String url) {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        // The background is forwarded only to a RotateLoadingLayout header; any other header is
        // left untouched.
        if (loadingLayout instanceof RotateLoadingLayout) {
            ((RotateLoadingLayout) loadingLayout).loadHeaderBackground(url);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == mScrollChangedListener) {
            return;
        }
        // t is the vertical scroll offset. Example: a move from 0 to -12 reports STATE_DOWN, a
        // move from -3 to 0 reports STATE_RESET, and a move from -12 to -20 reports nothing.
        if (oldt == 0 && t < 0) {
            mScrollChangedListener.onScroll(OnScrollChangedListener.STATE_DOWN);
        } else if (t == 0 && oldt < 0) {
            mScrollChangedListener.onScroll(OnScrollChangedListener.STATE_RESET);
        }
    }

    public void resetHeaderBackground() {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        if (loadingLayout instanceof RotateLoadingLayout) {
            ((RotateLoadingLayout) loadingLayout).resetHeaderBackground();
        }
    }

    public void setAnimationHintText(CharSequence hint) {
        if (null != mHeaderLayout) {
            mHeaderLayout.setAnimationHintText(hint);
        }
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        mAnimaListener = listener;
    }

    @Override
    public void setOnRefreshListener(IPullAction.OnRefreshListener<ListView> listener) {
        // Stored only; the base keeps calling mProxyListener, which forwards to this listener.
        mRefreshListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mScrollChangedListener = listener;
    }

    public interface OnAnimationListener {
        /**
         * 动画事件回调监听器，若有自定义动画效果时需添加实现
         */
        public void showAniamtion();
    }

    public interface OnScrollChangedListener {

        /**
         * 当listview在顶部，继续上拉滑动的状态中
         */
        public static final int STATE_DOWN = 2;

        /**
         * 从当前已经是listview顶部，重新向下拉动的状态中
         */
        public static final int STATE_RESET = 1;

        /**
         * 滚动状态的回调监听
         *
         * @param state 参见上面的静态常量，表示了当前的拉伸状态
         */
        public void onScroll(int state);
    }
}
