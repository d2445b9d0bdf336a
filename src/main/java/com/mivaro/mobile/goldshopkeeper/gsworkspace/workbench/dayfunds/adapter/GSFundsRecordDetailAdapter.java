/*
 * Binds each settlement record to a list row that shows its time range, settlement state,
 * operator, total and cash amounts. Callers hand over the whole list through setDataList, which
 * replaces the adapter's own copy and tells the list to redraw. getView then inflates or reuses a
 * row, and caches its five text views in a RecordDetailHolder stored as the row's tag. Rows are
 * recycled, so each branch of the state check sets both the label and the operator visibility;
 * this keeps values from a previously bound item from showing through.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;

import java.util.ArrayList;
import java.util.List;

/**
 * recordDetail adapter
 *
 */

public class GSFundsRecordDetailAdapter extends BaseAdapter {
    /**
     * The adapter's own copy of the rows. setDataList refills it rather than keeping the caller's
     * list, so later changes to that list reach the rows only through another setDataList call.
     */
    private List<GSfundsPOSBean.DataBean> mDataList = new ArrayList<>();
    private Context context;

    public GSFundsRecordDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument throws NullPointerException from addAll after the old rows have already been
     * cleared.
     */
    public void setDataList(List<GSfundsPOSBean.DataBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList == null ? null : mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot, not a record, and can point at a
        // different record after setDataList.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        RecordDetailHolder holder;
        // A null view means no recycled row is available: inflate one and look up its views once,
        // so later binds of this row skip findViewById.
        if (view == null) {
            view = View.inflate(context, R.layout.item_funds_record_detail, null);
            holder = new RecordDetailHolder();
            holder.recordTime = view.findViewById(R.id.record_time);
            holder.recordPerson = view.findViewById(R.id.record_personer);
            holder.paymentAmount = view.findViewById(R.id.tv_payment_amount);
            holder.cashAmount = view.findViewById(R.id.tv_cash);
            holder.recordState = view.findViewById(R.id.record_state);

            view.setTag(holder);
        } else {
            holder = (RecordDetailHolder) view.getTag();
        }
        GSfundsPOSBean.DataBean item = mDataList.get(i);
        if (item != null) {
            holder.recordTime.setText(item.getStartEndTime());
            // There are three outcomes. State "1" shows the settled label in the 3377FF colour
            // plus the operator. Any other non-empty state shows the unsettled label in the FF4400
            // colour and hides the operator. A null or empty state blanks the label and hides the
            // operator.
            if (GeneralUtils.isNotNullOrZeroLenght(item.getState())) {
                if ("1".equals(item.getState())) {
                    holder.recordState.setText("已日结");
                    holder.recordState.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                    //显示操作人
                    holder.recordPerson.setVisibility(View.VISIBLE);
                    // Example: an operator name X is shown as "(X)"; a null or empty name falls
                    // back to the fixed system label in parentheses.
                    if (GeneralUtils.isNotNullOrZeroLenght(item.getOperatorName())) {
                        holder.recordPerson.setText("(" + item.getOperatorName() + ")");
                    } else {
                        holder.recordPerson.setText("(系统)");
                    }
                } else {
                    holder.recordState.setText("未日结");
                    holder.recordState.setTextColor(context.getResources().getColor(R.color.pub_color_FF4400));
                    //隐藏操作人
                    holder.recordPerson.setVisibility(View.GONE);
                }
            } else {
                holder.recordState.setText("");
                holder.recordPerson.setVisibility(View.GONE);
            }
            // Both amounts go through DateUtil.formatPrice, the same formatting the other funds
            // adapters use.
            holder.paymentAmount.setText(DateUtil.formatPrice(item.getTotalAmount()));
            holder.cashAmount.setText(DateUtil.formatPrice(item.getCashAmount()));
        }
        return view;
    }

    class RecordDetailHolder {
        TextView recordTime;
        TextView recordPerson;
        TextView paymentAmount;
        TextView cashAmount;
        TextView recordState;
    }
}
