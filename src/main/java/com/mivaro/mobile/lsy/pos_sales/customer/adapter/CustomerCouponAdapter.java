/*
 * Shows a customer's coupons in a list, one row per coupon with its value, type, title, threshold
 * text and validity text. Rows are recycled through a holder stored as the view's tag, so child
 * views are looked up only once per inflated row. setmCouponsBeans swaps in a new list and
 * refreshes the view.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerCouponResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

/**
 * 客户优惠券列表
 *
 */

public class CustomerCouponAdapter extends BaseAdapter {
    private Context mContext;
    private List<CustomerCouponResp.FsCouponInfoVO> mCouponsBeans;

    public CustomerCouponAdapter(Context context, List<CustomerCouponResp.FsCouponInfoVO> couponsBeans) {
        this.mContext = context;
        this.mCouponsBeans = couponsBeans;
    }

    @Override
    public int getCount() {
        return mCouponsBeans == null ? 0 : mCouponsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a missing list or a position past the end instead of throwing.
        return (mCouponsBeans != null && mCouponsBeans.size() > position) ? mCouponsBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder viewHolder;
        // Child views are found only when a row is first inflated; recycled rows reuse the
        // holder's references.
        if (convertView == null) {
            viewHolder = new CouponViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_customer_coupons_list_item_layout, parent, false);
            viewHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_coupons_money);
            viewHolder.typeText = (TextView) convertView.findViewById(R.id.tv_coupons_type);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_coupons_title);
            viewHolder.conditionsText = (TextView) convertView.findViewById(R.id.tv_coupons_conditions);
            viewHolder.expiryDateText = (TextView) convertView.findViewById(R.id.tv_coupons_expiry_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) convertView.getTag();
        }
        CustomerCouponResp.FsCouponInfoVO couponInfoVO = mCouponsBeans.get(position);
        // The coupon value is formatted by GeneralUtils before display; the other fields are shown
        // as received.
        viewHolder.moneyText.setText(GeneralUtils.formatDoubleReservedTwo(couponInfoVO.getCouponValue()));
        viewHolder.conditionsText.setText(couponInfoVO.getCouponLimitValueMsg());
        viewHolder.titleText.setText(couponInfoVO.getCouponTitle());
        viewHolder.typeText.setText(couponInfoVO.getCouponTypeName());
        viewHolder.expiryDateText.setText(couponInfoVO.getCouponLimitDateMsg());
        return convertView;
    }

    public void setmCouponsBeans(List<CustomerCouponResp.FsCouponInfoVO> couponsBeans) {
        // Keeps the given list itself and asks the list view to redraw; a null list shows no rows,
        // per getCount.
        this.mCouponsBeans = couponsBeans;
        notifyDataSetChanged();
    }

    private class CouponViewHolder {
        private TextView moneyText;
        private TextView conditionsText;
        private TextView typeText;
        private TextView titleText;
        private TextView expiryDateText;
    }
}
