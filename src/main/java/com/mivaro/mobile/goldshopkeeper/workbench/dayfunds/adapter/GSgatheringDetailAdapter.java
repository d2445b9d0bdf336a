/*
 * Lists the payments of a gathering record, one row per payment. Each row shows an amount, plus an
 * icon and label chosen from the payment type code. setDataList copies the caller's items into the
 * adapter's own list and triggers a redraw. getView recycles rows through a holder stored in each
 * view's tag, and for a non-null record rebinds all three views, so no earlier row's icon or label
 * remains.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 adpater
 */
public class GSgatheringDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never reassigned, only cleared and refilled by setDataList.
     */
    private List<GSgetheringDetailBean.DataBean> mDataList = new ArrayList<>();

    public GSgatheringDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws from List.get.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        // New rows inflate and look up the icon and two text views once. A recycled row reuses the
        // tagged holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gathering_detail, null);
            holder = new ViewHolder2();
            holder.payWayIcon = (ImageView) convertView.findViewById(R.id.iv_pay_way);
            holder.payWay = (TextView) convertView.findViewById(R.id.tv_pay_way);
            holder.payAmount = (TextView) convertView.findViewById(R.id.pay_amount);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        GSgetheringDetailBean.DataBean bean = mDataList.get(position);
        // A null record skips all binding, and the row keeps whatever this recycled view showed
        // before.
        if (bean != null) {
            // The amount is bound before the type is examined, so it still shows when the type
            // code is unknown.
            holder.payAmount.setText(BgmUtils.formatPrice(bean.getPayAmount()));
            // A null pay type or a code outside "1" to "7" falls to the default case, which clears
            // the icon and label so the recycled row's values are not shown.
            switch (bean.getPayType() == null ? "" : bean.getPayType()) {
                // A switch on a null String throws NullPointerException, which is why null is
                // turned into "" above. Each code maps to one fixed icon and label; for example,
                // "5" picks the WeChat pair and "4" the bank card pair. The case order has no
                // effect, since every case breaks.
                case "1"://现金
                    holder.payWayIcon.setImageResource(R.drawable.default_pay_icon);
                    holder.payWay.setText("现金");
                    break;
                case "5"://微信
                    holder.payWayIcon.setImageResource(R.drawable.weixin_icon);
                    holder.payWay.setText("微信");
                    break;
                case "2"://支付宝
                    holder.payWayIcon.setImageResource(R.drawable.alipay_icon);
                    holder.payWay.setText("支付宝");
                    break;
                case "6"://捷信分期
                    holder.payWayIcon.setImageResource(R.drawable.jiexin_logo);
                    holder.payWay.setText("捷信分期");
                    break;
                case "3"://苏宁支付
                    holder.payWayIcon.setImageResource(R.drawable.yfb_icon);
                    holder.payWay.setText("苏宁支付");
                    break;
                case "7"://优惠券
                    holder.payWayIcon.setImageResource(R.drawable.youhuiquan_icon);
                    holder.payWay.setText("优惠券");
                    break;
                case "4"://银行卡
                    holder.payWayIcon.setImageResource(R.drawable.unionpay_icon);
                    holder.payWay.setText("银行卡");
                    break;
                default:
                    holder.payWayIcon.setImageDrawable(null);
                    holder.payWay.setText("");
                    break;
            }

        }
        return convertView;
    }

    class ViewHolder2 {
        ImageView payWayIcon;
        TextView payWay;
        TextView payAmount;
    }

    /**
     * The old rows are cleared before copying, so a null argument throws from addAll.
     * notifyDataSetChanged redraws the list, so call this on the UI thread.
     */
    public void setDataList(List<GSgetheringDetailBean.DataBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
}
