/*
 * Lists mobile cash receipts, one row per cashier, showing the cashier's name and receivable
 * amount with a "¥ " prefix. Rows alternate two background colours by position. setDataList copies
 * the caller's items into the adapter's own list and triggers a redraw. getView recycles rows
 * through a holder kept as each view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GsMobileCashReceiptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 日结收款列表 adpater
 */
public class GsMobileCashReceiptAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never reassigned, only cleared and refilled by setDataList.
     */
    private List<GsMobileCashReceiptBean.DataBean.DataListBean> mDataList = new ArrayList<>();

    public GsMobileCashReceiptAdapter(Context context) {
        this.context = context;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_mobile_cash_receipt, null);
            holder = new ViewHolder2();
            holder.staffName = (TextView) convertView.findViewById(R.id.tv_staff_name);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
            convertView.setTag(holder);

        } else {
            // The holder tagged at inflation time gives a recycled row its two text views without
            // another lookup.
            holder = (ViewHolder2) convertView.getTag();
        }
        // Stripes rows by position parity, for example rows 0 and 2 white and row 1
        // pub_color_F3F7FC. This runs for every row, recycled or not, so a reused view never keeps
        // the other stripe's colour.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.color.white);
        } else {
            convertView.setBackgroundResource(R.color.pub_color_F3F7FC);
        }
        GsMobileCashReceiptBean.DataBean.DataListBean bean = mDataList.get(position);
        // A null record keeps the background set above, but leaves the name and amount from the
        // view's previous row.
        if (bean != null) {
            holder.staffName.setText(GSCommonUtil.returnShowString(bean.getCashiCerName()));
            holder.amount.setText("¥ " + SuningTextUtil.getTwoDecimal(bean.getReceivableAmount()));
        }

        return convertView;
    }

    class ViewHolder2 {
        public TextView staffName;
        public TextView amount;
    }

    /**
     * The old rows are cleared before copying, so a null argument throws from addAll. Call this on
     * the UI thread, as notifyDataSetChanged redraws the list.
     */
    public void setDataList(List<GsMobileCashReceiptBean.DataBean.DataListBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
}
