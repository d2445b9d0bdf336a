/*
 * Hosts a RecyclerView inside the PullBaseView pull-to-refresh container, supplying rotating
 * header and footer layouts, checks for when a pull-down refresh or pull-up load may start, and
 * automatic loading once scrolling reaches the last item. A scroll listener added in
 * createContentView drives both the auto-load and a crossfade between two toolbars passed in
 * through setToolbars. mHasMore records whether more data exists, and completeLoad or
 * completeRefresh end the running operation and switch pull-to-load on or off from it. The toolbar
 * fade only runs after setToolbars has been given two non-null views, and it expects the list to
 * use a LinearLayoutManager.
 */
package com.mivaro.mobile.lsy.sales.common.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;

/**
 * 支持上拉加载的RecyclerView
 */
public class PullToRefreshRecyclerView extends PullBaseView<RecyclerView> {
    private RecyclerView mRecyclerView;
    private View fixedToolbar;
    private View originToolbar;
    private boolean mHasMore;
    private boolean mPullAutoLoadEnabled = false;
    private LoadingLayout mHeader;
    private LoadingLayout mFooter;
    /**
     * Scroll distance over which the toolbars fade completely; onScrolled recomputes it while item
     * 0 is on screen, and a value of 0 makes refreshToobar do nothing.
     */
    private float maxScrollY;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPullRefreshEnabled(true);
        setPullLoadEnabled(true);
        // This runs in the constructor body, after the false initializer of mPullAutoLoadEnabled
        // has already run, so the true value is the one that stays.
        setPullAutoLoadEnabled(true);
        mHasMore = true;
    }

    /**
     * 加载更多数据
     */
    private void autoLoad() {
        startLoading();
        resetFooterLayout();
    }

    /*
     * 工具栏显示和隐藏方法
     */
    private void refreshToobar(int scrollY) {
        // 滑动的临界值, 没有此值时禁止滑动改变
        if (maxScrollY == 0) {
            // Returning here also keeps the division below from using a zero divisor.
            return;
        }
        // 透明度变化计算透明度临界值 0 - 1
        float alpha;
        // 大于允许此一个距离后一直是完全不透明
        if (scrollY > maxScrollY) {
            alpha = 1.0f;
        } else if (scrollY < 0) {
            alpha = 0.0f;
        } else {
            // 0-1根据滑动距离动态变化 (0, 1.0f)
            alpha = scrollY * (1.0f) / maxScrollY;
        }
        // 更新工具栏
        fixedToolbar.setAlpha(alpha);
        // The toolbars crossfade: with maxScrollY 200 and scrollY 50, alpha is 0.25, so the fixed
        // toolbar draws at 0.25 and the original at 0.75.
        originToolbar.setAlpha(1 - alpha);
        // Only an alpha of exactly 0 hides the fixed toolbar, and only alpha 1 hides the original;
        // in between both stay visible so the fade can be seen.
        if (alpha == 0) {
            fixedToolbar.setVisibility(GONE);
            originToolbar.setVisibility(VISIBLE);
        } else if (alpha > 0 && alpha < 1) {
            fixedToolbar.setVisibility(VISIBLE);
            originToolbar.setVisibility(VISIBLE);
        } else {
            fixedToolbar.setVisibility(VISIBLE);
            originToolbar.setVisibility(GONE);
        }
    }

    /*
     * header和footer会显示在顶部和底部
     * @see com.mivaro.mobile.commonview.pading.PullBaseView#addHeaderAndFooter(android.view.View, android.view.View)
     */
    @Override
    protected void addHeaderAndFooter(View header, View footer) {
        // These wrap-content params are used for the header, and for the footer when it measures
        // to zero height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (header != null) {
            // addView rejects a child that already has a parent, so a header already attached here
            // is detached first.
            if (this == header.getParent()) { // 如果作为header的view已经存在于布局中，需要先删掉才能重新布局
                removeView(header);
            }
            addView(header, 0, lp); // 头部布局放在最前面
        }

        if (footer != null) {
            // A measure spec of 0 is UNSPECIFIED, so this gives the footer's natural height, which
            // is then fixed in its layout params.
            footer.measure(0, 0);
            int height = footer.getMeasuredHeight();
            if (height > 0) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            if (this == footer.getParent()) {
                removeView(footer);
            }
            // Index -1 appends the footer after the content view.
            addView(footer, -1, lp); // 底部布局最后面
        }
    }

    /**
     * 加载完毕，重置当前模式
     *
     * @param hasMore 是否有更多数据
     */
    public final void completeLoad(boolean hasMore) {
        // After the load finishes, passing false turns pull-to-load off, so neither a manual pull
        // nor the auto-load in onScrolled, which also checks isPullLoadEnabled, starts again until
        // a later call passes true.
        onPullLoadCompleted();
        mHasMore = hasMore;
        setPullLoadEnabled(mHasMore);
    }

    /**
     * 刷新完毕，重置当前模式
     *
     * @param hasMore 是否有更多数据
     */
    public final void completeRefresh(boolean hasMore) {
        // A refresh also resets the more-data state, so a list that had been exhausted can load
        // again when true is passed.
        onPullRefreshCompleted();
        mHasMore = hasMore;
        setPullLoadEnabled(mHasMore);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        // The reference is kept so that getLoadTrigger can read this footer's own trigger
        // distance.
        mFooter = new RotateLoadingFootLayout(context, attrs);
        return mFooter;
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        // Kept so that getRefreshTrigger can read this header's trigger distance.
        mHeader = new RotateLoadingLayout(context, attrs);
        return mHeader;
    }

    @Override
    protected RecyclerView createContentView(Context context, AttributeSet attrs) {
        mRecyclerView = new RecyclerView(context, attrs);

        mRecyclerView.setFocusable(false);

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            // 结合setPullAutoLoadEnabled()用的，新增的onScroll监听，在回调中判断isPullLoadEnabled
            // 的开启状态和位置进行自动开始加载
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            /**
             * @param recyclerView 滑动的列表
             * @param dx  水平滑动的距离
             * @param dy  垂直滑动的距离
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                /*
                 * isPullLoadEnabled()              上拉加载和可用状态
                 * isPullAutoLoadEnabled()          自动加载开启
                 * isReadyForLoad()                 成为上拉加载的条件
                 * autoLoad()                       加载底部刷新上拉
                 */
                if (isPullLoadEnabled() && isPullAutoLoadEnabled() && isReadyForLoad()) {
                    // This runs on every scroll callback in which all three conditions hold.
                    autoLoad();
                }
                // 以下是工具栏逻辑
                if (originToolbar != null && fixedToolbar != null) {
                    // The cast requires a LinearLayoutManager; any other layout manager throws
                    // ClassCastException once both toolbars are set.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibileViewIndex = layoutManager.findFirstVisibleItemPosition(); // 当前第一个展示的view的位置
                    // 获取第一个位置
                    if (firstVisibileViewIndex == 0) {
                        // Item 0 is the first visible position here, so a view exists for it.
                        View view = layoutManager.findViewByPosition(firstVisibileViewIndex);
                        // 滑动的临界值为第一个item的高度减去需要常驻的标题栏高度
                        maxScrollY = view.getHeight() - fixedToolbar.getHeight();
                        // -getTop() is how far item 0 has moved above the list top: with an item
                        // 300 high and a fixed toolbar 100 high, maxScrollY is 200, and a top of
                        // -50 gives scrollY 50 and alpha 0.25.
                        refreshToobar(-view.getTop());
                    } else {
                        // Once item 0 has scrolled out of view, the fixed toolbar is shown at full
                        // strength without any calculation.
                        fixedToolbar.setAlpha(1.0f);
                        originToolbar.setAlpha(0);
                        fixedToolbar.setVisibility(VISIBLE);
                        originToolbar.setVisibility(GONE);
                    }
                }
            }
        };
        // The listener is added once, to the list created here.
        mRecyclerView.addOnScrollListener(onScrollListener); // 每次滑动都会调用
        return mRecyclerView;
    }

    @Override
    protected int getLoadTrigger() { // 获取上拉加载底部触发距离，有一些自定义修改加载触发距离
        // A footer set through setFooter that is not a RotateLoadingFootLayout falls back to the
        // base trigger distance.
        if (null != mFooter && mFooter instanceof RotateLoadingFootLayout) {
            return ((RotateLoadingFootLayout) mFooter).getLoadTrigger();
        } else {
            return super.getLoadTrigger();
        }
    }

    @Override
    protected int getRefreshTrigger() { // 获取下拉刷新顶部触发距离
        // The header follows the same rule: a header of any other type uses the base refresh
        // trigger.
        if (null != mHeader && mHeader instanceof RotateLoadingLayout) {
            return ((RotateLoadingLayout) mHeader).getRefreshTrigger();
        } else {
            return super.getRefreshTrigger();
        }
    }

    @Override
    public RecyclerView getContentView() {
        return mRecyclerView;
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return mPullAutoLoadEnabled;
    }

    @Override
    protected boolean isReadyForLoad() { // 支持上拉加载的条件
        // Without a list or laid-out children there is nothing to scroll to the end of, so loading
        // is refused.
        if (mRecyclerView == null) {
            return false;
        }

        if (mRecyclerView.getChildCount() == 0) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        if (layoutManager == null) {
            return false;
        }

        // 获取item总数
        int itemCount = layoutManager.getItemCount();

        // 最后一个item
        View toView = layoutManager.findViewByPosition(itemCount - 1);

        // findViewByPosition returns null while the last item is not laid out, which means the
        // list has not reached its end.
        if (toView == null) {
            return false;
        }

        // True once the last adapter item's bottom is no lower than the list's height minus
        // paddingBottom, that is, the item is fully in view.
        if (toView.getBottom() <= mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom()) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean isReadyForRefresh() {
        // Unlike isReadyForLoad, a missing list, empty list or missing layout manager counts as
        // being at the top, so a refresh may still start.
        if (mRecyclerView == null) {
            return true;
        }

        if (mRecyclerView.getChildCount() == 0) {
            return true;
        }

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        if (layoutManager == null) {
            return true;
        }

        // 第一个item
        View toView = layoutManager.findViewByPosition(0);

        // No view for position 0 means the first item has been scrolled off screen.
        if (toView == null) {
            return false;
        }

        // With paddingTop 10, a first-item top of 10 gives 0 and is ready, while a top of -5 is
        // not.
        if ((toView.getTop() - mRecyclerView.getPaddingTop()) >= 0) {
            return true;
        }

        return false;
    }

    /**
     * 设置底部加载栏
     */
    public void setFooter(LoadingLayout footer) {
        // This only stores the reference that getLoadTrigger reads; it does not add the view to
        // the layout.
        mFooter = footer;
    }

    /**
     * 设置头部栏
     */
    public void setHeader(LoadingLayout header) {
        mHeader = header;
    }

    @Override
    public void setPullAutoLoadEnabled(boolean enabled) {
        // onScrolled reads this flag before starting an auto-load.
        mPullAutoLoadEnabled = enabled;
    }

    /**
     * 设置滑动渐变的工具栏
     * @param originToolbar 原始工具栏
     * @param fixedToolbar 固定工具栏
     */
    public void setToolbars(View originToolbar, View fixedToolbar) {
        // Both views must be non-null for the scroll fade and the show methods to act; a null in
        // either turns them off.
        this.originToolbar = originToolbar;
        this.fixedToolbar = fixedToolbar;
    }

    /**
     * 显示固定工具栏
     */
    public void showFixedToolbar() {
        // Only the fixed toolbar's alpha is reset here; the original keeps its alpha while it is
        // hidden.
        if (originToolbar != null && fixedToolbar != null) {
            fixedToolbar.setAlpha(1.0f);
            fixedToolbar.setVisibility(VISIBLE);
            originToolbar.setVisibility(GONE);
        }
    }

    /**
     * 显示原始工具栏
     */
    public void showOriginToolbar() {
        if (originToolbar != null && fixedToolbar != null) {
            // Only the original toolbar's alpha is reset here; the fixed toolbar keeps its alpha
            // while it is hidden.
            originToolbar.setAlpha(1.0f);
            originToolbar.setVisibility(VISIBLE);
            fixedToolbar.setVisibility(GONE);
        }
    }
}
