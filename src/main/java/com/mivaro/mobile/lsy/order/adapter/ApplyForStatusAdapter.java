/*
 * Shows a list of status strings as a single-choice filter: the row whose position equals the
 * stored selected index gets the checked background and the highlight text colour, and every other
 * row gets the unchecked style. The caller passes the first selection to the constructor and later
 * moves it with setSelectedIndex, which redraws every row.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

import java.util.List;

/**
 * 申请状态
 */
public class ApplyForStatusAdapter extends CommonListAdapter<String> {

    /**
     * Position of the highlighted row. A value outside the list range leaves every row in the
     * unchecked style, because no position can match it.
     */
    private int mSelectedIndex = 0;

    public ApplyForStatusAdapter(Context context, List<String> varieties, int lastSelectIndex) {
        super(context, varieties);
        mSelectedIndex = lastSelectIndex;
    }

    public String getApplyForStatus(int position) {
        return dataList.get(position);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_order_item_filter_apply_for_status;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    public void setSelectedIndex(int position) {
        mSelectedIndex = position;
        // A full redraw is needed because two rows change style: the one losing the selection and
        // the one gaining it.
        notifyDataSetChanged();
    }

    @Override
    protected void updateUI(ViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_apply_for_status, item);
        if (position == mSelectedIndex) {
            // Both branches set the background and the text colour, so a reused row never keeps
            // the style of the row it showed before.
            holder.findViewById(R.id.tv_apply_for_status).setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
            ((TextView) holder.findViewById(R.id.tv_apply_for_status)).setTextColor(Color.parseColor("#FF8A00"));
        } else {
            holder.findViewById(R.id.tv_apply_for_status).setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
            ((TextView) holder.findViewById(R.id.tv_apply_for_status)).setTextColor(Color.parseColor("#333333"));
        }
    }
}
