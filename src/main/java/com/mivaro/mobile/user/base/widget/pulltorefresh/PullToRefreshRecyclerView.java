package com.mivaro.mobile.user.base.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;
import com.mivaro.mobile.lsy.sales.common.view.pulltorefresh.RotateLoadingFootLayout;
import com.mivaro.mobile.lsy.sales.common.view.pulltorefresh.RotateLoadingLayout;

public class PullToRefreshRecyclerView extends PullBaseView<RecyclerView>{
    private boolean pullAutoLoad;
    private RecyclerView recyclerView;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;

    private View originToolbar;
    private View fixedToolbar;
    private float toolbarDistance;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The setter at the end of the constructor sets this flag again, so auto-load starts on.
        this.pullAutoLoad = false;
        setPullRefreshEnabled(true);
        setPullLoadEnabled(true);
        setPullAutoLoadEnabled(true);
    }

    private void autoLoad() {
        startLoading();
        resetFooterLayout();
    }

    /**
     * dy is how far the first item has scrolled up. Example: item 300px, fixed toolbar 100px, so
     * distance is 200; dy 50 gives alpha 0.25, dy 250 gives 1, dy -10 gives 0. A zero distance
     * returns early to avoid dividing by zero.
     */
    private void refreshToobar(int dy) {
        if (toolbarDistance == 0) return;
        float alpha = dy > toolbarDistance ? 1 : (dy < 0) ? 0 : dy * 1.0f / toolbarDistance;//渐变数值计算
        fixedToolbar.setAlpha(alpha);
        originToolbar.setAlpha(1 - alpha);
        if (alpha == 0){
            fixedToolbar.setVisibility(View.GONE);
            originToolbar.setVisibility(View.VISIBLE);
        } else if (alpha > 0 && alpha < 1){
            fixedToolbar.setVisibility(View.VISIBLE);
            originToolbar.setVisibility(View.VISIBLE);
        } else {
            fixedToolbar.setVisibility(View.VISIBLE);
            originToolbar.setVisibility(View.GONE);
        }
    }


    @Override
    protected void addHeaderAndFooter(View headerView, View footerView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (null != headerView) {
            // A view that already has a parent cannot be added again, so it is detached first and
            // re-added at the top.
            if(this == headerView.getParent()){
                removeView(headerView);
            }
            addView(headerView, 0, params);
        }
        if (null != footerView) {
            // Measures the footer with no limits to get its natural height; if that is 0, the
            // footer keeps WRAP_CONTENT.
            footerView.measure(0, 0);
            int height = footerView.getMeasuredHeight();
            if (height > 0) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            }
            if(this == footerView.getParent()){
                removeView(footerView);
            }
            // Index -1 places the footer after every other child.
            addView(footerView, -1, params);
        }
    }

    // 下拉刷新完成和加载更多的方法，外部调用
    public final void completeLoad(boolean hasMore) {
        onPullLoadCompleted();
        setPullLoadEnabled(hasMore);
    }

    public final void completeRefresh(boolean hasMore) {
        onPullRefreshCompleted();
        setPullLoadEnabled(hasMore);
    }


    /**
     * 增加footer视图
     */

    public void setFooter(LoadingLayout footerLayout) {
        this.footerLayout = footerLayout;
    }

    public void setHeader(LoadingLayout headerLayout) {
        this.headerLayout = headerLayout;
    }

    public void setToolbars(View originToolbar, View fixedToolbar){
        this.originToolbar = originToolbar;
        this.fixedToolbar = fixedToolbar;
    }

    /**
     * Does nothing until setToolbars has supplied both views.
     */
    public void showFixedToolbar(){
        if (originToolbar == null || fixedToolbar == null)
            return;
        fixedToolbar.setAlpha(1);
        fixedToolbar.setVisibility(View.VISIBLE);
        originToolbar.setVisibility(View.GONE);
    }

    public void showOriginToolbar(){
        if (originToolbar == null || fixedToolbar == null)
            return;
        originToolbar.setAlpha(1);
        originToolbar.setVisibility(View.VISIBLE);
        fixedToolbar.setVisibility(View.GONE);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context,
                                                      AttributeSet attrs) {
        footerLayout = new RotateLoadingFootLayout(context,attrs);
        return footerLayout;
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context,
                                                      AttributeSet attrs) {
        headerLayout = new RotateLoadingLayout(context,attrs);
        return headerLayout;
    }

    @Override
    protected RecyclerView createContentView(Context context, AttributeSet attrs) {
        recyclerView = new RecyclerView(context, attrs);
        recyclerView.setFocusable(false);
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                // Auto-load needs pull-load and auto-load enabled and the last item fully in view.
                if (isPullLoadEnabled() && isPullAutoLoadEnabled()
                        && isReadyForLoad()) {
                    autoLoad();
                }

                if (originToolbar != null && fixedToolbar != null){
                    // Expects a LinearLayoutManager; any other layout manager fails at this cast.
                    LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());
                    int mFirstPos = layoutManager.findFirstVisibleItemPosition();
                    // While item 0 is visible, the toolbar fade follows how far it has scrolled;
                    // once it is gone, only the fixed toolbar shows.
                    if (mFirstPos == 0){
                        View toolbar = layoutManager.findViewByPosition(mFirstPos);
                        toolbarDistance = toolbar.getHeight() - fixedToolbar.getHeight();
                        refreshToobar(-toolbar.getTop());
                    } else {
                        fixedToolbar.setAlpha(1);
                        originToolbar.setAlpha(0);
                        fixedToolbar.setVisibility(View.VISIBLE);
                        originToolbar.setVisibility(View.GONE);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(listener);
        return recyclerView;
    }

    @Override
    protected int getRefreshTrigger(){
        if (headerLayout != null && headerLayout instanceof RotateLoadingLayout){
            return ((RotateLoadingLayout) headerLayout).getRefreshTrigger();
        } else {
            return super.getRefreshTrigger();
        }
    }

    @Override
    protected int getLoadTrigger(){
        if (footerLayout != null && footerLayout instanceof RotateLoadingFootLayout){
            return ((RotateLoadingFootLayout) footerLayout).getLoadTrigger();
        } else {
            return super.getLoadTrigger();
        }
    }

    @Override
    protected boolean isReadyForLoad() {
        // With no list, no children or no layout manager there is nothing to load.
        if (recyclerView == null) {
            return false;
        }
        boolean result = false;
        if (recyclerView.getChildCount() == 0) {
            result = false;
        } else {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return false;
            }
            int position = layoutManager.getItemCount()-1;
            View view = layoutManager.findViewByPosition(position);
            // A null view means the last item is not laid out, so the list is not at its end.
            if (view == null) {
                return false;
            }
            if (view.getBottom() <= recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    protected boolean isReadyForRefresh() {
        // An empty or unconfigured list counts as being at the top, so refresh is allowed.
        if (recyclerView == null) {
            return true;
        }
        boolean result = false;
        if (recyclerView.getChildCount() == 0) {
            result = true;
        } else {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return true;
            }
            int position = 0;
            View view = layoutManager.findViewByPosition(position);
            // Item 0 not laid out means the list has scrolled away from the top.
            if (view == null) {
                return false;
            }
            // Ready only when item 0's top is at or below the top padding.
            if (view.getTop() - recyclerView.getPaddingTop() >= 0) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return pullAutoLoad;
    }

    /**
     * 设置是否可以自动加载
     */
    @Override
    public void setPullAutoLoadEnabled(boolean pullAutoLoadEnabled) {
        this.pullAutoLoad = pullAutoLoadEnabled;
    }

    @Override
    public RecyclerView getContentView() {
        return recyclerView;
    }
}
