/*
 * Backs a list view of coupons that cannot be used, built from
 * PSCShopCart2NewData.NotAllowedCoupon entries. Entries reach an adapter-owned list through
 * setNotAllowedCouponList, and getCount returns its size. getView reuses rows through a
 * NewCouponViewHolder kept in each row's tag and writes the amount, rules, time range and reason
 * text into it. A coupon's show type picks between the bonus amount with a discount symbol and the
 * balance with an amount symbol.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;

import java.util.ArrayList;
import java.util.List;

/**
 * cart2页面--购物车页   不可用优惠券
 */

public class NotAllowedCouponNewAdapter extends BaseAdapter {

    /**
     * Holds its own copies of the element references, so the caller may keep changing its list
     * without affecting what is shown.
     */
    private List<PSCShopCart2NewData.NotAllowedCoupon> notAllowedCouponList = new ArrayList<>();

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
        NewCouponViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_transaction_item_cloud_coupon_invalid, parent, false);
            viewHolder = new NewCouponViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always carries the holder set when it was inflated, so the cast
            // matches the tag written above.
            viewHolder = (NewCouponViewHolder) convertView.getTag();
        }
        PSCShopCart2NewData.NotAllowedCoupon notAllowedCoupon = notAllowedCouponList.get(position);
        // A null entry skips all binding and leaves the row's views exactly as they were before
        // this call.
        if (notAllowedCoupon != null) {
            // Show type "2" shows getBounsAmount with only the discount symbol visible. Any other
            // value, including null, shows getBalance with only the amount symbol visible.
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
    public void setNotAllowedCouponList(List<PSCShopCart2NewData.NotAllowedCoupon> notAllowedCouponList) {
        // Replaces every entry in a single step. A null argument makes addAll throw after the
        // clear has already emptied the list.
        this.notAllowedCouponList.clear();
        this.notAllowedCouponList.addAll(notAllowedCouponList);
    }

    class NewCouponViewHolder {
        TextView balance;
        TextView bonusRulesDesc;
        TextView usedTimeRange;
        TextView unavailableReason;
        TextView amountSymbol;
        TextView discountSymbol;

        NewCouponViewHolder(View convertView) {
            balance = convertView.findViewById(R.id.tv_balance);
            bonusRulesDesc = convertView.findViewById(R.id.tv_bonus_rules_desc);
            usedTimeRange = convertView.findViewById(R.id.tv_used_time_range);
            unavailableReason = convertView.findViewById(R.id.tv_unavailable_reason);
            amountSymbol = convertView.findViewById(R.id.tv_amount_symbol);
            discountSymbol = convertView.findViewById(R.id.tv_discount_symbol);
        }
    }

}
