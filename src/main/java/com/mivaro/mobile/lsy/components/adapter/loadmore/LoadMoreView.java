package com.mivaro.mobile.lsy.components.adapter.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

/**
 * Footer row of a paged list: one layout whose parts show the loading, failed and ended states.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Shows the part of the current status and hides the others.
     */
    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), false);
        holder.setGone(getLoadFailViewId(), false);
        holder.setGone(getLoadEndViewId(), false);
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                holder.setGone(getLoadingViewId(), true);
                break;
            case STATUS_FAIL:
                holder.setGone(getLoadFailViewId(), true);
                break;
            case STATUS_END:
                holder.setGone(getLoadEndViewId(), true);
                break;
            default:
                break;
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadEndViewId();
}
