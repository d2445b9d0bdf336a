/*
 * Shows an expandable list of discounts. Each group is a DisCount with a check box the user cannot
 * change, a name, a type title and an amount. Each child is one of that group's DiscountInfo
 * entries, showing a distributor name and an amount. notifyData replaces the whole list and
 * triggers a redraw; the framework then calls the group and child view methods, which reuse views
 * through holder tags and hand off to the bind methods.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DisCount;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DiscountInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.constant.PSCShopCart2Constants;

import java.util.ArrayList;
import java.util.List;

public class EngineMachineCouponAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Starts empty, so there are no groups until notifyData supplies them.
     */
    private List<DisCount> discounts = new ArrayList<>();

    public EngineMachineCouponAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return discounts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null DiscountInfo list counts as having no children.
        if (discounts != null && discounts.get(groupPosition) != null &&
                discounts.get(groupPosition).getDiscountInfo() != null) {
            return discounts.get(groupPosition).getDiscountInfo().size();
        }
        return 0;
    }

    @Override
    public DisCount getGroup(int groupPosition) {
        return discounts.get(groupPosition);
    }

    @Override
    public DiscountInfo getChild(int groupPosition, int childPosition) {
        // Expects the group and its DiscountInfo list to exist; of the shown methods, only
        // getChildrenCount checks them for null.
        return discounts.get(groupPosition).getDiscountInfo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change whenever notifyData replaces the list, so they are
        // reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return buildGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A null list is ignored, so the previous discounts stay on screen. Otherwise the contents are
     * copied in and the list redraws.
     */
    public void notifyData(List<DisCount> discounts) {
        if (discounts != null) {
            this.discounts.clear();
            this.discounts.addAll(discounts);
            notifyDataSetChanged();
        }
    }

    private View buildGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CouponGroupHolder couponGroupHolder;
        if (convertView == null) {
            // Views are looked up once per inflated row and kept in the tag holder, which recycled
            // rows reuse.
            couponGroupHolder = new CouponGroupHolder();
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.lsy_transaction_item_em_cart2_coupon, null, false);
            couponGroupHolder.cbCoupon = convertView.findViewById(R.id.cb_cart2_coupon);
            couponGroupHolder.nameText = convertView.findViewById(R.id.tv_cart2_coupon_name);
            couponGroupHolder.titleText = convertView.findViewById(R.id.tv_cart2_coupon_title);
            couponGroupHolder.amountText = convertView.findViewById(R.id.tv_cart2_coupon_amount);
            couponGroupHolder.dividerView = convertView.findViewById(R.id.cb_cart2_coupon_line);
            convertView.setTag(couponGroupHolder);
        } else {
            couponGroupHolder = (CouponGroupHolder) convertView.getTag();
        }

        DisCount disCount = getGroup(groupPosition);
        bindGroupView(couponGroupHolder, disCount, groupPosition);
        return convertView;
    }

    private View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CouponChildHolder couponChildHolder;
        if (convertView == null) {
            couponChildHolder = new CouponChildHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.lsy_transaction_psc_cart2_coupon_list_child_item, null, false);
            couponChildHolder.couponName = convertView.findViewById(R.id.tv_cart2_child_coupon_name);
            couponChildHolder.tvCouponAmount = convertView.findViewById(R.id.tv_cart2_child_coupon_amount);
            convertView.setTag(couponChildHolder);
        } else {
            couponChildHolder = (CouponChildHolder) convertView.getTag();
        }

        DiscountInfo discountInfo = getChild(groupPosition, childPosition);
        bindChildView(couponChildHolder, discountInfo, groupPosition, childPosition);
        return convertView;
    }

    private void bindGroupView(CouponGroupHolder couponGroupHolder, DisCount disCount, int groupPosition) {
        if (disCount != null) {
            // The check box reflects the discount's selected flag but is disabled below, so it
            // only displays the flag.
            couponGroupHolder.cbCoupon.setChecked(disCount.isSelected());
            couponGroupHolder.nameText.setText(disCount.getDiscountName());
            // The title is looked up in PSCShopCart2Constants.couponTitleMessage by discount type.
            // The amount passes through formatDoubleReservedTwo and is placed into the price
            // string resource.
            couponGroupHolder.titleText.setText(PSCShopCart2Constants.couponTitleMessage.get(disCount.getDiscountType()));
            couponGroupHolder.amountText.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
                    GeneralUtils.formatDoubleReservedTwo(disCount.getDiscountAmts())));
            // The divider shows only when the group has DiscountInfo children below it.
            if (GeneralUtils.isNotNullOrZeroSize(disCount.getDiscountInfo())) {
                couponGroupHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                couponGroupHolder.dividerView.setVisibility(View.GONE);
            }
            couponGroupHolder.cbCoupon.setEnabled(false);
        }
    }

    private void bindChildView(CouponChildHolder couponChildHolder, DiscountInfo discountInfo, int groupPosition, int childPosition) {
        if (discountInfo != null) {
            String name = discountInfo.getDistributorName();
            // With an empty name, the name and the amount are cleared.
            if (!TextUtils.isEmpty(name)) {
                // Names of up to 12 characters keep every character and get the origin suffix.
                // Longer names are cut to their first 11 characters and get the end suffix
                // instead. Example: a 12-character name stays whole, while a 15-character name
                // keeps 11 characters and gains the end string.
                if (name.length() <= 12) {
                    name += context.getString(R.string.lsy_transaction_rebate_deduction_origin);
                } else {
                    name = name.substring(0, 11) + context.getString(R.string.lsy_transaction_rebate_deduction_end);
                }

                couponChildHolder.couponName.setText(name);
                couponChildHolder.tvCouponAmount.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
                        GeneralUtils.formatDoubleReservedTwo(discountInfo.getDiscountAmt())));
            } else {
                couponChildHolder.couponName.setText("");
                couponChildHolder.tvCouponAmount.setText("");
            }
        }
    }

    /**
     * Holder for a group row's views, stored as that row's tag.
     */
    public class CouponGroupHolder {
        public CheckBox cbCoupon;
        private TextView nameText;
        private TextView titleText;
        private TextView amountText;
        private View dividerView;
    }

    /**
     * Holder for a child row's name and amount views, stored as that row's tag.
     */
    public class CouponChildHolder {
        public TextView couponName;
        public TextView tvCouponAmount;
    }
}
