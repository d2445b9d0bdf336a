/*
 * Base adapter for paged lists. Subclasses supply item views and load pages, and the adapter adds
 * one footer row, holding a loading indicator and a retry button, as its last position. loadPage
 * calls loadPageData with the current page number. The subclass reports back through
 * onLoadCompleted, which holds the data as pending, advances the page number on a non-empty
 * success and notifies the listener. The data joins mDataList only when notifyDataSetChanged runs.
 * cancelLoad sets a flag that drops completions until the next loadPage, and clears both lists.
 */
package com.mivaro.mobile.psc.cshop.widget.pullrefesh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.mivaro.mobile.psc.cshop.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SubpageAdatper<T> implements SubListAdapter, SpinnerAdapter {

    //===============================================================================================
    //---------------------------------------ListAdapter--------------------------------------------
    //===============================================================================================


    @Override
    public final int getCount() {
        // With no data the count is 1, the footer alone.
        return getSPCount() + 1;// 最后一个位置显示加载条
    }

    @Override
    public final Object getItem(int position) {
        final Object result;
        final int count = getItemViewType(position);
        // View type 0 is reserved for the footer, so overrides of getSPItemViewType must return
        // values from 1 to getSPViewTypeCount; a row of type 0 would be treated as the footer.
        if (count == 0) {
            result = null;
        } else {
            result = getSPItem(position);
        }
        return result;
    }

    @Override
    public final long getItemId(int position) {
        final long result;
        final int count = getItemViewType(position);
        if (count == 0) {
            // The footer's id is simply its position.
            result = position;
        } else {
            result = getSPItemId(position);
        }
        return result;
    }

    @Override
    public final int getItemViewType(int position) {
        final int result;
        final int count = getCount();
        // Example: 3 data items give a count of 4; positions 0 to 2 use the subclass types and
        // position 3 gets 0. With no data the count is 1, so position 0 is the footer.
        if (count > 1 && position < (count - 1)) {
            result = getSPItemViewType(position) ;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final View result;
        final int type = getItemViewType(position);
        if (type == 0) {
            // The same footer instance is returned every time.
            result = footerView;
        } else {
            View v = convertView;
            // Otherwise getSPView would receive a view it did not build.
            if (convertView == footerView) {// 底部视图不参与复用
                v = null;
            }
            result = getSPView(position, v, parent);
        }
        return result;
    }

    @Override
    public final int getViewTypeCount() {
        // One extra type for the footer.
        return getSPViewTypeCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        // With the default getSPCount, getCount is at least 1, so this returns false.
        return getCount() == 0;
    }

    //===============================================================================================
    //----------------------------------SpinnerAdapter----------------------------------------------
    //===============================================================================================
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }


    //===============================================================================================
    //----------------------------------数据操作方法-------------------------------------------------
    //===============================================================================================

    /**
     * 原有的Adapter的getCount()函数使用统计的数量
     *
     * @return 统计的数量
     */
    public int getSPCount() {
        // Override together with getSPItem if rows are not kept in mDataList.
        return mDataList.size();
    }

    /**
     * 原有的Adapter的getItem()函数返回单个数据对象
     *
     * @param position 位置
     * @return 对象
     */
    public Object getSPItem(int position) {
        return mDataList.get(position);
    }

    /**
     * 原有的Adapter的getItemId()函数返回Id
     *
     * @param position 位置
     * @return Id
     */
    public long getSPItemId(int position) {
        return position;
    }

    /**
     * 原有的Adapter的getItemViewType()返回自定义的 Item View类型
     *
     * @param position 位置
     * @return Item View类型
     */
    public int getSPItemViewType(int position) {
        return 1;
    }

    /**
     * 原有的Adapter的getView()函数返回单个View
     *
     * @param position    位置
     * @param convertView 回收的view
     * @param parent      父节点
     * @return view
     */
    public abstract View getSPView(int position, View convertView, ViewGroup parent);

    /**
     * 原有的Adapter的getViewTypeCount()函数，返回的数量要+1
     *
     * @return 类型数量
     */
    public int getSPViewTypeCount() {
        return 1;
    }
    //===============================================================================================
    //-----------------------------------数据加载状态------------------------------------------------
    //===============================================================================================

    /**
     * 是否需要加载更多的数据
     *
     * @return 需要加载
     */
    @Override
    public abstract boolean hasMore();

    /**
     * 调用重试或加载状态容器隐藏
     *
     * @return 隐藏
     */
    @Override
    public final boolean isRetryLoadInvisible() {
        // The views count as hidden only when GONE, the state hideLoadRetryView sets.
        return retryButton.getVisibility() == View.GONE && loadingView.getVisibility() == View.GONE;
    }
    //===============================================================================================
    //-------------------------------分页加载功能代码--------------------------------------------------
    //===============================================================================================

    /**
     * 数据加载完成
     *
     * @param succeed 是否加载成功
     * @param data    返回的数据
     */
    public void onLoadCompleted(boolean succeed, List<T> data) {
        // After cancelLoad, a late result is ignored: the page number is unchanged and the
        // listener is not called.
        if (isCancelLoad()) {
            return;
        }
        // Held back rather than appended, so rows change only when notifyDataSetChanged runs;
        // PullUpLoadListView calls it from its posted handler.
        pendingData = data;
        // Example: firstPageNum 1 and 20 items arrive, so the next request is page 2; an empty or
        // failed result keeps 1, and the next loadPage asks for the same page.
        if (succeed && data != null && !data.isEmpty()) {
            loadPageNum++;
        }
        if (loadCompletedListener != null) {
            // hasMore is read from the subclass at this moment and passed with the updated page
            // number.
            loadCompletedListener.onLoadCompleted(this, succeed, loadPageNum, hasMore());
        }
    }

    /**
     * 加载数据
     *
     * @param beginNumber 页码
     */
    public abstract void loadPageData(int beginNumber);

    //===============================================================================================
    //-------------------------------------数据观察--------------------------------------------------
    //===============================================================================================
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    //===============================================================================================
    //-----------------------------------底部动态加载数据的视图--------------------------------------
    //===============================================================================================
    @Override
    public void cancelLoad() {
        // Also empties the rows already shown, and clears the list object the subclass passed to
        // onLoadCompleted.
        cancelled = true;
        mDataList.clear();
        if (pendingData != null) {
            pendingData.clear();
            pendingData = null;
        }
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
    public final void hideLoadRetryView() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (retryButton.getVisibility() != View.GONE) {
            retryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isCancelLoad() {
        return cancelled;
    }

    @Override
    public final void loadPage() {
        // Clears the cancel flag so this request's completion is accepted.
        cancelled = false;
        loadPageData(loadPageNum);
    }

    /**
     * Resets only the page number; mDataList keeps its rows.
     */
    public final void resetLoadPage() {
        loadPageNum = firstPageNum;
    }

    @Override
    public void notifyDataSetChanged() {
        // The pending page is merged once and then released, so a second notify does not append it
        // again.
        if (pendingData != null && !pendingData.isEmpty()) {
            mDataList.addAll(pendingData);
            pendingData.clear();
            pendingData = null;
        }
        // Observers are notified even with no new rows, so footer changes are redrawn.
        dataSetObservable.notifyChanged();
    }

    @Override
    public void setOnLoadCompletedListener(PullUpLoadListView.OnLoadCompletedListener listener) {
        loadCompletedListener = listener;
    }

    @Override
    public final void showLoadingView() {
        if (loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (retryButton.getVisibility() != View.GONE) {
            retryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showRetryView() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (retryButton.getVisibility() != View.VISIBLE) {
            retryButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }


    //============================================================================================
    //------------------------------------------底部动态加载数据的视图-------------------------------

    /**
     * 封装数据
     */
    protected final List<T> mDataList;

    /**
     * The page number treated as the first page; it is also the starting value of loadPageNum.
     */
    private final int firstPageNum;
    private View retryButton;
    private View loadingView;
    private View footerView;

    private PullUpLoadListView.OnLoadCompletedListener loadCompletedListener;

    /**
     * The page number passed to the next loadPageData call.
     */
    private int loadPageNum;

    /**
     * 调用取消加载方法后，为真
     */
    private boolean cancelled;

    //===========================================================================================
    //-------------------------------------数据观察--------------------------------------------------
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * Set by onLoadCompleted and consumed by notifyDataSetChanged or dropped by cancelLoad.
     */
    private List<T> pendingData;

    public SubpageAdatper(Context context) {
        // Paging starts at page 1 unless a first page number is given.
        this(context, 1);
    }

    @SuppressLint("InflateParams")
    public SubpageAdatper(Context context, int firstPageNumber) {
        this.firstPageNum = firstPageNumber;
        loadPageNum = firstPageNumber;
        mDataList = new ArrayList<>();
        // Inflated with no parent, hence the suppressed lint warning. The ListView supplies the
        // layout parameters when it adds this single footer instance.
        footerView = LayoutInflater.from(context).inflate(R.layout.cshop_view_pullupload_footer, null, false);
        retryButton = footerView.findViewById(R.id.btn_pul_load);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the current page again. The page number did not advance on failure, so
                // this retries the failed page.
                loadPage();
                showLoadingView();// 显示底部加载栏
            }
        });
        loadingView = footerView.findViewById(R.id.ll_pul_load);
    }


}
