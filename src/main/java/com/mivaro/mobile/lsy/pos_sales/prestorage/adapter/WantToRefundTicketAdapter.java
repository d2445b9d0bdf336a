/*
 * Backs a ListView of coupons that the user can tick for refund, and reports the current selection
 * to a Listener. getView reuses rows through a ViewHolder kept in the view tag and calls
 * setParams. setParams restores the checkbox from checkedMap, fills the coupon text and status
 * look, and attaches a click handler. Ticks are stored by list position, and each click or
 * clearMap rebuilds the selection from orderList and passes it to onSelect. setListener must
 * therefore be called before the first click or clearMap. If orderList changes, the selection
 * still points at positions, not at coupons.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.CouponUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WantToRefundTicketAdapter extends BaseAdapter {
    private Context mContext;
    private List<CouponBean> orderList;
    private Listener mListener;
    /**
     * The same list instance is cleared and refilled on every getmSelectCouponList call. A list
     * already handed to onSelect therefore changes on the next call.
     */
    private List<CouponBean> mSelectCouponList = new ArrayList<CouponBean>();

    /**
     * Maps a position string to that same position as an Integer. The presence of a key is what
     * marks a row as ticked.
     */
    private HashMap<String, Integer> checkedMap = new HashMap<String, Integer>();

    private String ordstate;

    public WantToRefundTicketAdapter(Context context, List<CouponBean> orderList) {

        this.mContext = context;
        this.orderList = orderList;
    }

    private class ViewHolder {
        CheckBox cbCoupon;
        TextView tvAmount;
        TextView tvCouponsConditions;
        TextView tvCouponType;
        TextView tvCouponName;
        TextView tvCouponShop;
        TextView tvCouponTime;
        ImageView ivCouponStatus;
        LinearLayout rlLeft;
    }

    private void setParams(final int position, final ViewHolder holder, final CouponBean bean) {
        // Rows are recycled, so the check state is set from the map on every bind. Position 3 is
        // looked up under the key "3".
        if (checkedMap.containsKey(position + "")) {
            holder.cbCoupon.setChecked(true);
        } else {
            holder.cbCoupon.setChecked(false);
        }
        holder.tvCouponName.setText(bean.getCouponTitle());
        holder.tvCouponShop.setText(bean.getStoreName());
        // Flag "0" gives a blue badge labelled by coupon type. Any other flag value, null
        // included, gives the red package badge.
        if ("0".equals(bean.getPackageCouponFlag())){
            holder.tvCouponType.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_8px_3377ff);
            switch (String.valueOf(bean.getCouponType())) {
                case "1":
                    holder.tvCouponType.setText("预存券");
                    break;
                case "2":
                    holder.tvCouponType.setText("满减券");
                    break;
                case "5":
                    holder.tvCouponType.setText("折扣券");
                    break;
                case "4":
                    holder.tvCouponType.setText("无敌券");
                    break;
                case "0":
                    holder.tvCouponType.setText("代金券");
                    break;
                case "3":
                    holder.tvCouponType.setText("抽奖券");
                    break;
            }
        } else {
            holder.tvCouponType.setText("预存套券");
            holder.tvCouponType.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_8px_red);
        }

        // A level of 50 gives 满50元可用.
        holder.tvCouponsConditions.setText("满"+bean.getCouponLevel()+"元可用");
        holder.tvCouponTime.setText("使用时间："+bean.getUseStartTime()+"-"+bean.getUseEndTime());

        if ("5".equals(bean.getCouponType())){
            holder.tvAmount.setText(CouponUtils.setCouponDiscountNoChange(mContext, bean.getCouponValue()));
        } else {
            holder.tvAmount.setText(CouponUtils.setCouponMoneyNoChange(mContext, GeneralUtils.getIntDecimal(bean.getCouponValue())));
        }

        // Only status 3 shows the status icon and the gray left panel. All other statuses hide the
        // icon and use the normal panel.
        if ("3".equals(bean.getCouponStatus())){
            holder.ivCouponStatus.setVisibility(View.VISIBLE);
            holder.rlLeft.setBackgroundResource(R.mipmap.lsy_pos_sales_item_refund_left_gray);
        } else {
            holder.ivCouponStatus.setVisibility(View.GONE);
            holder.rlLeft.setBackgroundResource(R.mipmap.lsy_pos_sales_item_refund_left);
        }

        // A click listener is used so that the setChecked calls made during binding are not
        // counted as user changes. The handler is replaced on each bind, so it captures this row's
        // current position and holder.
        holder.cbCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs, isChecked already reflects the new state. Ticking adds the
                // position, unticking removes it, and the rebuilt selection then goes to the
                // listener.
                if (holder.cbCoupon.isChecked()) {
                    checkedMap.put(position + "", position);
                } else {
                    checkedMap.remove(position + "");
                }
                mListener.onSelect(getmSelectCouponList());
            }
        });

    }

    /**
     * Empties the selection and reports an empty list to the listener. Rows still showing ticks
     * update only when they are bound again, for example after notifyDataSetChanged.
     */
    public void clearMap() {
        checkedMap.clear();
        mListener.onSelect(getmSelectCouponList());
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {

        // Positions past the end return null instead of throwing.
        if (null != orderList && orderList.size() > position) {
            return orderList.get(position);
        }
        else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its views are looked up once, with the holder stored in the
        // tag. Recycled rows take the holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_want_to_refund_ticket, parent, false);

            holder.cbCoupon = (CheckBox) convertView.findViewById(R.id.cb_coupon);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_coupon_value);
            holder.tvCouponsConditions = (TextView) convertView.findViewById(R.id.tv_coupons_use_conditions);
            holder.tvCouponType = (TextView) convertView.findViewById(R.id.tv_coupon_type);
            holder.tvCouponName = (TextView) convertView.findViewById(R.id.tv_coupon_title);
            holder.tvCouponShop = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tvCouponTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.ivCouponStatus = convertView.findViewById(R.id.tv_coupon_status);
            holder.rlLeft = convertView.findViewById(R.id.ll_left);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding is skipped when GeneralUtils reports the list empty or the item null. A recycled
        // row then keeps its previous content.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(position))) {
            setParams(position, holder, orderList.get(position));
        }
        return convertView;
    }

    /**
     * Reads each checked position out of orderList. With keys "0" and "2" it returns items 0 and
     * 2, in HashMap iteration order rather than the order they were ticked. Every stored position
     * must still be a valid index of orderList.
     */
    public List<CouponBean> getmSelectCouponList() {
        mSelectCouponList.clear();
        if (checkedMap.size() > 0) {
            for (String key : checkedMap.keySet()) {
                mSelectCouponList.add(orderList.get(checkedMap.get(key)));
            }
        }
        return mSelectCouponList;
    }

    /**
     * The listener is called from every checkbox click and from clearMap, and neither call checks
     * it for null.
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onSelect(List<CouponBean> mSelectCouponList);
    }
}
