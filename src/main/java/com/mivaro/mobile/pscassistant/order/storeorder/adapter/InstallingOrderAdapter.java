/*
 * Shows installation service orders in a recycler list. Each row carries the service description,
 * code, status text, creation time, service time and an optional install-type tag. A null entry
 * hides the whole row container instead of being bound. Taps on the row body and on the
 * sales-order link both reach the shared click listener with the same position and item, so the
 * listener tells them apart by the view id argument.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallingOrderRespBean;

public class InstallingOrderAdapter extends BaseRecyclerViewAdapter<InstallingOrderRespBean.InstallingOrderItemBean> {

    public InstallingOrderAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.pos_order_item_installing_order;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, int viewType) {
        final InstallingOrderRespBean.InstallingOrderItemBean item = dataList.get(position);
        if (item != null) {
            // The container is made visible here because the null branch below sets it to GONE,
            // and a holder bound that way earlier would otherwise stay hidden.
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            holder.setText(R.id.tv_order_name, item.getServiceDescription());
            holder.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRecyclerViewAdapterClick(position, 0, R.id.ll_container, item);
                    }
                }
            });
            holder.setText(R.id.tv_order_no, item.getServiceCode());
            holder.setText(R.id.tv_order_status, item.getServiceStatusDesc());
            holder.setText(R.id.tv_order_create_time, item.getCreateTime());
            holder.setText(R.id.tv_order_service_time, item.getServiceTime());
            // The tag is shown first and hidden again only when the install flag matches none of
            // the three known codes. Flag 1 uses the orange background and text colour, while
            // flags 2 and 3 share the blue style. A null or unknown flag, such as "4", falls
            // through to the else branch.
            holder.setVisibility(R.id.tv_order_tag, View.VISIBLE);
            if (TextUtils.equals("1", item.getInstallFlag())) {
                holder.setText(R.id.tv_order_tag, "苏宁安装");
                holder.setBackgroundResource(R.id.tv_order_tag, R.drawable.pos_order_shape_r_8_s_4_ff7b2b);
                holder.setTextColor(R.id.tv_order_tag, Color.parseColor("#ff7b2b"));
            } else if (TextUtils.equals("2", item.getInstallFlag())) {
                holder.setText(R.id.tv_order_tag, "厂家安装");
                holder.setBackgroundResource(R.id.tv_order_tag, R.drawable.pos_order_shape_r_8_s_4_3377ff);
                holder.setTextColor(R.id.tv_order_tag, Color.parseColor("#3377ff"));
            } else if (TextUtils.equals("3", item.getInstallFlag())) {
                holder.setText(R.id.tv_order_tag, "送装一体");
                holder.setBackgroundResource(R.id.tv_order_tag, R.drawable.pos_order_shape_r_8_s_4_3377ff);
                holder.setTextColor(R.id.tv_order_tag, Color.parseColor("#3377ff"));
            } else {
                holder.setVisibility(R.id.tv_order_tag, View.GONE);
            }
            holder.setOnClickListener(R.id.tv_to_sales_order, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRecyclerViewAdapterClick(position, 0, R.id.tv_to_sales_order, item);
                    }
                }
            });
        } else {
            holder.setVisibility(R.id.ll_container, View.GONE);
        }
    }
}
