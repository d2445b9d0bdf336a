/*
 * Drives an expandable list of discount groups, where each DisCount is a group row and its
 * DiscountInfo entries are the child rows. notifyData replaces the backing list and refreshes the
 * view. getGroupView and getChildView reuse recycled rows through holders kept in the view tag,
 * then hand off to the bind methods. Groups of type "LC" show no children, a disabled checkbox and
 * an arrow, and pass row taps to the registered OnLCClickListener. Other groups show a title
 * looked up by type, an amount, and a checkbox that writes its state back into the DisCount and
 * redraws the list.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DisCount;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DiscountInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.constant.PSCShopCart2Constants;

import java.util.ArrayList;
import java.util.List;

public class PSCCouponAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * notifyData copies elements into this list rather than keeping the caller's list.
     * getDiscounts hands out this same instance, so callers can read the selection flags the
     * checkboxes set.
     */
    private List<DisCount> discounts = new ArrayList();
    private OnLCClickListener listener;


    public PSCCouponAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live internal list, not a copy. Edits made through it are not drawn until the
     * adapter is refreshed.
     */
    public List<DisCount> getDiscounts() {
        return discounts;
    }

    @Override
    public int getGroupCount() {
        return discounts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null DiscountInfo list counts as zero children. "LC" groups always
        // report zero, so their info entries are never listed even when present.
        if (discounts == null || discounts.get(groupPosition) == null || discounts.get(groupPosition).getDiscountInfo() == null) {
            return 0;
        }
        if ("LC".equals(discounts.get(groupPosition).getDiscountType())) {
            return 0;
        } else {
            return discounts.get(groupPosition).getDiscountInfo().size();
        }
    }

    @Override
    public DisCount getGroup(int groupPosition) {
        return discounts.get(groupPosition);
    }

    @Override
    public DiscountInfo getChild(int groupPosition, int childPosition) {
        // No null guard here: the list asks only for child positions below getChildrenCount, which
        // is 0 when the info list is null.
        return discounts.get(groupPosition).getDiscountInfo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they shift whenever the data is replaced; hasStableIds
        // reports false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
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

    private View buildGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CouponGroupHolder holder = null;
        // A new row is inflated only when no recycled view is supplied; the view lookups then
        // happen once and the holder is kept in the tag.
        if (convertView == null) {
            holder = new CouponGroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_coupon, null, false);
            holder.llCoupon = convertView.findViewById(R.id.ll_cart2_coupon);
            holder.cbCoupon = convertView.findViewById(R.id.cb_cart2_coupon);
            holder.nameView = convertView.findViewById(R.id.tv_cart2_coupon_name);
            holder.titleView = convertView.findViewById(R.id.tv_cart2_coupon_title);
            holder.amountView = convertView.findViewById(R.id.tv_cart2_coupon_amount);
            holder.lineView = convertView.findViewById(R.id.cb_cart2_coupon_line);
            holder.arrowView = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (CouponGroupHolder) convertView.getTag();
        }
        // Binding runs for both fresh and recycled rows, so bindGroupHolder has to set every view
        // state it relies on.
        bindGroupHolder(holder, getGroup(groupPosition), groupPosition);
        return convertView;
    }

    private View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CouponChildHolder holder = null;
        if (convertView == null) {
            holder = new CouponChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_cart2_coupon_list_child_item, null, false);
            holder.couponName = convertView.findViewById(R.id.tv_cart2_child_coupon_name);
            holder.tvCouponAmount = convertView.findViewById(R.id.tv_cart2_child_coupon_amount);
            convertView.setTag(holder);
        } else {
            holder = (CouponChildHolder) convertView.getTag();
        }
        bindChildHolder(holder, getChild(groupPosition, childPosition), groupPosition, childPosition);
        return convertView;

    }

    private void bindGroupHolder(CouponGroupHolder holder, final DisCount disCount, int groupPosition) {
        if (disCount != null) {
            holder.cbCoupon.setChecked(disCount.isSelected());
            holder.nameView.setText(disCount.getDiscountName());
            // The divider shows whenever the group has at least one info entry, including "LC"
            // groups whose children are hidden.
            if (GeneralUtils.isNotNullOrZeroSize(disCount.getDiscountInfo())) {
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                holder.lineView.setVisibility(View.GONE);
            }
            // Both branches set both click listeners and the enabled state, because a recycled row
            // may last have been bound to the other kind of group.
            if ("LC".equals(disCount.getDiscountType())) {
                holder.llCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                });
                // The checkbox cannot be toggled for this type; tapping the row goes to the
                // external listener instead.
                holder.cbCoupon.setOnClickListener(null);
                holder.cbCoupon.setEnabled(false);

                holder.arrowView.setVisibility(View.VISIBLE);
                // Title and amount are blanked so text from a previously bound non-"LC" group does
                // not linger.
                holder.titleView.setText("");
                holder.amountView.setText("");
            } else {
                // The title comes from couponTitleMessage keyed by discount type. The amount is
                // formatted by formatDoubleReservedTwo and placed into the price-flag string
                // resource.
                holder.titleView.setText(PSCShopCart2Constants.couponTitleMessage.get(disCount.getDiscountType()));
                holder.arrowView.setVisibility(View.GONE);
                holder.amountView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(disCount.getDiscountAmts())));
                holder.cbCoupon.setEnabled(true);
                holder.llCoupon.setOnClickListener(null);
                holder.cbCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the checkbox after the click has toggled it and stores the state
                        // in the DisCount captured for this binding. It then redraws so every row
                        // rebinds from the model.
                        boolean selected = ((CheckBox) v).isChecked();
                        disCount.setSelected(selected);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }


    private void bindChildHolder(CouponChildHolder holder, DiscountInfo discountInfo, int groupPosition, int childPosition) {
        if (discountInfo != null) {
            String disName = discountInfo.getDistributorName();
            // A blank distributor name clears both texts and skips the amount, so a recycled child
            // row shows nothing stale.
            if (TextUtils.isEmpty(disName)) {
                holder.couponName.setText("");
                holder.tvCouponAmount.setText("");
                return;
            }
            holder.couponName.setText(disName);
            holder.tvCouponAmount.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(discountInfo.getDiscountAmt())));
        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * A null argument is ignored and the current contents are kept; an empty list clears the
     * adapter. Elements are copied, so later changes to the caller's list show only after another
     * call.
     */
    public void notifyData(List<DisCount> list) {
        if (list != null) {
            discounts.clear();
            discounts.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Caches the views of one group row; it is stored as the row's tag and reused on recycling.
     */
    public class CouponGroupHolder {
        public LinearLayout llCoupon;
        public CheckBox cbCoupon;
        private TextView nameView;
        private TextView titleView;
        private TextView amountView;
        private View lineView;
        private ImageView arrowView;
    }

    public class CouponChildHolder {
        public TextView couponName;
        public TextView tvCouponAmount;
    }

    /**
     * Only taps on "LC" group rows reach this listener. If none is set, those taps do nothing.
     */
    public void setListener(OnLCClickListener listener) {
        this.listener = listener;
    }

    public interface OnLCClickListener {
        void onClick();
    }
}
