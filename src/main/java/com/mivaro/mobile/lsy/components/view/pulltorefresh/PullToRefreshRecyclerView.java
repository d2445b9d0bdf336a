package com.mivaro.mobile.lsy.components.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.LoadingLayout;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.PullBaseView;

/**
 * RecyclerView with pull-down refresh and pull-up (or automatic, on reaching the end) loading.
 * With two toolbars set, the fixed one fades in as the first item scrolls away.
 */
public class PullToRefreshRecyclerView extends PullBaseView<RecyclerView> {

    private RecyclerView mRecyclerView;
    private View fixedToolbar;
    private View originToolbar;
    private boolean mPullAutoLoadEnabled;
    private float maxScrollY;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPullRefreshEnabled(true);
        setPullLoadEnabled(true);
        setPullAutoLoadEnabled(true);
    }

    /**
     * Ends a load; loading stays possible only while there is more data.
     */
    public final void completeLoad(boolean hasMore) {
        onPullLoadCompleted();
        setPullLoadEnabled(hasMore);
    }

    /**
     * Ends a refresh; loading stays possible only while there is more data.
     */
    public final void completeRefresh(boolean hasMore) {
        onPullRefreshCompleted();
        setPullLoadEnabled(hasMore);
    }

    /**
     * Toolbars that cross-fade while the first item scrolls out of sight.
     */
    public void setToolbars(View originToolbar, View fixedToolbar) {
        this.originToolbar = originToolbar;
        this.fixedToolbar = fixedToolbar;
    }

    /** Shows the fixed toolbar in place of the original one (once both are set). */
    public void showFixedToolbar() {
        if (originToolbar == null || fixedToolbar == null) {
            return;
        }
        fixedToolbar.setAlpha(1);
        fixedToolbar.setVisibility(VISIBLE);
        originToolbar.setVisibility(GONE);
    }

    /** Shows the original toolbar in place of the fixed one (once both are set). */
    public void showOriginToolbar() {
        if (originToolbar == null || fixedToolbar == null) {
            return;
        }
        originToolbar.setAlpha(1);
        originToolbar.setVisibility(VISIBLE);
        fixedToolbar.setVisibility(GONE);
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingLayout(context, attrs);
    }

    @Override
    protected int getRefreshTrigger() {
        LoadingLayout header = getHeaderLoadingLayout();
        if (header instanceof RotateLoadingLayout) {
            return ((RotateLoadingLayout) header).getRefreshTrigger();
        }
        return super.getRefreshTrigger();
    }

    @Override
    protected RecyclerView createContentView(Context context, AttributeSet attrs) {
        mRecyclerView = new RecyclerView(context, attrs);
        mRecyclerView.setFocusable(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (isPullLoadEnabled() && isPullAutoLoadEnabled() && isReadyForLoad()) {
                    startLoading();
                    resetFooterLayout();
                }
                updateToolbars(recyclerView);
            }
        });
        return mRecyclerView;
    }

    private void updateToolbars(RecyclerView recyclerView) {
        if (originToolbar == null || fixedToolbar == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            View first = layoutManager.findViewByPosition(0);
            if (first == null) {
                return;
            }
            maxScrollY = first.getHeight() - fixedToolbar.getHeight();
            if (maxScrollY == 0) {
                return;
            }
            int scrollY = -first.getTop();
            float alpha = scrollY > maxScrollY ? 1f : scrollY < 0 ? 0f : scrollY / maxScrollY;
            fixedToolbar.setAlpha(alpha);
            originToolbar.setAlpha(1 - alpha);
            fixedToolbar.setVisibility(alpha == 0 ? GONE : VISIBLE);
            originToolbar.setVisibility(alpha == 1 ? GONE : VISIBLE);
        } else {
            fixedToolbar.setAlpha(1f);
            originToolbar.setAlpha(0f);
            fixedToolbar.setVisibility(VISIBLE);
            originToolbar.setVisibility(GONE);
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
    public void setPullAutoLoadEnabled(boolean enabled) {
        mPullAutoLoadEnabled = enabled;
    }

    /**
     * True once the last item is laid out.
     */
    @Override
    protected boolean isReadyForLoad() {
        if (mRecyclerView == null || mRecyclerView.getChildCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        View last = layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
        return last != null && last.getBottom() - mRecyclerView.getPaddingBottom() >= 0;
    }

    /**
     * True while the first item is shown with its top in place (or the list is empty).
     */
    @Override
    protected boolean isReadyForRefresh() {
        if (mRecyclerView == null || mRecyclerView.getChildCount() == 0) {
            return true;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        View first = layoutManager.findViewByPosition(0);
        return first != null && first.getTop() - mRecyclerView.getPaddingTop() >= 0;
    }
}
