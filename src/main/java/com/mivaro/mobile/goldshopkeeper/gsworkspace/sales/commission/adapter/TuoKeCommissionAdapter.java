/*
 * Row adapter built on BaseListAdapter for a commission list whose items carry a tweeter name and
 * phone, using the single item_tuo_ke_commission layout for every row. convert stripes each row,
 * fills the name, phone, total and unissued commission from the item, and routes taps on the row
 * to the shared commonClickListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionListRespBean;

public class TuoKeCommissionAdapter
        extends BaseListAdapter<TuoKeCommissionListRespBean.TuoKeCommissionItemBean> {
    public TuoKeCommissionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, int position) {
        // Even positions get #FFFFFF and odd ones #F5F8FC, reapplied on each bind because rows are
        // recycled.
        if (position % 2 == 0) {
            holder.setBackgroundColor(R.id.ll_item_commission, Color.parseColor("#FFFFFF"));
        } else {
            holder.setBackgroundColor(R.id.ll_item_commission, Color.parseColor("#F5F8FC"));
        }
        TuoKeCommissionListRespBean.TuoKeCommissionItemBean data = this.getItem(position);
        // A null item hides ll_item_commission; a non-null one shows it again, since the recycled
        // row may have been hidden before.
        if (data != null) {
            holder.show(R.id.ll_item_commission);
            holder.setText(R.id.tv_name, data.getTweeterName());

            holder.setText(R.id.tv_phone, data.getTweeterPhone());
            holder.setText(R.id.tv_total_commission_amount, data.getTotalCommission());
            holder.setText(R.id.tv_unissued_amount, data.getUnissuedCommission());
            // A new listener is attached on each bind and captures this position and item, so a
            // recycled row reports the row it now shows; taps report nothing while no listener is
            // set.
            holder.setOnClickListener(R.id.ll_item_commission, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.ll_item_commission, data);
                    }
                }
            });
        } else {
            holder.hide(R.id.ll_item_commission);
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.item_tuo_ke_commission;
    }
}
