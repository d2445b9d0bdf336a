/*
 * Places a wrapped adapter's rows between a list of header views and a list of footer views,
 * mapping each outer position to a header, an inner row or a footer. Headers and footers get view
 * types counted up from two fixed bases, and onCreateViewHolder turns such a type back into an
 * index into the matching list. The header and footer lists are held by reference, so their owner
 * can add or remove views and then call notifyDataSetChanged. An observer registered on attach and
 * removed on detach relays inner whole-data-set changes.
 */
package com.mivaro.mobile.yunxin.calendar.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;

import java.util.List;

/**
 * 前面排列num个header，后面排列num个footer，中间装着mInnerAdapter
 */
public class HeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IWrapAdapter {

    /**
     * Header types start at 10001 and footer types at 20001, so inner view types must stay below
     * 10001, and more than 9999 headers would run into the footer range.
     */
    private final int ITEM_TYPE_HEADER_BEGIN = 10001;
    private final int ITEM_TYPE_FOOTER_BEGIN = 20001;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    private List<View> mHeaderViewList;
    private List<View> mFooterViewList;

    public HeaderViewAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter, List<View> headerViewList, List<View> footerViewList) {
        mInnerAdapter = innerAdapter;
        mHeaderViewList = headerViewList;
        mFooterViewList = footerViewList;
    }

    @Override
    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    @Override
    public int getItemCount() {
        return YXCollectionUtils.size(mHeaderViewList) + mInnerAdapter.getItemCount() + YXCollectionUtils.size(mFooterViewList);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0) {
            return super.getItemViewType(position);
        }

        int headerCount = YXCollectionUtils.size(mHeaderViewList);
        int footerCount = YXCollectionUtils.size(mFooterViewList);
        int innerAdapterCount = mInnerAdapter.getItemCount();

        // With 2 headers and 5 inner rows, positions 0 and 1 get types 10001 and 10002, positions
        // 2 to 6 map to inner rows 0 to 4, and position 8 gives 8 + 20001 - 2 - 5 = 20002, the
        // second footer.
        if (position < headerCount) {
            return position + ITEM_TYPE_HEADER_BEGIN;
        } else if (position - headerCount < innerAdapterCount) {
            return mInnerAdapter.getItemViewType(position - headerCount);
        } else if (position - headerCount - innerAdapterCount < footerCount) {
            return position + ITEM_TYPE_FOOTER_BEGIN - headerCount - innerAdapterCount;
        } else {
            // Positions past the last footer fall back to the default view type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        mInnerAdapter.registerAdapterDataObserver(mObserver);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerCount = YXCollectionUtils.size(mHeaderViewList);
        // Header and footer views are already built, so only inner rows are bound, with the header
        // count subtracted from the position.
        if (position < headerCount) {
            return;
        }
        int innerAdapterCount = mInnerAdapter.getItemCount();

        if (position - headerCount < innerAdapterCount) {
            mInnerAdapter.onBindViewHolder(holder, position - headerCount);
            return;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The offset from the base is the list index, so type 10002 builds a holder around header
        // 1; each header or footer view is one instance used as the holder's item view.
        if (viewType >= ITEM_TYPE_HEADER_BEGIN && viewType < ITEM_TYPE_FOOTER_BEGIN) {
            View headerView = mHeaderViewList.get(viewType - ITEM_TYPE_HEADER_BEGIN);
            return new RecyclerView.ViewHolder(headerView) {};
        } else if (viewType >= ITEM_TYPE_FOOTER_BEGIN) {
            View footerView = mFooterViewList.get(viewType - ITEM_TYPE_FOOTER_BEGIN);
            return new RecyclerView.ViewHolder(footerView) {};
        }

        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        mInnerAdapter.unregisterAdapterDataObserver(mObserver);
    }

    /**
     * Forwards only onChanged, so each full reset of the inner data refreshes this whole wrapper,
     * headers and footers included.
     */
    private RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            notifyDataSetChanged();
        }
    };
}
