/*
 * Lists the cart's usable coupons, each row showing an amount, rules, a time range and a selection
 * icon. Tapping an enabled row flips that coupon's selected flag. refreshFusionList then
 * intersects the selected coupons' fusion lists, marks the coupons that can still be combined
 * through fusionNow, and redraws every row. Only after that is the listener told. The selected and
 * fusionNow flags live on the coupon objects, so callers read the outcome through
 * getCouponUseList.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;

import java.util.ArrayList;
import java.util.List;

public class AvailableCouponAdapter extends BaseAdapter {
    /**
     * Filled once by the constructor. The coupon objects are shared with the caller, so flag
     * changes made here show through them.
     */
    private List<PSCShopCart2Data.CouponList> couponUseList = new ArrayList<>();
    private OnCouponSelectListener listener;
    private boolean locked = false;

    /**
     * Coupon numbers that can be combined with every selected coupon, rebuilt by
     * refreshFusionList; tempListFusion is only scratch space for that rebuild.
     */
    public List<String> listFusion = new ArrayList<>();
    public List<String> tempListFusion = new ArrayList<>();

    public AvailableCouponAdapter(List<PSCShopCart2Data.CouponList> couponList, OnCouponSelectListener listener) {
        this.couponUseList.clear();
        this.couponUseList.addAll(couponList);
        this.listener = listener;
    }

    public interface OnCouponSelectListener {
        void onSelected();
    }

    @Override
    public int getCount() {
        return couponUseList == null ? 0 : couponUseList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public List<PSCShopCart2Data.CouponList> getCouponUseList() {
        return couponUseList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lsy_transaction_item_cloud_coupon, parent, false);
            holder = new CouponViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        final PSCShopCart2Data.CouponList coupon = couponUseList.get(position);
        if (coupon == null) {
            return convertView;
        }
        // Type "2" shows the bonus amount with the discount symbol; any other type shows the
        // balance with the amount symbol. Both branches set both symbol views because a recycled
        // row may still carry the other type's visibility.
        if ("2".equals(coupon.getCouponShowType())) {
            holder.balanceText.setText(coupon.getBounsAmount());
            holder.amountSymbolText.setVisibility(View.GONE);
            holder.discountSymbolText.setVisibility(View.VISIBLE);
        } else {
            holder.amountSymbolText.setVisibility(View.VISIBLE);
            holder.balanceText.setText(coupon.getBalance());
            holder.discountSymbolText.setVisibility(View.GONE);
        }
        holder.rulesText.setText(coupon.getBonusRulesDesc());
        holder.timeRangeText.setText(coupon.getUsedTimeRange());

        // Only fusionNow coupons get the normal icon and an enabled row. The rest get the disabled
        // icon and a disabled row, which does not receive clicks.
        if (coupon.isFusionNow()) {
            holder.selectIcon.setImageResource(R.drawable.lsy_transaction_selection);
            holder.layout.setEnabled(true);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.lsy_transaction_pay_way_select_disable);
            holder.layout.setEnabled(false);
        }
        // The icon's selected state mirrors the coupon's flag, and toggleSelection decides from
        // the icon, so the two must agree after each bind.
        if (coupon.isSelected()) {
            holder.selectIcon.setSelected(true);
        } else {
            holder.selectIcon.setSelected(false);
        }
        holder.layout.setOnClickListener(v -> toggleSelection(holder, coupon, v));
        return convertView;
    }

    /**
     * Flips the icon and the coupon together, then rebuilds the fusion state before calling the
     * listener, so the listener sees updated fusionNow flags.
     */
    private void toggleSelection(CouponViewHolder holder, PSCShopCart2Data.CouponList coupon, View view) {
        if (holder.selectIcon.isSelected()) {
            holder.selectIcon.setSelected(false);
            coupon.setSelected(false);
        } else {
            holder.selectIcon.setSelected(true);
            coupon.setSelected(true);
        }

        refreshFusionList();
        if (null != listener) {
            listener.onSelected();
        }
    }

    /**
     * Walks the coupons in list order, not in the order they were selected. The first selected
     * coupon seeds listFusion with its own number plus all its fusion numbers. Each later selected
     * coupon keeps only the numbers also found in its fusion list, then adds its own number.
     * Example: A selected with fusion [B, C] gives [A, B, C]; then B selected with fusion [A, D]
     * keeps A and appends B, giving [A, B].
     */
    private void refreshFusionList() {
        listFusion.clear();
        for (PSCShopCart2Data.CouponList list : couponUseList) {
            tempListFusion.clear();
            if (list.isSelected()) {
                if (listFusion.size() == 0) {
                    listFusion.add(list.getCouponNumber());
                    for (int i = 0; i < list.getFusionCouponList().size(); i++) {
                        listFusion.add(list.getFusionCouponList().get(i).getCouponNumber());
                    }
                } else {
                    for (String s : listFusion) {
                        for (PSCShopCart2Data.CouponList.FusionCoupon fusionCoupon : list.getFusionCouponList()) {
                            if (s.equals(fusionCoupon.getCouponNumber())) {
                                tempListFusion.add(s);
                            }
                        }
                    }
                    tempListFusion.add(list.getCouponNumber());
                    listFusion.clear();
                    listFusion.addAll(tempListFusion);
                }
            }
        }

        // Every fusionNow flag is cleared first so that coupons dropped from listFusion lose it.
        // It is then set on the first coupon matching each remaining number.
        for (PSCShopCart2Data.CouponList couponList : couponUseList) {
            couponList.setFusionNow(false);
        }
        for (String s : listFusion) {
            for (PSCShopCart2Data.CouponList couponList : couponUseList) {
                if (s.equals(couponList.getCouponNumber())) {
                    couponList.setFusionNow(true);
                    break;
                }
            }
        }

        this.notifyDataSetChanged();
    }

    class CouponViewHolder {
        ConstraintLayout layout;
        ImageView selectIcon;
        TextView balanceText;
        TextView rulesText;
        TextView timeRangeText;
        TextView amountSymbolText;
        TextView discountSymbolText;

        CouponViewHolder(View view) {
            layout = view.findViewById(R.id.cl_coupon);
            selectIcon = view.findViewById(R.id.iv_select);
            balanceText = view.findViewById(R.id.tv_balance);
            rulesText = view.findViewById(R.id.tv_bonus_rules_desc);
            timeRangeText = view.findViewById(R.id.tv_used_time_range);
            amountSymbolText = view.findViewById(R.id.tv_amount_symbol);
            discountSymbolText = view.findViewById(R.id.tv_discount_symbol);
        }
    }

    public void clearLocked() {
        this.locked = false;
    }
}
