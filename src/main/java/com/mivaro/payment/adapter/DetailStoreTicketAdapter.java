/*
 * List adapter for the item lines of a shopping receipt; every row is read from the commodity
 * detail list of one ReceiptOrderBean. getCount returns zero when the bean is null or its list is
 * empty. Each row shows name, price and quantity, plus order numbers when the line has a POS order
 * number. Rows reuse their views through a ViewHolder kept as the view's tag.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.CmmdtyDetailsBean;
import com.mivaro.payment.entity.ReceiptOrderBean;

/**
 * 小票商品明细adapter
 */

public class DetailStoreTicketAdapter extends BaseAdapter {

    private Context context;
    private ReceiptOrderBean receiptOrderBean;

    public DetailStoreTicketAdapter(Context context, ReceiptOrderBean receiptOrderBean) {
        this.context = context;
        this.receiptOrderBean = receiptOrderBean;
    }

    @Override
    public int getCount() {
        if (receiptOrderBean == null || CommUtil.isEmpty(receiptOrderBean.getCmmdtyDetails())) {
            return 0;
        }
        return receiptOrderBean.getCmmdtyDetails().size();
    }

    @Override
    public Object getItem(int i) {
        return receiptOrderBean.getCmmdtyDetails().get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // Inflates and caches the five text views only for a new row; recycled rows take them from
        // the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_store_detail, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.nameTV = (TextView) view.findViewById(R.id.nameTV);
            viewHolder.orderTV = (TextView) view.findViewById(R.id.orderTV);
            viewHolder.omsOrderTV = (TextView) view.findViewById(R.id.omsOrderTV);
            viewHolder.priceTV = (TextView) view.findViewById(R.id.priceTV);
            viewHolder.quantityTV = (TextView) view.findViewById(R.id.quantityTV);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CmmdtyDetailsBean bean = receiptOrderBean.getCmmdtyDetails().get(position);
        viewHolder.nameTV.setText(bean.getCmmdtyName());

        // Order lines appear only when a POS order number exists. The else branch blanks them, so
        // a recycled row does not keep another item's numbers.
        if (!TextUtils.isEmpty(bean.getPosOrderNo())) {
            String checkCodeTemp = "";
            // The check code is appended to the same text after two spaces, and only when it is
            // non-empty.
            if (!TextUtils.isEmpty(bean.getCheckCode())) {
                checkCodeTemp = "  校验码：" + bean.getCheckCode();
            }
            viewHolder.orderTV.setText("单号：" + bean.getPosOrderNo() + checkCodeTemp);
            viewHolder.omsOrderTV.setText("OMS单号：" + bean.getOmsOrderNo());
        } else {
            viewHolder.orderTV.setText("");
            viewHolder.omsOrderTV.setText("");
        }
        viewHolder.priceTV.setText(bean.getPrice());

        // The quantity gets an x prefix, so a quantity of 3 displays as x3.
        viewHolder.quantityTV.setText("x" + bean.getQuantity());
        return view;
    }

    private class ViewHolder {
        TextView nameTV;
        TextView orderTV;
        TextView omsOrderTV;
        TextView priceTV;
        TextView quantityTV;
    }
}
