/*
 * Paging list adapter that puts one shared footer row after the data rows, showing either a
 * loading indicator or a retry button. A subclass fetches a page in loadPageData and reports back
 * through onLoadCompleted. That call parks the result in pendingData and advances the page number
 * only on a non-empty success. The rows appear only when notifyDataSetChanged later merges
 * pendingData into mDataList. cancelLoad clears both lists, and later onLoadCompleted calls return
 * early until loadPage runs again.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 上拉加载更多——Adapter
 *
 */
public abstract class SubpageAdatper<T> implements SubListAdapter, SpinnerAdapter {

    /** 数据序列 */
    protected final List<T> mDataList;
    /** 是否已经取消加载的标识 */
    private boolean cancelled;
    /** 当前DataAdapter需要加载的页码 */
    private int loadPageNum;
    /** 第一页参数 */
    private final int firstPageNum;
    /** Load Completed 回调接口 */
    private PullUpLoadListView.OnLoadCompletedListener loadCompletedListener;
    /** Adapter观察者 */
    private final DataSetObservable dataSetObservable;
    /** 暂时存储请求返回数据，在notifyDataSetChanged中更新到集合中 */
    private List<T> pendingData;
    /** 更多View */
    private View footerView;
    /** 加载失败View */
    private View retryView;
    /** 加载中View */
    private View loadingView;

    /**
     * Starts paging at page 1.
     */
    public SubpageAdatper(Context context) {
        this(context, 1);
    }

    /**
     * firstPageNum is both the starting value of loadPageNum and the value resetLoadPage restores;
     * the footer is inflated once here and reused at every footer position.
     */
    public SubpageAdatper(Context context, int firstPageNum) {
        this.dataSetObservable = new DataSetObservable();
        this.firstPageNum = firstPageNum;
        this.loadPageNum = firstPageNum;
        this.mDataList = new ArrayList<T>();

        // 初始化footerView
        footerView = LayoutInflater.from(context).inflate(
                R.layout.view_pullupload_footer, null, false);
        retryView = footerView.findViewById(R.id.btn_pul_load);
        // Tapping retry requests the current page again and switches the footer to its loading
        // state.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
                showLoadingView();
            }
        });
        loadingView = footerView.findViewById(R.id.ll_pul_load);
    }

    /** 加载指定页码数据 */
    public abstract void loadPageData(int pageNum);

    /** 判断是否还有更多页可用于加载 */
    @Override
    public abstract boolean hasMore();

    /** 加载指定页数据 */
    @Override
    public final void loadPage() {
        // Clearing the flag first lets onLoadCompleted accept the result of this request.
        cancelled = false;
        loadPageData(loadPageNum);
    }

    /** 取消加载 */
    @Override
    public void cancelLoad() {
        // Drops data already shown and any result not yet merged; loadPageNum is left as is, so
        // resetLoadPage must be called to start over from the first page.
        cancelled = true;
        // 清楚已经请求的数据
        mDataList.clear();
        if (pendingData != null) {
            pendingData.clear();
            pendingData = null;
        }
    }

    @Override
    public boolean isCancelLoad() {
        return cancelled;
    }

    /** 页数重置为第一页 */
    public final void resetLoadPage() {
        this.loadPageNum = firstPageNum;
    }

    @Override
    public final int getFirstPageNum() {
        return firstPageNum;
    }

    @Override
    public final int getLoadPageNum() {
        return loadPageNum;
    }

    @Override
    public final int getCount() {
        // One extra row for the footer, so with 10 items the count is 11 and the footer sits at
        // position 10; with no data the count is 1.
        return getSPCount() + 1;
    }

    public int getSPCount() {
        return mDataList.size();
    }

    @Override
    public boolean isEmpty() {
        // getCount is at least 1, so this returns false even when mDataList is empty.
        return getCount() == 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position is the footer, as is position 0 when there is no data; with 10 items,
        // position 10 gives 0 and position 3 gives getSPItemViewType(3).
        if (getCount() <= 1 || position >= getCount() - 1) {
            return 0;
        } else {
            return getSPItemViewType(position);
        }
    }

    public int getSPItemViewType(int position) {
        return 1;
    }

    @Override
    public final int getViewTypeCount() {
        // Adds one view type for the footer.
        return getSPViewTypeCount() + 1;
    }

    public int getSPViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final Object getItem(int position) {
        // The footer row has no item behind it.
        if (getItemViewType(position) == 0)
            return null;
        else
            return getSPItem(position);
    }

    public Object getSPItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        if (getItemViewType(position) == 0) {
            // The footer uses its position as its id.
            return position;
        } else {
            return getSPItemId(position);
        }
    }

    public long getSPItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            return footerView;
        } else {
            // The shared footer can come back as convertView; passing null in that case keeps
            // getSPView from turning the footer into a data row.
            return getSPView(position, convertView == footerView ? null
                    : convertView, parent);
        }
    }

    /**
     * 返回指定位置创建的View
     */
    public abstract View getSPView(final int position, View convertView,
                                   ViewGroup parent);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    @Override
    public void notifyDataSetChanged() {
        // Merging here, not in onLoadCompleted, keeps mDataList unchanged until the list is told
        // to refresh.
        if (pendingData != null && !pendingData.isEmpty()) {
            mDataList.addAll(pendingData);
            pendingData.clear();
            pendingData = null;
        }
        dataSetObservable.notifyChanged();
    }

    public void onLoadCompleted(boolean success, List<T> data) {
        // Results that arrive after cancelLoad are dropped.
        if (isCancelLoad())
            return;
        // 加上已经获取了的数据
        this.pendingData = data;

        // 获取数据成功
        if (success && data != null && !data.isEmpty()) {
            // A failed or empty load leaves the page number unchanged, so the next loadPage
            // repeats it; page 2 returning 20 items moves loadPageNum to 3.
            this.loadPageNum = loadPageNum + 1;// 自加页码添加
        }

        // The listener receives the page number after any advance, together with the subclass's
        // hasMore answer.
        if (loadCompletedListener != null) {
            loadCompletedListener.onLoadCompleted(this, success, loadPageNum,
                    hasMore());
        }
    }

    @Override
    public void setOnLoadCompletedListener(PullUpLoadListView.OnLoadCompletedListener listener) {
        loadCompletedListener = listener;
    }

    /** 显示正在加载View，隐藏加载失败View */
    @Override
    public final void showLoadingView() {
        // Visibility is set only when it differs from the wanted state.
        if (loadingView.getVisibility() != View.VISIBLE)
            loadingView.setVisibility(View.VISIBLE);
        if (retryView.getVisibility() != View.GONE)
            retryView.setVisibility(View.GONE);
    }

    /** 隐藏加载View */
    @Override
    public final void hideLoadRetryView() {
        if (loadingView.getVisibility() != View.GONE)
            loadingView.setVisibility(View.GONE);
        if (retryView.getVisibility() != View.GONE)
            retryView.setVisibility(View.GONE);
    }

    /** 显示加载失败View，隐藏正在加载View */
    @Override
    public final void showRetryView() {
        if (loadingView.getVisibility() != View.GONE)
            loadingView.setVisibility(View.GONE);
        if (retryView.getVisibility() != View.VISIBLE)
            retryView.setVisibility(View.VISIBLE);
    }

    /** 加载中View和加载失败View是否都已隐藏 */
    @Override
    public final boolean isRetryLoadInvisible() {
        // True only when the footer shows neither the loading state nor the retry button.
        return retryView.getVisibility() == View.GONE
                && loadingView.getVisibility() == View.GONE;
    }

}
