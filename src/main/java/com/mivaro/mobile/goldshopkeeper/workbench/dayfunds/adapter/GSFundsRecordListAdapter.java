/*
 * Shows one row for each point-of-sale device in a funds record, binding its name, code, total
 * amount and cash amount. setDataList refills the adapter's own list and redraws. getView reuses
 * recycled rows through a holder kept in each view's tag, so only new rows inflate the layout and
 * look up their text views.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金明细列表 adpater
 */
public class GSFundsRecordListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Assigned only here and filled in place by setDataList, so the caller's list object is not
     * kept.
     */
    private List<GSfundsRecordBean.DataBean.DetailDataBean> mDataList = new ArrayList<>();

    public GSFundsRecordListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // An index outside the list throws from List.get.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        // Only a new row inflates and looks up its four text views. A recycled row gets the same
        // holder back from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_funds_record, null);
            holder = new ViewHolder2();
            holder.posName = (TextView) convertView.findViewById(R.id.pos_equipment_name);
            holder.posCode = (TextView) convertView.findViewById(R.id.pos_equipment_code);
            holder.paymentAmount = (TextView) convertView.findViewById(R.id.tv_payment_amount);
            holder.cash = (TextView) convertView.findViewById(R.id.tv_cash);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        GSfundsRecordBean.DataBean.DetailDataBean bean = mDataList.get(position);
        // A null record leaves the recycled row showing its earlier values.
        if (bean != null) {
            holder.posName.setText(bean.getPosName());
            holder.posCode.setText(bean.getPosCode());
            holder.paymentAmount.setText(BgmUtils.formatPrice(bean.getTotalAmount()));
            holder.cash.setText(BgmUtils.formatPrice(bean.getTotalCashAmount()));
        }
        return convertView;
    }

    class ViewHolder2 {
        public TextView posName;
        public TextView posCode;
        public TextView paymentAmount;
        public TextView cash;
    }

    /**
     * A null argument throws from addAll after the clear has already run. notifyDataSetChanged
     * drives the list view, so call this on the UI thread.
     */
    public void setDataList(List<GSfundsRecordBean.DataBean.DetailDataBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
}
