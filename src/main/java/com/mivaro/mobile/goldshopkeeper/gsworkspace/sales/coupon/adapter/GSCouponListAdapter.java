/*
 * Renders coupon cards in a list. getView reuses each row's holder and hands the bean to
 * setParams, which fills in the title, count, value, validity, range and type. setParams also
 * picks the value layout and decides from string codes on the bean whether the footer and tag are
 * shown. Each visibility is set in both branches, because a recycled row would otherwise keep the
 * state of the coupon it showed before.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.utils.CouponUtils;

import java.util.List;

public class GSCouponListAdapter extends BaseAdapter {
    private List<GSCouponBean> orderList;
    private String ordstate;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * The inflater comes from the caller instead of being built from the context.
     */
    public GSCouponListAdapter(Context activity, List<GSCouponBean> list,
                               LayoutInflater inflater, String ordstate) {
        this.mContext = activity;
        this.orderList = list;
        this.ordstate = ordstate;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return null == orderList ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        if (null != orderList && orderList.size() > position)
            return orderList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponListHolder holder = null;
        if (null == convertView) {
            holder = new CouponListHolder();
            convertView = inflater.inflate(R.layout.item_coupon, parent, false);
            holder.moneyText = convertView.findViewById(R.id.tv_money);
            holder.randomText = convertView.findViewById(R.id.tv_random);
            holder.countText = convertView.findViewById(R.id.tv_coupon_count);
            holder.nameText = convertView.findViewById(R.id.tv_coupon_name);
            holder.rangeText = convertView.findViewById(R.id.tv_coupon_range);
            holder.timeText = convertView.findViewById(R.id.tv_coupon_time);
            holder.moneyLayout = convertView.findViewById(R.id.rl_no_change_money);
            holder.randomLayout = convertView.findViewById(R.id.rl_random_money);
            holder.lastFooterText = convertView.findViewById(R.id.tv_footer_last);
            holder.typeText = convertView.findViewById(R.id.tv_coupon_type);
            holder.tagText = (TextView) convertView.findViewById(R.id.tag_tv);
            convertView.setTag(holder);
        } else {
            holder = (CouponListHolder) convertView.getTag();
        }
        // A row is bound only when the list is non-empty and the item is non-null.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(position))) {
            GSCouponBean bean = orderList.get(position);
            setParams(holder, bean);
        }
        return convertView;
    }

    private void setParams(CouponListHolder holder, GSCouponBean bean) {
        holder.nameText.setText(bean.getCouponTitle());
        holder.countText.setText(bean.getCouponCount());
        // A valueConfirm of "1" shows the fixed-value layout; any other value, null included,
        // shows the random-value layout.
        if ("1".equals(bean.getValueConfirm())) {
            holder.moneyLayout.setVisibility(View.VISIBLE);
            holder.randomLayout.setVisibility(View.GONE);
            // For couponType "5" the raw value goes to the discount formatter; other types pass
            // the value through GeneralUtils.getIntDecimal and then to the money formatter.
            if ("5".equals(bean.getCouponType())) {
                holder.moneyText.setText(CouponUtils.setCouponDiscountNoChange(mContext, bean.getCouponValue()));
            } else {
                holder.moneyText.setText(CouponUtils.setCouponMoneyNoChange(mContext,
                        GeneralUtils.getIntDecimal(bean.getCouponValue())));
            }
        } else {
            holder.moneyLayout.setVisibility(View.GONE);
            holder.randomLayout.setVisibility(View.VISIBLE);
            // couponValue and couponValueMax are passed in that order, each through getIntDecimal
            // first.
            holder.randomText.setText(CouponUtils.setCouponMoneyRandom(mContext,
                    GeneralUtils.getIntDecimal(bean.getCouponValue()),
                    GeneralUtils.getIntDecimal(bean.getCouponValueMax())));
        }
        // A validateType of "1" gives a fixed window: the valid_time label, the start time, a
        // separator and the end time. Any other value gives relative text; with validateDays 7 it
        // reads as the label followed by 领券后7天内有效.
        if ("1".equals(bean.getValidateType())) {
            holder.timeText.setText(mContext.getString(R.string.valid_time)
                               + bean.getUseStartTime() + "至"
                    + bean.getUseEndTime());
        } else {
            holder.timeText.setText(mContext.getString(R.string.valid_time)
                            + "领券后"
                    + bean.getValidateDays() + "天内有效");
        }
        holder.rangeText.setText(bean.getCouponLimitValueMsg());

        holder.typeText.setText(bean.getCouponTypeName());
        // The footer text is shown only on a bean marked last.
        if (bean.isLast()) {
            holder.lastFooterText.setVisibility(View.VISIBLE);
        } else {
            holder.lastFooterText.setVisibility(View.GONE);
        }
        // An activityAscription of "2" shows the tag text; any other value hides it.
        if ("2".equals(bean.getActivityAscription())) {
            holder.tagText.setVisibility(View.VISIBLE);
        } else {
            holder.tagText.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the card's child views so binding a recycled row avoids repeated findViewById calls.
     */
    private class CouponListHolder {
        TextView nameText;
        TextView moneyText;
        TextView randomText;
        TextView countText;
        TextView rangeText;
        TextView timeText;
        TextView lastFooterText;
        RelativeLayout moneyLayout;
        RelativeLayout randomLayout;
        TextView typeText;
        TextView tagText;
    }
}
