/*
 * Lists the cart's usable coupons for the newer cart data model, each row showing an amount,
 * rules, a time range and a selection icon. Type "2" coupons that have a balance also get a
 * remaining-balance line. A row click flips that coupon's selected flag, and refreshFusionList
 * recomputes which coupons can still be combined with all selected ones, storing the answer in
 * each coupon's fusionNow flag. Every row is then redrawn, and the listener is called last.
 * Callers read the result from the coupon objects via getCouponUseList.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;

import java.util.ArrayList;
import java.util.List;

public class AvailableCouponNewAdapter extends BaseAdapter {
    /**
     * Filled once by the constructor, so later changes to the caller's list are not seen. The
     * coupon objects are shared, however, so their flags are.
     */
    private List<PSCShopCart2NewData.CouponList> couponUseList = new ArrayList<>();
    private OnCouponSelectListener listener;
    private boolean locked = false;

    /**
     * Result of refreshFusionList: the coupon numbers usable together with every selected coupon.
     * tempListFusion only holds intermediate results during that computation.
     */
    public List<String> listFusion = new ArrayList<>();
    public List<String> tempListFusion = new ArrayList<>();

    public AvailableCouponNewAdapter(List<PSCShopCart2NewData.CouponList> couponList, OnCouponSelectListener listener) {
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

    /**
     * Returns the internal list itself, so the selection and fusionNow flags can be read once the
     * listener fires.
     */
    public List<PSCShopCart2NewData.CouponList> getCouponUseList() {
        return couponUseList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CouponNewViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lsy_transaction_item_cloud_coupon, parent, false);
            holder = new CouponNewViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CouponNewViewHolder) convertView.getTag();
        }
        final PSCShopCart2NewData.CouponList coupon = couponUseList.get(position);
        if (coupon == null) {
            return convertView;
        }
        // Type "2" shows the bonus amount with the discount symbol. Every other type shows the
        // balance with the amount symbol and hides the remaining-balance line.
        if ("2".equals(coupon.getCouponShowType())) {
            holder.balanceText.setText(coupon.getBounsAmount());
            holder.amountSymbolText.setVisibility(View.GONE);
            holder.discountSymbolText.setVisibility(View.VISIBLE);
            // The remaining-balance line appears only when the balance is non-empty. Otherwise it
            // is hidden explicitly, because a recycled row may still show it from an earlier
            // coupon.
            if (GeneralUtils.isNotNullOrZeroLenght(coupon.getBalance())) {
                holder.remainValueText.setVisibility(View.VISIBLE);
                //余额123元
                holder.remainValueText.setText(String.format("余额%s元", GeneralUtils.dealNull(coupon.getBalance())));
            } else {
                holder.remainValueText.setVisibility(View.GONE);
            }
        } else {
            holder.amountSymbolText.setVisibility(View.VISIBLE);
            holder.balanceText.setText(coupon.getBalance());
            holder.discountSymbolText.setVisibility(View.GONE);
            holder.remainValueText.setVisibility(View.GONE);
        }
        holder.rulesText.setText(coupon.getBonusRulesDesc());
        holder.timeRangeText.setText(coupon.getUsedTimeRange());

        // Coupons outside the current fusion set get the disabled icon and a disabled row, so they
        // cannot be clicked until the selection changes.
        if (coupon.isFusionNow()) {
            holder.selectIcon.setImageResource(R.drawable.lsy_transaction_selection);
            holder.layout.setEnabled(true);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.lsy_transaction_pay_way_select_disable);
            holder.layout.setEnabled(false);
        }
        // The icon state is set from the coupon flag on each bind, because the click handler below
        // decides from the icon.
        if (coupon.isSelected()) {
            holder.selectIcon.setSelected(true);
        } else {
            holder.selectIcon.setSelected(false);
        }
        // Flips both the icon and the coupon. The fusion rebuild runs before the listener so that
        // the listener sees current fusionNow flags.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        });
        return convertView;
    }

    /**
     * Only selected coupons take part, in list order. The first one seeds the set with its own
     * number and all its fusion numbers. Each later one keeps just the numbers found in its fusion
     * list and appends its own. Example: C selected with fusion [D, E] gives [C, D, E]; then E
     * selected with fusion [C] keeps C and appends E, giving [C, E].
     */
    private void refreshFusionList() {
        listFusion.clear();
        for (PSCShopCart2NewData.CouponList list : couponUseList) {
            tempListFusion.clear();
            if (list.isSelected()) {
                if (listFusion.size() == 0) {
                    listFusion.add(list.getCouponNumber());
                    for (int i = 0; i < list.getFusionCouponList().size(); i++) {
                        listFusion.add(list.getFusionCouponList().get(i).getCouponNumber());
                    }
                } else {
                    for (String s : listFusion) {
                        for (PSCShopCart2NewData.CouponList.FusionCoupon fusionCoupon : list.getFusionCouponList()) {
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

        // Resetting every flag first is what removes fusionNow from coupons no longer in the set.
        // The inner break marks only the first coupon carrying a given number.
        for (PSCShopCart2NewData.CouponList couponList : couponUseList) {
            couponList.setFusionNow(false);
        }
        for (String s : listFusion) {
            for (PSCShopCart2NewData.CouponList couponList : couponUseList) {
                if (s.equals(couponList.getCouponNumber())) {
                    couponList.setFusionNow(true);
                    break;
                }
            }
        }

        // Rebinds all rows so that icons and enabled states follow the new flags.
        this.notifyDataSetChanged();
    }

    class CouponNewViewHolder {
        ConstraintLayout layout;
        ImageView selectIcon;
        TextView balanceText;
        TextView rulesText;
        TextView timeRangeText;
        TextView amountSymbolText;
        TextView discountSymbolText;
        AppCompatTextView remainValueText;//折扣券余额123元

        CouponNewViewHolder(View view) {
            layout = view.findViewById(R.id.cl_coupon);
            selectIcon = view.findViewById(R.id.iv_select);
            balanceText = view.findViewById(R.id.tv_balance);
            rulesText = view.findViewById(R.id.tv_bonus_rules_desc);
            timeRangeText = view.findViewById(R.id.tv_used_time_range);
            amountSymbolText = view.findViewById(R.id.tv_amount_symbol);
            discountSymbolText = view.findViewById(R.id.tv_discount_symbol);
            remainValueText = view.findViewById(R.id.remainValueTv);
        }
    }

    public void clearLocked() {
        this.locked = false;
    }
}
