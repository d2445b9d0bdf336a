/*
 * Shows the usage records of one coupon as RecyclerView rows, each with the used amount after a
 * negative price sign, the order number and the use time. The list given to the constructor is
 * kept by reference and read directly by getItemCount, onBindViewHolder and the row click handler.
 * CouponUsageListAdapter builds one of these for each expanded coupon and forwards its row clicks
 * through OnChildClickListener.
 */
package com.mivaro.mobile.user.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.model.CouponUsageDetailModel;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @title 优惠券使用记录Adapter
 *
 */
public class CouponUsageDetailListAdapter extends RecyclerView.Adapter<CouponUsageDetailListAdapter.CouponUsageDetailViewHolder> {
    private Context context;
    private List<CouponUsageDetailModel.DataBean> dataList = new ArrayList<>();
    private CouponUsageDetailListAdapter.OnChildClickListener onChildClickListener;

    public CouponUsageDetailListAdapter(Context context, List<CouponUsageDetailModel.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows unless GeneralUtils.isNotNullOrZeroSize accepts the list, so binding
        // is only asked for when the list has entries.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public interface OnChildClickListener {
        void onChildClick(CouponUsageDetailModel.DataBean bean);
    }

    public CouponUsageDetailListAdapter.OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(CouponUsageDetailListAdapter.OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public void onBindViewHolder(CouponUsageDetailViewHolder holder, int position) {
        CouponUsageDetailModel.DataBean bean = dataList.get(position);
        if (bean != null) {
            // An empty or null use amount shows the sign followed by 0.00 and is not passed to the
            // formatter.
            if (!TextUtils.isEmpty(bean.getUseAmount())) {
                holder.couponNum.setText(context.getString(R.string.user_negative_price_sign) + GeneralUtils.formatDoubleReservedTwo(bean.getUseAmount()));
            } else {
                holder.couponNum.setText(context.getString(R.string.user_negative_price_sign) + "0.00");
            }

            // The divider is hidden on row 0 and shown on every other row; both branches are
            // needed because a holder last bound at position 0 may be reused further down.
            if (position == 0) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Every text view is set in both branches, including to empty text, so a recycled
            // holder never keeps the previous record's order number or time.
            if (!TextUtils.isEmpty(bean.getOmsOrderNo())) {
                holder.couponOrder.setText("订单编号: " + bean.getOmsOrderNo());
            } else {
                holder.couponOrder.setText("订单编号: ");
            }

            if (!TextUtils.isEmpty(bean.getUseTime())) {
                holder.couponTime.setText(TimesUtils.changeDate(bean.getUseTime()));
            } else {
                holder.couponTime.setText("");
            }
        }
    }

    @Override
    public CouponUsageDetailListAdapter.CouponUsageDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            return null;
        }
        View view = View.inflate(context, R.layout.user_coupon_usage_child, null);
        CouponUsageDetailListAdapter.CouponUsageDetailViewHolder holder = new CouponUsageDetailViewHolder(view);
        // The listener is attached once per holder and reads getLayoutPosition when the tap
        // happens, because the holder is rebound to other positions; the bounds check drops clicks
        // whose position is -1 or past the end of the list.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null && GeneralUtils.isNotNullOrZeroSize(dataList) &&
                        holder.getLayoutPosition() >= 0 && holder.getLayoutPosition() < dataList.size()) {
                    onChildClickListener.onChildClick(dataList.get(holder.getLayoutPosition()));
                }
            }
        });

        return holder;

    }

    /**
     * Finds the divider and the three text views once per inflated row, so binding does not search
     * the view tree again.
     */
    public static class CouponUsageDetailViewHolder extends RecyclerView.ViewHolder {
        TextView couponNum, couponOrder, couponTime;
        View divider;

        public CouponUsageDetailViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.v_divider);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            couponOrder = (TextView) itemView.findViewById(R.id.tv_coupon_order);
            couponTime = (TextView) itemView.findViewById(R.id.tv_coupon_time);
        }
    }

}
