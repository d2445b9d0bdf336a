/*
 * Renders settlement records as list rows. The caller hands a list to setDataList, which refills
 * the adapter's own list and triggers a redraw. getView binds each record's time span, settlement
 * state, operator and two amounts into a row. Each row's views are looked up once, when it is
 * inflated, and kept in a holder stored as the view's tag, so recycled rows only rebind.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金明细列表 adpater
 */
public class GSFundsRecordDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never reassigned, only cleared and refilled by setDataList. The caller's list object itself
     * is not kept, only its elements.
     */
    private List<GSfundsPOSBean.DataBean> mDataList = new ArrayList<>();

    public GSFundsRecordDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws from List.get; it does not return null.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        // A null convertView means there is no row to recycle. Otherwise the holder tagged at
        // inflation time supplies the views.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_funds_record_detail, null);
            holder = new ViewHolder2();
            holder.recordTime = (TextView) convertView.findViewById(R.id.record_time);
            holder.operator = (TextView) convertView.findViewById(R.id.record_personer);
            holder.paymentAmount = (TextView) convertView.findViewById(R.id.tv_payment_amount);
            holder.cash = (TextView) convertView.findViewById(R.id.tv_cash);
            holder.state = (TextView) convertView.findViewById(R.id.record_state);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        GSfundsPOSBean.DataBean bean = mDataList.get(position);
        // A null record leaves the row's views as they were bound before.
        if (bean != null) {
            holder.recordTime.setText(bean.getStartEndTime());
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getState())) {
                // Only state "1" counts as settled: the label turns blue and the operator shows in
                // brackets, or "(系统)" when the name is empty. Any other non-empty state, such as
                // "0", shows the unsettled label in orange and hides the operator.
                if ("1".equals(bean.getState())) {
                    holder.state.setText("已日结");
                    holder.state.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                    holder.operator.setVisibility(View.VISIBLE);
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.getOperatorName())) {
                        holder.operator.setText("(" + bean.getOperatorName() + ")");
                    } else {
                        holder.operator.setText("(系统)");
                    }
                } else {
                    holder.state.setText("未日结");
                    holder.state.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                    holder.operator.setVisibility(View.GONE);
                }
            } else {
                // An empty or null state blanks the label and hides the operator. Label colour is
                // not set here.
                holder.state.setText("");
                holder.operator.setVisibility(View.GONE);
            }
            // Both amounts are rebound on every call, whatever the state branch took.
            holder.paymentAmount.setText(BgmUtils.formatPrice(bean.getTotalAmount()));
            holder.cash.setText(BgmUtils.formatPrice(bean.getCashAmount()));
        }
        return convertView;
    }

    class ViewHolder2 {
        TextView recordTime;
        TextView operator;
        TextView paymentAmount;
        TextView cash;
        TextView state;
    }

    /**
     * The old rows are cleared before copying, so a null argument throws from addAll after they
     * are gone. notifyDataSetChanged makes the list view call getView again, so call this on the
     * UI thread.
     */
    public void setDataList(List<GSfundsPOSBean.DataBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
}
