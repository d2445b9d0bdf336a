/*
 * Wraps a RecyclerView in a PullBaseView container with rotating header and footer loading
 * layouts, for pull-down refresh and pull-up loading. The base class gets the header, footer and
 * content views through the create* hooks and asks isReadyForRefresh / isReadyForLoad whether the
 * list sits at its first or last item. Callers end a cycle with completeRefresh or completeLoad,
 * and the flag they pass turns pull-up loading on or off. A scroll listener on the RecyclerView
 * starts an automatic load once the last item is fully visible. When two toolbar views are given
 * through setToolbars, the same listener cross-fades them as the first row scrolls away.
 */
package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;
import com.mivaro.mobile.lsy.sales.common.view.pulltorefresh.RotateLoadingFootLayout;
import com.mivaro.mobile.lsy.sales.common.view.pulltorefresh.RotateLoadingLayout;

/**
 * 下拉上拉的recycler View
 * recycler View 上下拉刷新及加载的View
 * 支持上下拉刷新上下拉加载等.
 */
public class PullToRefreshRecyclerView extends PullBaseView<RecyclerView> {

    /**
     * Holds the layout made by createHeaderLoadingLayout so getRefreshTrigger can read its trigger
     * distance.
     */
    private LoadingLayout headerLoadingLayout;
    /**
     * Holds the layout made by createFooterLoadingLayout so getLoadTrigger can read its trigger
     * distance.
     */
    private LoadingLayout footerLoadingLayout;

    private RecyclerView recyclerView;

    //是否允许自动加载，当滚动到最底部的时候自动加载数据
    private boolean autoLoadEnabled = false;

