package com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.psc.cshop.widget.loadmore.DefaultLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a {@link PracticalRecyclerView}: holds the items (their itemType() is the view type)
 * and a load-more footer after them. It tells the view when to show the loading or error page,
 * and adding an empty page means there is no more to load.
 */
public abstract class AbstractAdapter<T extends ItemType, VH extends AbstractViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int FOOTER_NONE = 0;
    static final int FOOTER_LOADING = 1;
    static final int FOOTER_FAILED = 2;
    static final int FOOTER_NO_MORE = 3;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final List<T> data = new ArrayList<>();
    private int footerState = FOOTER_NONE;
    /** Whether the footer row is in the list; fixed when the state is set. */
    private boolean footerShown;
    private PracticalRecyclerView practicalView;

    protected abstract VH onNewCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onNewBindViewHolder(VH holder, int position);

    void attachTo(PracticalRecyclerView view) {
        practicalView = view;
    }

    public T get(int position) {
        return data.get(position);
    }

    public void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        footerState = FOOTER_NONE;
        footerShown = false;
        notifyDataSetChanged();
        showContent();
    }

    /** Appends a page; an empty page means everything is loaded. */
    public void addAll(List<T> list) {
        showContent();
        if (list.isEmpty()) {
            setFooterState(FOOTER_NO_MORE);
            return;
        }
        setFooterState(FOOTER_NONE);
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearData() {
        data.clear();
        footerState = FOOTER_NONE;
        footerShown = false;
        notifyDataSetChanged();
    }

    public void showLoading() {
        if (practicalView != null) {
            practicalView.showLoadingView();
        }
    }

    public void showError() {
        if (practicalView != null) {
            practicalView.showErrorView();
        }
    }

    /** The last page failed: the footer offers a retry, or, without the failed view, the next scroll retries. */
    public void loadMoreFailed() {
        setFooterState(practicalView == null || practicalView.loadMoreFailedViewEnabled ? FOOTER_FAILED : FOOTER_NONE);
    }

    boolean canLoadMore() {
        return footerState == FOOTER_NONE && !data.isEmpty();
    }

    void setFooterState(int state) {
        boolean had = footerShown;
        footerState = state;
        footerShown = state == FOOTER_LOADING
                || (state == FOOTER_FAILED && (practicalView == null || practicalView.loadMoreFailedViewEnabled))
                || (state == FOOTER_NO_MORE && (practicalView == null || practicalView.noMoreViewEnabled));
        int position = data.size();
        if (had && footerShown) {
            notifyItemChanged(position);
        } else if (had) {
            notifyItemRemoved(position);
        } else if (footerShown) {
            notifyItemInserted(position);
        }
    }

    private void showContent() {
        if (practicalView != null) {
            practicalView.showContentView();
        }
    }

    private boolean isFooter(int position) {
        return position >= data.size();
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : data.get(position).itemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            final DefaultLoadMoreView footer = new DefaultLoadMoreView(parent.getContext());
            footer.getFooterView().setTag(footer);
            return new RecyclerView.ViewHolder(footer.getFooterView()) {
            };
        }
        return onNewCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isFooter(position)) {
            onNewBindViewHolder((VH) holder, position);
            return;
        }
        DefaultLoadMoreView footer = (DefaultLoadMoreView) holder.itemView.getTag();
        if (footerState == FOOTER_LOADING) {
            footer.showLoading();
        } else if (footerState == FOOTER_FAILED) {
            footer.showFail();
        } else {
            footer.showNoMore();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footerState == FOOTER_FAILED && practicalView != null) {
                    practicalView.loadMore();
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (holder.getItemViewType() == TYPE_FOOTER && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
