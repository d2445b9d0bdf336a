/*
 * Binds each per-terminal entry of a funds record to a list row that shows the terminal's name,
 * code, total and cash amounts. setDataList replaces the adapter's own copy of the rows and
 * triggers a redraw. getView inflates a row once, caches its four text views in a RecordListHolder
 * kept as the row's tag, and refills them from the item at that position each time the row is
 * shown.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 当日资金recordlist adapter
 *
 */

public class GSFundsRecordListAdapter extends BaseAdapter {
    private List<GSfundsRecordBean.DataBean.DetailDataBean> mDataList = new ArrayList<>();
    private Context context;

    public GSFundsRecordListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into mDataList, so the caller's list can change afterwards without
     * affecting the rows; a null argument throws NullPointerException from addAll.
     */
    public void setDataList(List<GSfundsRecordBean.DataBean.DetailDataBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RecordListHolder holder;
        // A reused row carries its holder in the tag, so the view lookups run only when a row is
        // first inflated.
        if (view == null) {
            view = View.inflate(context, R.layout.item_funds_record, null);
            holder = new RecordListHolder();

            holder.posName = view.findViewById(R.id.pos_equipment_name);
            holder.posCode = view.findViewById(R.id.pos_equipment_code);
            holder.paymentAmount = view.findViewById(R.id.tv_payment_amount);
            holder.cashAmount = view.findViewById(R.id.tv_cash);

            view.setTag(holder);
        } else {
            holder = (RecordListHolder) view.getTag();
        }
        GSfundsRecordBean.DataBean.DetailDataBean item = mDataList.get(i);
        if (item != null) {
            holder.posName.setText(item.getPosName());
            holder.posCode.setText(item.getPosCode());
            holder.paymentAmount.setText(DateUtil.formatPrice(item.getTotalAmount()));
            // The cash column reads getTotalCashAmount here, while the record detail adapter reads
            // getCashAmount from its own bean.
            holder.cashAmount.setText(DateUtil.formatPrice(item.getTotalCashAmount()));
        }

        return view;
    }


    class RecordListHolder {
        public TextView posName;
        public TextView posCode;
        public TextView paymentAmount;
        public TextView cashAmount;
    }
}
