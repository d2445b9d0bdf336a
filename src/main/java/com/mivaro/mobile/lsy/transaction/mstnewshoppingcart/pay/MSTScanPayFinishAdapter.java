/*
 * Feeds a list view with pay-success items. Each row shows the goods name and either the expected
 * arrival time or a no-arrival-time text. A row is inflated only when no recycled view is given,
 * and its holder is kept in the view's tag for reuse. The list is kept by reference, so clearData
 * empties the caller's list as well.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PaySuccessItemBean;

import java.util.List;

/**
 * 扫码支付完成页商品列表适配器
 */
public class MSTScanPayFinishAdapter extends BaseAdapter {

    private Context context;
    private List<PaySuccessItemBean> orderItemBeans;
    private int selectPosition = -1;

    public MSTScanPayFinishAdapter(Context context, List<PaySuccessItemBean> orderItemBeans) {
        this.context = context;
        this.orderItemBeans = orderItemBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart4_pay_success, parent, false);
            ViewHolder2 viewHolder = new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        }
        // The tag is read for both new and recycled rows; every row this adapter inflates stores
        // its holder there before this read.
        ViewHolder2 viewHolder2 = (ViewHolder2) convertView.getTag();
        if (orderItemBeans != null) {
            setItemData(viewHolder2, orderItemBeans.get(position));
        }
        return convertView;
    }

    private void setItemData(ViewHolder2 viewHolder, PaySuccessItemBean cartItemBean) {
        if (cartItemBean == null) {
            return;
        }
        viewHolder.goodsName.setText(cartItemBean.getCmmdtyName());
        // With a time, the text is the expected-time string, then the time wrapped in an orange
        // font tag, then the sent string, rendered as HTML. A null or empty time shows the
        // no-arrival-time string instead.
        if (GeneralUtils.isNotNullOrZeroLenght(cartItemBean.getHopeArrivalTime())) {
            viewHolder.estimateDate.setText(Html.fromHtml(context.getResources().getString(R.string.lsy_transaction_expect_time) + "<font color='#ff7b2b'>" +
                    cartItemBean.getHopeArrivalTime() + "</font>" + context.getResources().getString(R.string.lsy_transaction_sended)));
        } else {
            viewHolder.estimateDate.setText(context.getResources().getString(R.string.lsy_transaction_arrival_time_no));
        }
    }

    private class ViewHolder2 {
        TextView goodsName, estimateDate;

        public ViewHolder2(View view) {
            goodsName = view.findViewById(R.id.tv_goods_name);
            estimateDate = view.findViewById(R.id.tv_estimate_data);
        }
    }

    /**
     * Only the data is cleared; call notifyDataSetChanged afterwards so the view drops its rows.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(orderItemBeans)) {
            orderItemBeans.clear();
        }
    }
}
