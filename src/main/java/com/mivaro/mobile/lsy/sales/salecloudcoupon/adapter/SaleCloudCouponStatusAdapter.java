/*
 * Binds the coupon status tabs, labelling each with its status description and, except for status
 * "99", its voucher count, and highlighting the tab at curItem. setCurItem rebinds every tab so
 * the previous highlight clears.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponStatusAndCountModel;

import java.util.List;

public class SaleCloudCouponStatusAdapter extends BaseQuickAdapter<SaleCloudCouponStatusAndCountModel.DataBean, BaseViewHolder> {
    private Context context;


    /**
     * Adapter position of the highlighted tab, compared with each holder's layout position; the
     * first tab starts selected.
     */
    private int curItem = 0;

    public void setCurItem(int curItem) {
        this.curItem = curItem;
        notifyDataSetChanged();

    }

    public SaleCloudCouponStatusAdapter(Context context, int layoutResId, @Nullable List<SaleCloudCouponStatusAndCountModel.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Status "99" shows only its description, while the others append the count, so a count of 3
     * adds "(3)".
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, SaleCloudCouponStatusAndCountModel.DataBean item) {


        // 99 tha  2 can use 4 has used  5 has pass
        if ("99".equals(item.getVoucherStatus())) {
            holder.setText(R.id.tv_can_used_coupon, item.getStatusDesc());
        } else {
            holder.setText(R.id.tv_can_used_coupon, item.getStatusDesc() + "(" + item.getVoucherCount() + ")");
        }

        // The selected tab gets blue text and the select background. Every other tab is reset to
        // grey explicitly, since holders are reused.
        if (curItem == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_can_used_coupon, context.getResources().getColor(R.color.pub_color_327AEE));
            holder.setBackgroundRes(R.id.tv_can_used_coupon, R.drawable.lsy_sales_bg_sale_cloud_coupon_status_select);

        } else {
            holder.setTextColor(R.id.tv_can_used_coupon, context.getResources().getColor(R.color.pub_color_666666));
            holder.setBackgroundRes(R.id.tv_can_used_coupon, R.drawable.lsy_sales_bg_sale_cloud_coupon_status_normal);
        }
    }


}
