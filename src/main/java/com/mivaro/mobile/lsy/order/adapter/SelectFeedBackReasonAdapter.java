/*
 * Lists feedback reasons in a single-layout list, showing each reason's detail text. Data enters
 * through setDataList, which copies it into an internal list and refreshes the view. A tap on a
 * row is forwarded to the listener set through setListener, together with the row's position and
 * view type.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.QueryChargeComplainOrderDetailRespBean;

import java.util.ArrayList;
import java.util.List;

public class SelectFeedBackReasonAdapter extends BaseListAdapter {
    /**
     * Owned copy of the reasons; setDataList refills it, so the caller's list is never held.
     */
    private List<QueryChargeComplainOrderDetailRespBean.FeedBackDataSrcBean> dataList = new ArrayList<>();
    private OnBaseListItemClickListener listener;

    public SelectFeedBackReasonAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // Every row uses the same layout, which matches the single view type reported below.
        return R.layout.lsy_order_item_feed_back_reason;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer, not the reason bean.
        return position;
    }

    /**
     * Clears first, so a null or empty list leaves the adapter empty, and then notifies the view
     * to redraw.
     */
    public void setDataList(List<QueryChargeComplainOrderDetailRespBean.FeedBackDataSrcBean> list) {
        dataList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnBaseListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void updateItemView(ViewHolder viewHolder, int position, int viewType) {
        // A null entry hides the row's container instead of binding it; a non-null entry makes the
        // container visible again, because the row may be recycled from a hidden one.
        QueryChargeComplainOrderDetailRespBean.FeedBackDataSrcBean dataBean = dataList.get(position);
        if (dataBean == null) {
            viewHolder.setGone(R.id.ll_item_feed_back_reason);
            return;
        }
        viewHolder.setVisible(R.id.ll_item_feed_back_reason);
        viewHolder.setText(R.id.tv_item_feed_back_reason, dataBean.getReasonDetail());
        viewHolder.setOnClickListener(R.id.ll_item_feed_back_reason, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after rows are bound; with
                // none set, taps do nothing.
                if (listener == null) {
                    return;
                }
                listener.onBaseListItemClick(R.id.ll_item_feed_back_reason, position, viewType);
            }
        });
    }
}
