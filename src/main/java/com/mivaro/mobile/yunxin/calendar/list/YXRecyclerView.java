/*
 * RecyclerView that lets callers place header views, footer views and an empty view around any
 * adapter they set. setAdapter wraps the given adapter first in EmptyViewAdapter and then in
 * HeaderViewAdapter, so getAdapter returns the header wrapper. The header and footer lists are
 * handed to that wrapper by reference, so each add or remove changes what it shows and is followed
 * by a full refresh. The empty view can be set before or after setAdapter; later changes are
 * pushed into the inner EmptyViewAdapter.
 */
package com.mivaro.mobile.yunxin.calendar.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class YXRecyclerView extends RecyclerView {

    /**
     * Shared with the HeaderViewAdapter built in setAdapter; list order is display order.
     */
    private List<View> mHeaderViewList = new ArrayList<>();
    private List<View> mFooterViewList = new ArrayList<>();
    private View mEmptyView;

    public YXRecyclerView(Context context) {
        this(context,null);
    }

    public YXRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YXRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加 Footer 视图
     * @param footer
     */
    public void addFooterView(View footer) {
        // A null footer or one already in the list is ignored, so each view appears at most once.
        if (null != footer && !mFooterViewList.contains(footer)) {
            mFooterViewList.add(footer);
            notifyWrapperChanged();
        }
    }

    public void addHeaderView(View header) {
        if (null != header && !mHeaderViewList.contains(header)) {
            mHeaderViewList.add(header);
            notifyWrapperChanged();
        }
    }

    /**
     * With no footers this returns without a refresh.
     */
    public void removeAllFooterView() {
        if (YXCollectionUtils.isEmpty(mFooterViewList)) {
            return;
        }
        mFooterViewList.clear();
        notifyWrapperChanged();
    }

    public void removeAllHeaderView() {
        if (YXCollectionUtils.isEmpty(mHeaderViewList)) {
            return;
        }
        mHeaderViewList.clear();
        notifyWrapperChanged();
    }

    /**
     * Clears the stored view and, when an adapter is set, takes it out of the inner
     * EmptyViewAdapter, so an empty inner adapter then shows zero rows.
     */
    public void removeEmptyView() {
        mEmptyView = null;

        Adapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }

        if (adapter instanceof HeaderViewAdapter) {
            Adapter innerAdapter = ((HeaderViewAdapter)adapter).getInnerAdapter();
            if (innerAdapter instanceof EmptyViewAdapter) {
                ((EmptyViewAdapter)innerAdapter).setEmptyView(null);
                adapter.notifyDataSetChanged();
            }
        }

    }

    public void removeFooterView(View footer) {
        if (null == footer || YXCollectionUtils.isEmpty(mFooterViewList)) {
            return;
        }

        if (mFooterViewList.contains(footer)) {
            mFooterViewList.remove(footer);
            notifyWrapperChanged();
        }

    }

    public void removeHeaderView(View header) {
        if (null == header || YXCollectionUtils.isEmpty(mHeaderViewList)) {
            return;
        }

        if (mHeaderViewList.contains(header)) {
            mHeaderViewList.remove(header);
            notifyWrapperChanged();
        }

    }

    /**
     * 设置适配器
     * @param adapter
     */
    @Override
    public void setAdapter(Adapter adapter) {
        // Uses the empty view stored at this moment; one set later reaches the wrapper through
        // setEmptyView.
        super.setAdapter(new HeaderViewAdapter(new EmptyViewAdapter(adapter, mEmptyView),
                mHeaderViewList, mFooterViewList));
    }

    public void setEmptyView(View emptyView) {
        // A null view or the same view again changes nothing; clearing goes through
        // removeEmptyView.
        if (emptyView == null || mEmptyView == emptyView) {
            return;
        }

        mEmptyView = emptyView;

        // With no adapter yet, the view is only stored and is picked up by the next setAdapter
        // call.
        Adapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }

        if (adapter instanceof HeaderViewAdapter) {
            Adapter innerAdapter = ((HeaderViewAdapter)adapter).getInnerAdapter();
            if (innerAdapter instanceof EmptyViewAdapter) {
                ((EmptyViewAdapter)innerAdapter).setEmptyView(mEmptyView);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A full refresh, because adding or removing a header or footer shifts every position after
     * it.
     */
    private void notifyWrapperChanged() {
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