    //头部的TooolBar
    private View originToolbar;
    //固定的Toolbar
    private View fixedToolbar;
    //Toolbar 渐变的滚动距离
    private float toolbarScrollRange;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPullRefreshEnabled(true);// 启用下拉刷新
        setPullLoadEnabled(true);// 启用上拉加载更多
        // setPullAutoLoadEnabled is overridden below to write autoLoadEnabled, so this call
        // changes it from its false initializer to true.
        setPullAutoLoadEnabled(true);// 启用自动滚动到底加载
    }

    /**
     * 完成加载时候调用的方法
     */
    public final void completeLoad(boolean isHasMoreData) {
        // The load state finishes before the flag changes; passing false turns off pull-up
        // loading, and that also stops auto-loading because the scroll listener checks
        // isPullLoadEnabled first.
        onPullLoadCompleted();
        setPullLoadEnabled(isHasMoreData);
    }

    /**
     * 完成刷新时候调用的方法
     */
    public final void completeRefresh(boolean isHasMoreData) {
        onPullRefreshCompleted();
        // A refresh that reports no more data likewise turns off pull-up loading until a later
        // complete call passes true.
        setPullLoadEnabled(isHasMoreData);
    }

    /**
     * 是否自动加载
     */
    @Override
    public boolean isPullAutoLoadEnabled() {
        return autoLoadEnabled;
    }

    @Override
    public void setPullAutoLoadEnabled(boolean pullAutoLoadEnabled) {
        this.autoLoadEnabled = pullAutoLoadEnabled;
    }

    private void autoLoad() {
        // Reached from onScrolled on any scroll event while loading is enabled, auto-load is on
        // and the last item is fully visible.
        startLoading();
        resetFooterLayout();
    }

    /**
     * 创建圆圈的header view
     */
    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        headerLoadingLayout = new RotateLoadingLayout(context, attrs);
        return headerLoadingLayout;
    }

    public void setHeader(LoadingLayout header) {
        // Replaces only the reference that getRefreshTrigger reads; no view is added or removed
        // here.
        this.headerLoadingLayout = header;
    }

    /**
     * 创建圆圈的footer view
     */
    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        footerLoadingLayout = new RotateLoadingFootLayout(context, attrs);
        return footerLoadingLayout;
    }

    public void setFooter(LoadingLayout footer) {
        // Replaces only the reference that getLoadTrigger reads; no view is added or removed here.
        this.footerLoadingLayout = footer;
    }

    /**
     * 创建recycler view
     */
    @Override
    protected RecyclerView createContentView(Context context, AttributeSet attrs) {
        recyclerView = new RecyclerView(context, attrs);
        recyclerView.setFocusable(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //如果是自动加载，并且已经准备好加载，如果启用并且读到到底部则加载
                if (isPullLoadEnabled() && isPullAutoLoadEnabled() && isReadyForLoad()) {
                    autoLoad();
                }
                //当toolbar不为空
                if (originToolbar != null && fixedToolbar != null) {
                    // The cast requires a LinearLayoutManager, or a subclass, whenever both
                    // toolbars are set; any other manager throws ClassCastException here.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //获取第一条展示的下标
                    int firstChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // Position 0 is treated as the row holding the original toolbar; while it is
                    // the first visible item, the fade follows its offset.
                    if (firstChildPosition == 0) {
                        //如果第一个元素是原始的Toolbar
                        View mView = linearLayoutManager.findViewByPosition(firstChildPosition);
                        // The fade distance is the row height minus the fixed toolbar height, e.g.
                        // a 300 px row with a 100 px toolbar gives 200 px.
                        toolbarScrollRange = mView.getHeight() - fixedToolbar.getHeight();
                        int mTop = mView.getTop();
                        // The top of row 0 goes from 0 to negative values as it scrolls up, so
                        // negating it gives the distance scrolled: a top of -50 passes 50, which
                        // gives alpha 0.25 with a 200 px range.
                        refreshToobar(-mTop);
                    } else {
                        // Once row 0 has left the screen, the fixed toolbar is shown fully without
                        // computing any alpha.
                        fixedToolbar.setAlpha(1F);
                        originToolbar.setAlpha(0);
                        //显示固定的Toolbar.隐藏原生的Toolbar
                        fixedToolbar.setVisibility(View.VISIBLE);
                        originToolbar.setVisibility(View.GONE);
                    }
                }
            }
        });
        return recyclerView;
    }

    /**
     * 获得contentView，更好地进行定制
     */
    @Override
    public RecyclerView getContentView() {
        return recyclerView;
    }

    @Override
    protected void addHeaderAndFooter(View headerLayout, View footerLayout) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (headerLayout != null) {
            ViewParent headerParent = headerLayout.getParent();
            // A view that already has a parent would make addView throw, so a header already
            // attached here is removed first and then reinserted at index 0.
            if (this == headerParent) {
                removeView(headerLayout);
            }
            addView(headerLayout, 0, params);
        }
        if (footerLayout != null) {
            //需要先measure,以确保测量高度被设置
            footerLayout.measure(0, 0);
            int height = footerLayout.getMeasuredHeight();
            if (height > 0) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            }
            ViewParent footerParent = footerLayout.getParent();
            if (this == footerParent) {
                removeView(footerLayout);
            }
            // Index -1 appends the footer after every existing child.
            addView(footerLayout, -1, params);
        }
    }

    @Override
    protected int getRefreshTrigger() {
        // Only the rotate layouts expose a trigger distance; a header of another type set through
        // setHeader falls back to the base value.
        if (headerLoadingLayout != null && headerLoadingLayout instanceof RotateLoadingLayout) {
            return ((RotateLoadingLayout) headerLoadingLayout).getRefreshTrigger();
        }
        return super.getRefreshTrigger();
    }

    @Override
    protected int getLoadTrigger() {
        if (footerLoadingLayout != null && footerLoadingLayout instanceof RotateLoadingFootLayout) {
            return ((RotateLoadingFootLayout) footerLoadingLayout).getLoadTrigger();
        }
        return super.getLoadTrigger();
    }

    @Override
    protected boolean isReadyForLoad() {
        if (recyclerView == null) {
            return false;
        }
        if (recyclerView.getChildCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        // A load is ready only when the last adapter item is laid out and its bottom is within the
        // padded height, e.g. with height 1000 and bottom padding 20, a bottom of 980 is ready and
        // 990 is not.
        int lastItemPosition = layoutManager.getItemCount() - 1;
        View mView = layoutManager.findViewByPosition(lastItemPosition);
        if (mView == null) {
            return false;
        }
        if (mView.getBottom() > recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean isReadyForRefresh() {
        // A missing view, no children or no layout manager all count as being at the top, so an
        // empty list can still be refreshed; isReadyForLoad returns false in the same cases.
        if (recyclerView == null) {
            return true;
        }
        if (recyclerView.getChildCount() == 0) {
            return true;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        View mView = layoutManager.findViewByPosition(0);
        // Item 0 having no view means it has scrolled off screen.
        if (mView == null) {
            return false;
        }
        // A refresh is ready when the first item's top is at or below the top padding, e.g. with
        // padding 10, a top of 10 is ready and 5 is not.
        if (mView.getTop() - recyclerView.getPaddingTop() < 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The fade and both show methods act only when both views are non-null.
     */
    public void setToolbars(View originToolbar, View fixedToolbar) {
        this.originToolbar = originToolbar;
        this.fixedToolbar = fixedToolbar;
    }

    private void refreshToobar(int top) {
        // A zero range returns early, which avoids dividing by zero when the row is exactly as
        // tall as the fixed toolbar.
        if (toolbarScrollRange == 0) {
            return;
        }
        float alpha;
        // 完全显示插画
        if (top > toolbarScrollRange) {
            alpha = 1;
        }
        // 刚开始滚动
        else if (top < 0) {
            alpha = 0;
        }
        // 处于滚动中
        else {
            // Alpha grows linearly from 0 to 1 across the range; the two views get complementary
            // alphas.
            alpha = (float) top * 1 / toolbarScrollRange;
        }

        fixedToolbar.setAlpha(alpha);
        originToolbar.setAlpha(1 - alpha);
        // At alpha 0 the fixed toolbar is hidden and at alpha 1 the original one is, while both
        // stay visible in between so that they cross-fade.
        if (alpha == 0) {
            fixedToolbar.setVisibility(View.GONE);
            originToolbar.setVisibility(View.VISIBLE);
        } else if (alpha > 0 && alpha < 1) {
            fixedToolbar.setVisibility(View.VISIBLE);
            originToolbar.setVisibility(View.VISIBLE);
        } else {
            fixedToolbar.setVisibility(View.VISIBLE);
            originToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 展示固定的Toolbar
     */
    public void showFixedToolbar() {
        if (originToolbar == null || fixedToolbar == null) {
            return;
        }
        // Unlike the scroll path, this leaves the original toolbar's alpha unchanged and hides it
        // only through visibility.
        fixedToolbar.setAlpha(1);
        fixedToolbar.setVisibility(View.VISIBLE);
        originToolbar.setVisibility(View.GONE);
    }

    /**
     * 展示原生的Toolbar
     */
    public void showOriginToolbar() {
        if (originToolbar == null || fixedToolbar == null) {
            return;
        }
        // This mirrors showFixedToolbar: the fixed toolbar's alpha is left unchanged until the
        // next scroll sets both alphas again.
        originToolbar.setAlpha(1);
        originToolbar.setVisibility(View.VISIBLE);
        fixedToolbar.setVisibility(View.GONE);
    }
}
