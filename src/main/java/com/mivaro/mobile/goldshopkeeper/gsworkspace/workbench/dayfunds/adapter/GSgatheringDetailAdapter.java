/*
 * Binds each payment entry of a settlement to a list row showing a pay-method icon, its label and
 * the paid amount. setDataList replaces the adapter's copy of the entries and triggers a redraw.
 * getView inflates or reuses a row and caches its icon and two text views in a
 * GatheringDetailHolder stored as the row's tag. It then sets the amount and maps the item's
 * pay-type code to a fixed icon and label.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 当日资金details adapter
 *
 */

public class GSgatheringDetailAdapter extends BaseAdapter {
    /**
     * Owned copy of the payment entries, refilled in place by setDataList, so getCount and getView
     * always read this list rather than the caller's.
     */
    private List<GSgetheringDetailBean.DataBean> mDataList = new ArrayList<>();
    private Context context;

    public GSgatheringDetailAdapter(Context context) {
        this.context = context;
    }


    /**
     * Clears and refills the list, then notifies the list to redraw; a null argument throws
     * NullPointerException from addAll.
     */
    public void setDataList(List<GSgetheringDetailBean.DataBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList == null ? null : mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GatheringDetailHolder holder;
        // Inflate and look up the three views only when no recycled row is passed in; otherwise
        // the holder comes back from the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_gathering_detail, null);
            holder = new GatheringDetailHolder();
            holder.payWayIcon = view.findViewById(R.id.iv_pay_way);
            holder.payWayText = view.findViewById(R.id.tv_pay_way);
            holder.payAmount = view.findViewById(R.id.pay_amount);

            view.setTag(holder);
        } else {
            holder = (GatheringDetailHolder) view.getTag();
        }
        GSgetheringDetailBean.DataBean item = mDataList.get(i);
        if (item != null) {
            holder.payAmount.setText(DateUtil.formatPrice(item.getPayAmount()));
            // Switching on a String throws NullPointerException when payType is null, so every
            // item needs a pay type. Codes run from "1" to "7". Any other code clears both icon
            // and label, while the amount is still set above.
            switch (item.getPayType()) {
                // Example: a pay type of "2" selects alipay_icon and its label. Matching is exact
                // string comparison, so "02" or " 2" falls through to default.
                case "1"://现金
                    holder.payWayIcon.setImageResource(R.drawable.default_pay_icon);
                    holder.payWayText.setText("现金");
                    break;
                case "2"://支付宝
                    holder.payWayIcon.setImageResource(R.drawable.alipay_icon);
                    holder.payWayText.setText("支付宝");
                    break;
                case "3"://易付宝
                    holder.payWayIcon.setImageResource(R.drawable.yfb_icon);
                    holder.payWayText.setText("苏宁支付");
                    break;
                case "4"://银行卡
                    holder.payWayIcon.setImageResource(R.drawable.unionpay_icon);
                    holder.payWayText.setText("银行卡");
                    break;
                case "5"://微信
                    holder.payWayIcon.setImageResource(R.drawable.weixin_icon);
                    holder.payWayText.setText("微信");
                    break;
                case "6"://捷信
                    holder.payWayIcon.setImageResource(R.drawable.jiexin_logo);
                    holder.payWayText.setText("捷信分期");
                    break;
                case "7"://优惠券
                    holder.payWayIcon.setImageResource(R.drawable.youhuiquan_icon);
                    holder.payWayText.setText("优惠券");
                    break;
                // Clearing both icon and label matters for recycled rows, which would otherwise
                // keep the previous item's pay method next to this item's amount.
                default:
                    holder.payWayIcon.setImageDrawable(null);
                    holder.payWayText.setText("");
                    break;
            }
        }
        return view;
    }

    /**
     * Caches the row's views so each bind skips findViewById; getView creates one per inflated row
     * and reads it back from the tag.
     */
    class GatheringDetailHolder {
        ImageView payWayIcon;
        TextView payWayText;
        TextView payAmount;
    }
}
