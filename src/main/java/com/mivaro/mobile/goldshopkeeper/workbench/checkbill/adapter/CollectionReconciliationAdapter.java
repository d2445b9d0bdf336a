/*
 * Lists statement detail lines in a ListView, one DetailsListBean per row. Each row shows the
 * statement date, transaction and payment numbers, order amount, commission and actual amount, all
 * as raw strings. Callers fill the list from getList and then notify. getView reuses rows through
 * a ViewHolder2 kept in the view tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.ChinapayStatementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款对账单
 */
public class CollectionReconciliationAdapter extends BaseAdapter {

    private List<ChinapayStatementBean.DataBean.DetailsListBean> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<ChinapayStatementBean.DataBean.DetailsListBean> getList() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed here: every position returns null, and getItemId returns 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the XML layout params apply
            // while the ListView still attaches the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bgm_collection_reconciliation, parent, false);
            viewHolder = new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        // A null entry leaves the recycled row's previous texts in place.
        ChinapayStatementBean.DataBean.DetailsListBean bean = list.get(position);
        if (bean != null) {
            viewHolder.titleDateText.setText(bean.getStatementsDate());
            viewHolder.transactionNoText.setText(bean.getChinapayTransactionNum());
            viewHolder.paymentNoText.setText(bean.getPaymentNum());
            viewHolder.billAmountText.setText(bean.getOrderAmount());
            viewHolder.commissionText.setText(bean.getCommissionAmount());
            viewHolder.realCollectionText.setText(bean.getActualAmount());
        }
        return convertView;
    }

    /**
     * Built from a freshly inflated row, so each view is looked up only once per inflation.
     */
    static class ViewHolder2 {

        AppCompatTextView titleDateText, transactionNoText, paymentNoText, billAmountText, commissionText, realCollectionText;

        public ViewHolder2(View view) {
            titleDateText = view.findViewById(R.id.tv_title_date);
            transactionNoText = view.findViewById(R.id.tv_title_transaction_no);
            paymentNoText = view.findViewById(R.id.tv_title_payment_no);
            billAmountText = view.findViewById(R.id.tv_title_bill_amount);
            commissionText = view.findViewById(R.id.tv_title_commission);
            realCollectionText = view.findViewById(R.id.tv_title_real_collection);
        }
    }
}
