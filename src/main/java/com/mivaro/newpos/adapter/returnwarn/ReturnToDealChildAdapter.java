/*
 * Fills the inner list of one customer's pending return orders. Each RetrieveOrder row shows its
 * commodities, its return reason, a countdown fed from its timeout number, and a button that opens
 * ReturnWarnDetailActivity. The group adapter creates one of these adapters per group row, hands
 * it the list through setData and only then attaches it. That is why setData just stores the
 * reference and does not notify. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.mivaro.newpos.adapter.returnwarn;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnDetailActivity;
import com.mivaro.newpos.entity.returnwarn.RetrieveOrder;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.CountDownTimeTextView;
import com.mivaro.newpos.view.ReturnCmmdtyBaseInfo;

import java.util.List;

public class ReturnToDealChildAdapter extends BaseAdapter {
    private List<RetrieveOrder> retrieveOrderList;
    private Context mContext;

    public ReturnToDealChildAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so an adapter attached before setData shows
        // nothing.
        if (!CommonUtil.isEmpty(retrieveOrderList)) {
            return retrieveOrderList.size();
        }
        return 0;
    }

    @Override
    public RetrieveOrder getItem(int position) {
        if (retrieveOrderList != null) {
            return retrieveOrderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_return_info, null);
            holder.baseInfo = (ReturnCmmdtyBaseInfo) view.findViewById(R.id.cmmdty_base_info);
            holder.returnReasonTv = (TextView) view.findViewById(R.id.textview_return_reason);
            holder.handleTimeTv = (CountDownTimeTextView) view.findViewById(R.id.textview_handle_time);
            holder.goHandleTv = (TextView) view.findViewById(R.id.textview_go_handle);
            holder.mLine = view.findViewById(R.id.v_divider);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final RetrieveOrder retrieveOrder = getItem(position);
        if (retrieveOrder == null) {
            return view;
        }
        holder.baseInfo.setData(retrieveOrder.getRetrieveCommodityList(), retrieveOrder.isReceivedFlag(), TextUtils.equals(retrieveOrder.getOrderItemType(), "Z01"));
        holder.returnReasonTv.setText("退货原因：" + retrieveOrder.getReturnDescSec());
        // The countdown is set again on each bind, because a recycled view may still hold another
        // order's time.
        holder.handleTimeTv.setTime(retrieveOrder.getTimeoutNum());
        // Only the last row shows the divider. The else branch has to hide it, because a recycled
        // view may come from the last position.
        if (position == retrieveOrderList.size()-1){
            holder.mLine.setVisibility(View.VISIBLE);
        }else {
            holder.mLine.setVisibility(View.GONE);
        }

        // Rebinding the listener keeps a recycled row pointed at its current order.
        holder.goHandleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Z01 orders use startActivity with a true flag, received orders pass the first
                // commodity's item id, and all others pass only the order id. An empty commodity
                // list gives an empty item id.
                if (TextUtils.equals(retrieveOrder.getOrderItemType(), "Z01")) {
                    ReturnWarnDetailActivity.startActivity(mContext, retrieveOrder
                            .getOmsOrderId()
                            , CommonUtil.isEmpty(retrieveOrder.getRetrieveCommodityList()) ? "" : retrieveOrder
                                    .getRetrieveCommodityList().get(0).getOmsOrderItemId(), true);
                } else if (retrieveOrder.isReceivedFlag()){
                    ReturnWarnDetailActivity.startAcvitity(mContext, retrieveOrder
                            .getOmsOrderId(), CommonUtil.isEmpty(retrieveOrder.getRetrieveCommodityList()) ? "" :
                            retrieveOrder.getRetrieveCommodityList().get(0).getOmsOrderItemId());
                } else {
                    ReturnWarnDetailActivity.startAcvitity(mContext, retrieveOrder.getOmsOrderId());
                }
            }
        });
        return view;
    }

    /**
     * Keeps the caller's list itself rather than copying it, and does not call
     * notifyDataSetChanged. Later changes to that list appear only when the list next redraws.
     */
    public void setData(List<RetrieveOrder> retrieveOrderList) {
        this.retrieveOrderList = retrieveOrderList;
    }

    static class ViewHolder {
        ReturnCmmdtyBaseInfo baseInfo;
        TextView returnReasonTv;
        CountDownTimeTextView handleTimeTv;
        TextView goHandleTv;
        View mLine;
    }
}
