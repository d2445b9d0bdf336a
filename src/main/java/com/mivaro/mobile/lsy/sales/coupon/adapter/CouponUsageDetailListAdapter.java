/*
 * Shows the usage records of one coupon in a RecyclerView, one row per record with its amount,
 * order number and time, and reports row taps through OnChildClickListener. The list passed to the
 * constructor is kept by reference, so any later changes the caller makes to it show up once the
 * adapter is notified. The click handler reads the holder's layout position when the tap happens.
 * A recycled row therefore reports the record it shows at that moment, not the one it was first
 * created for.
 */
package com.mivaro.mobile.lsy.sales.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.TimesUtils;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 优惠券使用记录详情的adapter
 */
public class CouponUsageDetailListAdapter extends RecyclerView.Adapter<CouponUsageDetailListAdapter.CouponUsageDetailViewHolder> {

    /**
     * Used both to inflate rows and to load string resources while binding.
     */
    private Context context;
    private List<CouponUsageDetailModel.DataBean> dataList = new ArrayList<>();
    private OnChildClickListener onChildClickListener;

    /**
     * Replaces the empty default list with the caller's list without copying it.
     */
    public CouponUsageDetailListAdapter(Context context, List<CouponUsageDetailModel.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public CouponUsageDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            return null;
        }
        View view = View.inflate(context, R.layout.lsy_sales_coupon_usage_child, null);
        final CouponUsageDetailViewHolder holder = new CouponUsageDetailViewHolder(view);
        // Each created view gets one listener, and it looks up the record when tapped instead of
        // capturing it, because the holder is later rebound to other positions.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null && GeneralUtils.isNotNullOrZeroSize(dataList)) {
                    // getLayoutPosition returns -1 while a layout is pending, and the list may
                    // have shrunk, so both bounds are checked before get.
                    if (holder.getLayoutPosition() >= 0 && holder.getLayoutPosition() < dataList.size()) {
                        onChildClickListener.onChildClick(dataList.get(holder.getLayoutPosition()));
                    }
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CouponUsageDetailViewHolder holder, int position) {
        CouponUsageDetailModel.DataBean data = dataList.get(position);
        if (data != null) {
            // A null or empty amount shows the sign resource followed by "0.00", so every row
            // shows some amount.
            if (!TextUtils.isEmpty(data.getUseAmount())) {
                holder.couponNum.setText(context.getString(R.string.lsy_sales_negative_price_sign)+ GeneralUtils.formatDoubleReservedTwo(data.getUseAmount()));
            } else {
                holder.couponNum.setText(context.getString(R.string.lsy_sales_negative_price_sign)+ "0.00");
            }
            // The first row hides its divider and every other row shows one; both branches set
            // visibility because holders are reused.
            if (position == 0) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // A missing order number still sets the label, which overwrites any text left from a
            // previous binding.
            if(!TextUtils.isEmpty(data.getOmsOrderNo())) {
                holder.couponOrder.setText("订单编号: " + data.getOmsOrderNo());
            }else{
                holder.couponOrder.setText("订单编号: " + "");
            }
            // A non-empty time is reformatted by TimesUtils.changeDate; an empty time clears the
            // field.
            if(!TextUtils.isEmpty(data.getUseTime())) {
                holder.couponTime.setText(TimesUtils.changeDate(data.getUseTime()));
            }else{
                holder.couponTime.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null or empty list yields zero rows.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }


    /**
     * Implemented by the adapter's owner, which receives the tapped record.
     */
    public interface OnChildClickListener {
        void onChildClick(CouponUsageDetailModel.DataBean dataBean);
    }

    public static class CouponUsageDetailViewHolder extends RecyclerView.ViewHolder {
        View divider;
        TextView couponNum;
        TextView couponOrder;
        TextView couponTime;

        public CouponUsageDetailViewHolder(View view) {
            super(view);
            divider = view.findViewById(R.id.v_divider);
            couponNum = view.findViewById(R.id.tv_coupon_num);
            couponOrder = view.findViewById(R.id.tv_coupon_order);
            couponTime = view.findViewById(R.id.tv_coupon_time);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the position rather than the record.
        return position;
    }
}
