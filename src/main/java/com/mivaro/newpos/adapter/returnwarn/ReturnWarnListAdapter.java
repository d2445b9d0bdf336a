/*
 * Lists RetrieveCommodity rows, each drawn by a ReturnWarnItemView, with an optional
 * caller-supplied header view at position 0. When a header is set, every data index is shifted by
 * one: adapter position p shows list entry p-1. The flags and listener passed to setData are
 * applied to every row at bind time, and isReceived is written into each commodity as it is bound.
 */
package com.mivaro.newpos.adapter.returnwarn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.OnReturnDetailListener;
import com.mivaro.newpos.view.ReturnWarnItemView;

import java.util.List;

public class ReturnWarnListAdapter extends RecyclerView.Adapter<ReturnWarnListAdapter.ReturnWarnHolder> {
    /**
     * View type for the header. Data rows use the default type 0, so the two never collide.
     */
    private final int HEAD_VIEW = 1;
    private final Context mContext;
    private List<RetrieveCommodity> mList;
    private boolean isOtherDeal;
    private boolean isReceived;
    private OnReturnDetailListener mListener;
    private boolean isFactory;
    private View mHeaderView;

    public ReturnWarnListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields the header alone when one is set.
        if (CommonUtil.isEmpty(mList)) {
            if(mHeaderView!=null)
                return 1;

            return 0;
        }
        if(mHeaderView!=null){
           return mList.size()+1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (mHeaderView == null) {
            return super.getItemViewType(position);
        }

        if (position == 0) {
            return HEAD_VIEW;
        }


        return super.getItemViewType(position);
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it appear only after another
     * notify call.
     */
    public void setData(List<RetrieveCommodity> list, boolean isOtherDeal, boolean isReceived, boolean isFactory, OnReturnDetailListener listener) {
        mList = list;
        this.isOtherDeal = isOtherDeal;
        this.isReceived = isReceived;
        this.mListener = listener;
        this.isFactory = isFactory;
        notifyDataSetChanged();
    }

    /**
     * Sends no notification, so a header set after data was bound appears only at the next
     * refresh.
     */
    public void setHeaderView(View view){
        this.mHeaderView=view;
    }
    @Override
    public void onBindViewHolder(ReturnWarnHolder holder, int position) {
        if(mHeaderView!=null){
            // Position 0 is the prebuilt header view and needs no binding.
            if(position>0){
                RetrieveCommodity commodity = mList.get(position-1);
                commodity.setReceived(isReceived);
                holder.warnItemView.setData(commodity, isOtherDeal, mListener, isFactory);
            }
        }else {
            RetrieveCommodity commodity = mList.get(position);
            commodity.setReceived(isReceived);
            holder.warnItemView.setData(commodity, isOtherDeal, mListener, isFactory);
        }
    }

    @Override
    public ReturnWarnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the stored view instead of inflating a layout, so a given header
        // view is placed in a single row.
        if (viewType == HEAD_VIEW) {
            return new ReturnWarnHolder(mHeaderView);
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_return_warn_detail, parent, false);
        return new ReturnWarnHolder(itemView);
    }

    public class ReturnWarnHolder extends RecyclerView.ViewHolder {

        ReturnWarnItemView warnItemView;

        public ReturnWarnHolder(View itemView) {
            super(itemView);
            warnItemView = (ReturnWarnItemView) itemView.findViewById(R.id.view_item);
        }
    }
}
