/*
 * Shows return order rows, each with its return description as the title, a commodity summary and
 * a detail link that opens ReturnWarnDetailActivity. addData appends to the list and setData
 * replaces it, and both notify the list to redraw. getView recycles rows through a ViewHolder kept
 * in the view's tag.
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
import com.mivaro.newpos.entity.returnwarn.AfterDealRowData;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.ReturnCmmdtyBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class ReturnBuyAdapter extends BaseAdapter {
    private List<AfterDealRowData> afterDealRowDataList = new ArrayList<>();
    private Context mContext;

    public ReturnBuyAdapter(Context context) {
        mContext = context;
    }

    public void addData(List<AfterDealRowData> afterDealRowDataList) {
        // Null or empty input is ignored, and no redraw happens.
        if (!CommonUtil.isEmpty(afterDealRowDataList)) {
            this.afterDealRowDataList.addAll(afterDealRowDataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return afterDealRowDataList.size();
    }

    @Override
    public AfterDealRowData getItem(int position) {
        // There is no bounds or null guard, so position must lie in the range that getCount
        // reports.
        return afterDealRowDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_return_buy_layout, null);
            holder.titleTv = (TextView) view.findViewById(R.id.textview_title);
            holder.baseInfo = (ReturnCmmdtyBaseInfo) view.findViewById(R.id.cmmdty_base_info);
            holder.viewDetailTv = (TextView) view.findViewById(R.id.textview_view_detail);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final AfterDealRowData bean = afterDealRowDataList.get(position);
        if (bean == null) {
            return view;
        }
        holder.titleTv.setText(bean.getReturnDescSec());
        holder.baseInfo.setData(bean.getRetrieveCommodityList(), bean.isReceivedFlag(), TextUtils.equals(bean.getOrderItemType(), "Z01"));
        // The listener is rebound on every bind so that a recycled row opens its current order.
        holder.viewDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Received rows pass the first commodity's item id, or an empty string when there
                // are no commodities. Other rows open with the order id alone. Z01 rows take no
                // separate path here.
                if (bean.isReceivedFlag()) {
                    ReturnWarnDetailActivity.startAcvitity(mContext, bean.getOmsOrderId(), CommonUtil.isEmpty(bean.getRetrieveCommodityList()) ? "" : bean.getRetrieveCommodityList().get(0).getOmsOrderItemId());
                } else {
                    ReturnWarnDetailActivity.startAcvitity(mContext, bean.getOmsOrderId());
                }
            }
        });
        return view;
    }

    public boolean hasData() {
        return afterDealRowDataList.size() > 0;
    }

    /**
     * Always clears the list first and always notifies, so null or empty input empties the list on
     * screen.
     */
    public void setData(List<AfterDealRowData> afterDealRowDataList) {
        this.afterDealRowDataList.clear();
        if (!CommonUtil.isEmpty(afterDealRowDataList)) {
            this.afterDealRowDataList.addAll(afterDealRowDataList);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView titleTv;
        ReturnCmmdtyBaseInfo baseInfo;
        TextView viewDetailTv;
    }
}
