/*
 * Shows past orders as rows with receipt number, store code, cashier number and date, and each row
 * holds a nested goods list. Every bind builds a new HistoryOrderResultInnerAdapter for that
 * order, passing it the order, its items and the shared return listener. Return actions from any
 * order therefore reach the listener given to this adapter's constructor.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.MeasuredListView;

import java.util.List;

public class HistoryOrderResultAdapter extends BaseAdapter {

    private List<Ord> ordList;
    /**
     * Passed unchanged to every inner adapter; this class never calls it itself.
     */
    private HistoryOrderResultInnerAdapter.StoreShopHistoryReturnListener returnListener;

    public HistoryOrderResultAdapter(List<Ord> ordList,
            HistoryOrderResultInnerAdapter.StoreShopHistoryReturnListener listener) {
        this.ordList = ordList;
        this.returnListener = listener;
    }

    @Override
    public int getCount() {
        // The count is zero whenever CommUtil.isEmpty reports the list empty, so getView is not
        // asked for rows then.
        return CommUtil.isEmpty(ordList) ? 0 : ordList.size();
    }

    @Override
    public Object getItem(int position) {
        return ordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_order_result,
                    parent, false);
            holder = new ViewHolder();
            holder.receiptNo = convertView.findViewById(R.id.receipt_no);
            holder.storeCode = convertView.findViewById(R.id.store_code);
            holder.cashierNo = convertView.findViewById(R.id.cashier_no);
            holder.receiptDate = convertView.findViewById(R.id.receipt_date);
            holder.cmmdtyList = convertView.findViewById(R.id.cmmdty_list);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Ord ord = ordList.get(position);
        // Each label fills a format resource with the field's value after it passes through
        // StringUtil.nullToString.
        holder.receiptNo.setText(String.format(context.getString(R.string.receipt_no_format), StringUtil.nullToString(ord.getInvNo())));
        holder.storeCode.setText(String.format(context.getString(R.string.store_code_format), StringUtil.nullToString(ord.getOuterStoreCode())));
        holder.cashierNo.setText(String.format(context.getString(R.string.cashier_no_format), StringUtil.nullToString(ord.getCashierNum())));
        holder.receiptDate.setText(StringUtil.nullToString(ord.getShdate()));

        // A fresh inner adapter on each bind keeps a recycled row from listing another order's
        // goods.
        HistoryOrderResultInnerAdapter cmmdtyListAdapter = new HistoryOrderResultInnerAdapter(ord, ord.getItems(), returnListener);
        holder.cmmdtyList.setAdapter(cmmdtyListAdapter);
        return convertView;
    }

    private class ViewHolder {
        TextView receiptNo;
        TextView storeCode;
        TextView cashierNo;
        TextView receiptDate;
        MeasuredListView cmmdtyList;
    }
}
