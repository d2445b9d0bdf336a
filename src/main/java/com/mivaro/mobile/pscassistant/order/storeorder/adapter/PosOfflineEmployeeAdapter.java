/*
 * Shows staff names as a single-choice filter list. The selected position gets a highlight color
 * and check icon, and a row click forwards its position and staff bean to the shared click
 * listener. The host moves the selection through setSelectedPos, which redraws the list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTStaffInfoBean;

public class PosOfflineEmployeeAdapter extends BaseListAdapter<MSTStaffInfoBean.DataListBean> {

    /**
     * Row 0 starts selected.
     */
    private int mSelectedPos = 0;

    public PosOfflineEmployeeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.pos_order_item_filter_promoter;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        final MSTStaffInfoBean.DataListBean bean = dataList.get(position);
        if (bean != null) {
            holder.setText(R.id.tv_promoter, bean.getStaffName());
            // Set on every bind so the reported position and bean follow whatever row the reused
            // view now shows.
            holder.setOnClickListener(R.id.rl, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.rl, bean);
                    }
                }
            });

            TextView tvPromoter = (TextView) holder.findViewById(R.id.tv_promoter);
            // Both branches set the color and the icon so a reused row drops an earlier selection.
            if (position == mSelectedPos) {
                tvPromoter.setTextColor(Color.parseColor("#3377FF"));
                holder.show(R.id.iv_select);
            } else {
                tvPromoter.setTextColor(Color.parseColor("#333333"));
                holder.hide(R.id.iv_select);
            }
        }
    }

    public void setSelectedPos(int position) {
        this.mSelectedPos = position;
        notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

}
