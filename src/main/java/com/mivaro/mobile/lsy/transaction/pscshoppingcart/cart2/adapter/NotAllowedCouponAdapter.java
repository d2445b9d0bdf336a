/*
 * Feeds a list view with coupons that cannot be used, one row per
 * PSCShopCart2Data.NotAllowedCoupon. setNotAllowedCouponList copies the caller's entries into a
 * list the adapter owns, and getCount reports that list's size. getView inflates a row once, keeps
 * its text views in a CouponViewHolder stored as the row's tag, and refills them each time the row
 * is reused. Each coupon's show type decides whether its row shows a bonus amount with the
 * discount symbol or a balance with the amount symbol.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;

import java.util.ArrayList;
import java.util.List;

/**
 * cart2页面--购物车页   不可用优惠券
 */

public class NotAllowedCouponAdapter extends BaseAdapter {

    /**
     * Owned by the adapter and changed only by setNotAllowedCouponList, so later adds or removes
     * on the caller's list do not reach it.
     */
    private List<PSCShopCart2Data.NotAllowedCoupon> notAllowedCouponList = new ArrayList<>();

    @Override
    public int getCount() {
        return notAllowedCouponList != null ? notAllowedCouponList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the holder is built once per
        // inflated row and kept in its tag, which spares later calls the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_transaction_item_cloud_coupon_invalid, parent, false);
            viewHolder = new CouponViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) convertView.getTag();
        }
        PSCShopCart2Data.NotAllowedCoupon notAllowedCoupon = notAllowedCouponList.get(position);
        if (notAllowedCoupon != null) {
            // Show type "2" puts getBounsAmount in the balance view beside the discount symbol,
            // while any other value, null included, puts getBalance beside the amount symbol. Both
            // symbols are set in each branch because a recycled row may still show the other case.
            if ("2".equals(notAllowedCoupon.getCouponShowType())) {
                viewHolder.balance.setText(notAllowedCoupon.getBounsAmount());
                viewHolder.amountSymbol.setVisibility(View.GONE);
                viewHolder.discountSymbol.setVisibility(View.VISIBLE);
            } else {
                viewHolder.amountSymbol.setVisibility(View.VISIBLE);
                viewHolder.balance.setText(notAllowedCoupon.getBalance());
                viewHolder.discountSymbol.setVisibility(View.GONE);
            }
            viewHolder.bonusRulesDesc.setText(notAllowedCoupon.getBonusRulesDesc());
            viewHolder.usedTimeRange.setText(notAllowedCoupon.getUsedTimeRange());
            viewHolder.unavailableReason.setText(notAllowedCoupon.getUnavailableReason());
        }
        return convertView;
    }

    /**
     * 绑定数据源
     * @param notAllowedCouponList
     */
    public void setNotAllowedCouponList(List<PSCShopCart2Data.NotAllowedCoupon> notAllowedCouponList) {
        // Clearing before addAll makes this a full replacement. A null argument throws from addAll
        // after the old entries are already gone, and no change notification is sent here.
        this.notAllowedCouponList.clear();
        this.notAllowedCouponList.addAll(notAllowedCouponList);
    }

    class CouponViewHolder {
        TextView balance;
        TextView bonusRulesDesc;
        TextView usedTimeRange;
        TextView unavailableReason;
        TextView amountSymbol;
        TextView discountSymbol;

        CouponViewHolder(View convertView) {
            balance = convertView.findViewById(R.id.tv_balance);
            bonusRulesDesc = convertView.findViewById(R.id.tv_bonus_rules_desc);
            usedTimeRange = convertView.findViewById(R.id.tv_used_time_range);
            unavailableReason = convertView.findViewById(R.id.tv_unavailable_reason);
            amountSymbol = convertView.findViewById(R.id.tv_amount_symbol);
            discountSymbol = convertView.findViewById(R.id.tv_discount_symbol);
        }
    }

}
