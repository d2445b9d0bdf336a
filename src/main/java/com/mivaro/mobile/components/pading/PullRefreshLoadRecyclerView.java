package com.mivaro.mobile.components.pading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.PullBaseView;

/**
 * RecyclerView with pull-down refresh and pull-up (or automatic, on reaching the end) loading.
 */
public class PullRefreshLoadRecyclerView extends PullBaseView<RecyclerView> {

    private RecyclerView mRecyclerView;
    private boolean mPullAutoLoadEnabled;

    public PullRefreshLoadRecyclerView(Context context) {
        this(context, null);
    }

    public PullRefreshLoadRecyclerView(Context context, AttributeSet attrs) {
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
            }
        });
        return mRecyclerView;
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
