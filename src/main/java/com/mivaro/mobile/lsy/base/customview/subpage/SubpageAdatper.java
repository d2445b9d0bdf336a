/*
 * Drives a paged list in which the visible rows come from mDataList and one extra row at the end
 * holds a shared footer showing either a loading indicator or a retry button. loadPage hands the
 * current page number to the subclass's loadPageData, and results come back through
 * onLoadCompleted. onLoadCompleted only stages the list, advances the page on a non-empty success
 * and tells the listener. notifyDataSetChanged then appends the staged list and notifies the
 * registered observers. cancelLoad sets a flag that makes onLoadCompleted drop results until the
 * next loadPage clears it.
 */
package com.mivaro.mobile.lsy.base.customview.subpage;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.mivaro.mobile.lsy.base.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class SubpageAdatper<T> implements SubListAdapter, SpinnerAdapter {

    // Set by cancelLoad and cleared by loadPage; while true, onLoadCompleted ignores any result.
    private boolean mCancel;

    private final int mFirstPageNum;

    // Page number handed to the next loadPageData call; it starts at mFirstPageNum and goes up by
    // one only after a successful, non-empty result.
    private int mLoadPageNum;

    protected final List<T> mDataList;

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    // List passed to onLoadCompleted, held by reference until notifyDataSetChanged appends it or
    // cancelLoad drops it; both paths call clear() on it, so the caller's own list is emptied.
    private List<T> mUpdateList;

    // Only one footer is inflated per adapter, and it is returned for the last position every
    // time; the show and hide methods switch its loading and retry children.
    private View mLoadRetryLayout;

    private View mRetryView;

    private View mLoadingView;

    // The footer takes type 0, and ListView expects types below getViewTypeCount(), so types from
    // getSPItemViewType must stay in 1..getSPViewTypeCount().
    private static final int TYPE_LOAD_RETRY = 0;
    private static final int TYPE_ITEM = 1;

    private PullUpLoadListView.OnLoadCompletedListener mOnLoadCompletedListener;

    // Starts paging at page 1.
    public SubpageAdatper(Context context) {
        this(context, 1);
    }

    public SubpageAdatper(Context context, int firstPageNum) {
        mFirstPageNum = firstPageNum;
        mLoadPageNum = firstPageNum;
        mDataList = new ArrayList<>();
        // Inflated once with no parent, so the same instance can be handed back for every footer
        // position.
        mLoadRetryLayout = LayoutInflater.from(context).inflate(R.layout.lsy_base_view_pullupload_footer, null, false);
        mRetryView = mLoadRetryLayout.findViewById(R.id.btn_pul_load);
        mRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPage(); // 重试即加载一页数据;
                // After the request is issued, the footer switches from the retry button to the
                // loading indicator.
                showLoadingView();
            }
        });
        mLoadingView = mLoadRetryLayout.findViewById(R.id.ll_pul_load);
    }

    /**
     * 判断是否还有下一页数据;
     */
    @Override
    public abstract boolean hasMore();

    @Override
    public boolean areAllItemsEnabled() {
        return true; // 所有列表项可点击;
    }

    @Override
    public final int getCount() {
        // Example: 3 data rows give a count of 4; with no data the count is 1, the footer alone.
        return getSPCount() + 1; // 最后一行为加载/重试视图;
    }

    public int getSPCount() {
        return mDataList.size();
    }

    @Override
    public View getDropDownView(int index, View view, ViewGroup viewGroup) {
        return getView(index, view, viewGroup);
    }

    @Override
    public final int getFirstPageNum() {
        return mFirstPageNum;
    }

    @Override
    public final Object getItem(int index) {
        if (getItemViewType(index) == TYPE_LOAD_RETRY) {
            return null;
        }
        return getSPItem(index);
    }

    @Override
    public final long getItemId(int index) {
        if (getItemViewType(index) == TYPE_LOAD_RETRY) {
            // The footer's id is its position, which is always the last index.
            return index;
        }
        return getSPItemId(index);
    }

    @Override
    public final int getItemViewType(int index) {
        // Only indices before the last go to the subclass. With 3 rows, indices 0 to 2 use
        // getSPItemViewType and index 3 is the footer; with no rows, index 0 is the footer.
        if (getCount() > 1 && index < getCount() - 1) {
            return getSPItemViewType(index);
        }
        return TYPE_LOAD_RETRY;
    }

    @Override
    public final int getLoadPageNum() {
        return mLoadPageNum;
    }

    @Override
    public final View getView(int index, View view, ViewGroup viewGroup) {
        if (getItemViewType(index) == TYPE_LOAD_RETRY) {
            return mLoadRetryLayout;
        }
        // A recycled footer is not passed to getSPView, so the subclass receives either null or
        // one of its own row views.
        return getSPView(index, view == mLoadRetryLayout ? null : view, viewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        return getSPViewTypeCount() + 1;
    }

    @Override
    public final void hideLoadRetryView() {
        // Visibility changes only when it differs, so repeated load events do not set it again.
        if (mLoadingView.getVisibility() != View.GONE) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mRetryView.getVisibility() != View.GONE) {
            mRetryView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isRetryLoadInvisible() {
        return mRetryView.getVisibility() == View.GONE && mLoadingView.getVisibility() == View.GONE;
    }

    @Override
    public boolean hasStableIds() {
        return false; // itemId不稳定;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean isEnabled(int index) {
        return true; // 所有列表项可点击;
    }

    @Override
    public final void loadPage() {
        mCancel = false; // 复位;
        // The page number is not advanced here; only onLoadCompleted advances it.
        loadPageData(mLoadPageNum);
    }

    // Subclasses fetch page loadPageNum; onLoadCompleted is the only path that fills mUpdateList.
    public abstract void loadPageData(int loadPageNum);

    @Override
    public void cancelLoad() {
        mCancel = true;
        // Clears the shown rows and any staged result, but leaves the page number and observers
        // alone; resetLoadPage and notifyDataSetChanged handle those.
        mDataList.clear();
        if (mUpdateList != null) {
            mUpdateList.clear();
            mUpdateList = null;
        }
    }

    @Override
    public boolean isCancelLoad() {
        return mCancel;
    }

    @Override
    public void notifyDataSetChanged() {
        // Example: 10 shown rows and 5 staged give 15 rows and a count of 16; observers are
        // notified even when nothing was staged.
        if (mUpdateList != null && !mUpdateList.isEmpty()) { // 更新数据源;
            mDataList.addAll(mUpdateList);
            mUpdateList.clear();
            mUpdateList = null;
        }
        mDataSetObservable.notifyChanged();
    }

    public void onLoadCompleted(boolean isLoaded, List<T> loadList) {
        if (isCancelLoad()) {
            return;
        }
        // The list is staged even when isLoaded is false, so a non-empty list from a failed load
        // is still appended on the next notifyDataSetChanged.
        mUpdateList = loadList;
        if (isLoaded && loadList != null && !loadList.isEmpty()) {
            mLoadPageNum++; // 成功加载且数据非空，自增页码;
        }
        if (mOnLoadCompletedListener != null) {
            // The listener gets the page number after the increment, so a successful first page 1
            // reports 2.
            mOnLoadCompletedListener.onLoadCompleted(this, isLoaded, mLoadPageNum, hasMore());
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void resetLoadPage() {
        // Rows are left in place; only the page requested next changes.
        mLoadPageNum = mFirstPageNum;
    }

    @Override
    public void setOnLoadCompletedListener(PullUpLoadListView.OnLoadCompletedListener listener) {
        mOnLoadCompletedListener = listener;
    }

    @Override
    public final void showLoadingView() {
        if (mLoadingView.getVisibility() != View.VISIBLE) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        if (mRetryView.getVisibility() != View.GONE) {
            mRetryView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showRetryView() {
        if (mLoadingView.getVisibility() != View.GONE) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mRetryView.getVisibility() != View.VISIBLE) {
            mRetryView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    // Position doubles as id, in line with hasStableIds returning false.
    public long getSPItemId(int index) {
        return index; // 默认的;
    }

    public int getSPItemViewType(int index) {
        return TYPE_ITEM; // ALL ONE TYPE;
    }

    public Object getSPItem(int index) {
        // An index at or beyond mDataList.size() makes the ArrayList throw
        // IndexOutOfBoundsException.
        return mDataList.get(index);
    }

    // Builds a data row; view is null or a row this method returned earlier.
    public abstract View getSPView(int index, View view, ViewGroup viewGroup);

    public int getSPViewTypeCount() {
        return 1; // 一种类型;
    }

}
