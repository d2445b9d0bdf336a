/*
 * Feeds a list widget one row per order item from a payment validation result, showing the goods
 * name and an expected arrival line. getView inflates or recycles a row, keeps its two text views
 * in a ViewHolder2 stored as the view tag, then setItemData fills them from the item at that
 * position. The list reference is shared with the caller; updateShowList replaces it and clearData
 * empties it in place, and each calls notifyDataSetChanged so the widget redraws.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;

import java.util.List;

public class MSTPayFinishAdapter extends BaseAdapter {
    private Context context;
    private List<PaymentValidateResult.ResultDataBean.OrderItemBean> orderItemBeans;
    private int selectPosition = -1;

    public MSTPayFinishAdapter(Context context, List<PaymentValidateResult.ResultDataBean.OrderItemBean> orderItemBeans) {
        this.context = context;
        this.orderItemBeans = orderItemBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested until updateShowList supplies a
        // list.
        return orderItemBeans == null ? 0 : orderItemBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItemBeans == null ? null : orderItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void setItemData(ViewHolder2 itemView, PaymentValidateResult.ResultDataBean.OrderItemBean data) {
        if (data != null) {
            itemView.goodsNameView.setText(data.getCmmdtyName());
            // With a non-empty arrival time the line is built as HTML: the expected-time prefix,
            // the time inside a font tag coloured #ff7b2b, then the sent suffix. Html.fromHtml
            // turns the tag into a coloured span, so an arrival time of "14:00" shows only "14:00"
            // in orange between the two resource strings. Otherwise the no-arrival-time string is
            // shown as plain text.
            if (GeneralUtils.isNotNullOrZeroLenght(data.getArrivalTime())) {
                String arrivalTime = data.getArrivalTime();
                String commitStr = context.getResources().getString(R.string.lsy_transaction_expect_time)
                        + "<font color='#ff7b2b'>" + arrivalTime + "</font>"
                        + context.getResources().getString(R.string.lsy_transaction_sended);
                itemView.estimateTimeView.setText(Html.fromHtml(commitStr));
            } else {
                itemView.estimateTimeView.setText(context.getResources().getString(R.string.lsy_transaction_arrival_time_no));
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        // A new row is inflated only when no view is recycled, and its holder is attached as the
        // tag so recycled views skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart4_pay_success, parent, false);
            viewHolder = new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        if (orderItemBeans != null) {
            PaymentValidateResult.ResultDataBean.OrderItemBean itemBean = orderItemBeans.get(position);
            setItemData(viewHolder, itemBean);
        }
        return convertView;
    }

    private class ViewHolder2 {
        public TextView goodsNameView;
        public TextView estimateTimeView;

        public ViewHolder2(View convertView) {
            goodsNameView = (TextView) convertView.findViewById(R.id.tv_goods_name);
            estimateTimeView = (TextView) convertView.findViewById(R.id.tv_estimate_data);
        }
    }

    public void updateShowList(List<PaymentValidateResult.ResultDataBean.OrderItemBean> datas) {
        this.orderItemBeans = datas;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clearing happens in place, so the list handed to the constructor or to updateShowList is
        // emptied for its owner too. A null or empty list skips the redraw.
        if (GeneralUtils.isNotNullOrZeroSize(orderItemBeans)) {
            orderItemBeans.clear();
            notifyDataSetChanged();
        }
    }

    public void updateShowPayWaySelect(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
