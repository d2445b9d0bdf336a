package com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView with a loading page, an error page and load-more: reaching the last row asks the
 * listener for the next page, shown by the adapter's footer (loading, failed, no more).
 */
public class PracticalRecyclerView extends FrameLayout {

    public interface OnLoadMoreListener {
        /** The end of the list was reached: load the next page. */
        void onLoadMore();

        /** The list scrolled without reaching a new page. */
        void scrollMiddle();

        /** The list scrolled; lastVisibleItem is the last row on screen. */
        void onScroll(int lastVisibleItem);
    }

    private final RecyclerView recyclerView;
    private final ProgressBar loadingView;
    private final TextView errorView;
    private AbstractAdapter adapter;
    private OnLoadMoreListener loadMoreListener;
    boolean noMoreViewEnabled = true;
    boolean loadMoreFailedViewEnabled = true;

    public PracticalRecyclerView(Context context) {
        this(context, null);
    }

    public PracticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(context);
        errorView.setText("加载失败，请稍后再试");
        errorView.setTextColor(Color.GRAY);
        addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showContentView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (loadMoreListener == null || adapter == null) {
                    return;
                }
                final int lastVisibleItem = lastVisiblePosition();
                loadMoreListener.onScroll(lastVisibleItem);
                if (dy > 0 && lastVisibleItem >= adapter.getItemCount() - 1 && adapter.canLoadMore()) {
                    // Posted: the adapter may not change inside a scroll callback.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter.canLoadMore()) {
                                loadMore();
                            }
                        }
                    });
                } else {
                    loadMoreListener.scrollMiddle();
                }
            }
        });
    }

    private int lastVisiblePosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int max = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                max = Math.max(max, position);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }

    void loadMore() {
        adapter.setFooterState(AbstractAdapter.FOOTER_LOADING);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    void showLoadingView() {
        loadingView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        recyclerView.setVisibility(INVISIBLE);
    }

    void showErrorView() {
        loadingView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        recyclerView.setVisibility(INVISIBLE);
    }

    void showContentView() {
        loadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    /** The inner RecyclerView. */
    public RecyclerView get() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Sets the adapter and shows the loading page until its first data arrives. */
    public void setAdapterWithLoading(AbstractAdapter adapter) {
        this.adapter = adapter;
        adapter.attachTo(this);
        recyclerView.setAdapter(adapter);
        showLoadingView();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** Whether the "no more" footer is shown when an empty page is added. */
    public void setNoMoreViewEnabled(boolean enabled) {
        noMoreViewEnabled = enabled;
    }

    /** Whether a failed page shows the retry footer. */
    public void setLoadMoreFailedViewEnabled(boolean enabled) {
        loadMoreFailedViewEnabled = enabled;
    }
}
