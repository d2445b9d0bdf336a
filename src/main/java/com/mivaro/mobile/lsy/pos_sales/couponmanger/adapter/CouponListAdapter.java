/*
 * Binds a list of coupon beans to list rows, one row per bean. getView inflates the item layout
 * only when no recycled view is passed in, and keeps the row's child views in a holder stored as
 * the view's tag. It then hands the holder and the bean to setParams, which fills every field. A
 * row shows either a fixed amount or a min–max range, chosen by the bean's value-confirm flag. The
 * validity text is built either from a start and end date or from a number of days.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.CouponUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.List;

/**
 * pos-sales
 * 优惠券列表适配
 * lsy-pos-sales
 */
public class CouponListAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 优惠券列表实体
     */
    private List<CouponBean> orderList;
    /**
     * inflater
     */
    private LayoutInflater inflater;
    /**
     * 列表分类
     */
    private String ordstate;

    /**
     * The list is stored as given, not copied, so the caller's later changes to it show on the
     * next redraw.
     */
    public CouponListAdapter(Context mContext, List<CouponBean> orderList,
                             LayoutInflater inflater, String ordstate) {
        super();
        this.mContext = mContext;
        this.orderList = orderList;
        this.ordstate = ordstate;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty instead of failing.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null rather than throwing; a negative position is not
        // checked here.
        if (orderList != null && orderList.size() > position) {
            return orderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with a coupon when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponItemHolder holder = null;
        // A recycled row already carries a holder in its tag, so inflating and the findViewById
        // lookups happen only for new rows.
        if (convertView == null) {
            holder = new CouponItemHolder();
            // Passing the parent with false lets the layout's root use the parent's layout
            // parameters, and leaves attaching to the list view.
            convertView = inflater.inflate(R.layout.lsy_pos_sales_item_coupon, parent, false);
            holder.moneyText = convertView.findViewById(R.id.tv_money);
            holder.randomText = convertView.findViewById(R.id.tv_random);
            holder.countText = convertView.findViewById(R.id.tv_coupon_count);
            holder.nameText = convertView.findViewById(R.id.tv_coupon_name);
            holder.rangeText = convertView.findViewById(R.id.tv_coupon_range);
            holder.timeText = convertView.findViewById(R.id.tv_coupon_time);
            holder.noChangeLayout = convertView.findViewById(R.id.rl_no_change_money);
            holder.randomLayout = convertView.findViewById(R.id.rl_random_money);
            holder.footerText = convertView.findViewById(R.id.tv_footer_last);
            holder.typeText = convertView.findViewById(R.id.tv_coupon_type);
            holder.tagText = convertView.findViewById(R.id.tag_tv);
            // Without this tag, the else branch below would get no holder when the row is reused.
            convertView.setTag(holder);
        } else {
            holder = (CouponItemHolder) convertView.getTag();
        }
        // If the bean is null, setParams is skipped and a recycled row keeps showing the coupon it
        // last held.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(position))) {
            setParams(holder, orderList.get(position));
        }
        return convertView;
    }

    /**
     * 给item赋值
     */
    private void setParams(CouponItemHolder holder, CouponBean couponBean) {
        holder.nameText.setText(couponBean.getCouponTitle());
        holder.countText.setText(couponBean.getCouponCount());
        // Only the value "1" shows the fixed layout; any other value, including null, goes to the
        // range branch.
        if ("1".equals(couponBean.getValueConfirm())) {//固定值
            holder.noChangeLayout.setVisibility(View.VISIBLE);
            holder.randomLayout.setVisibility(View.GONE);
            //设置数值
            if ("5".equals(couponBean.getCouponType())) {
                holder.moneyText.setText(CouponUtils.setCouponDiscountNoChange(mContext, couponBean.getCouponValue()));
            } else {
                holder.moneyText.setText(CouponUtils.setCouponMoneyNoChange(mContext, GeneralUtils.getIntDecimal(couponBean.getCouponValue())));
            }
        } else {
            // The range text uses getCouponValue as the lower bound and getCouponValueMax as the
            // upper bound, both converted the same way as a fixed amount.
            holder.noChangeLayout.setVisibility(View.GONE);
            holder.randomLayout.setVisibility(View.VISIBLE);
            //设置数值
            holder.randomText.setText(
                    CouponUtils.setCouponMoneyRandom(mContext, GeneralUtils.getIntDecimal(couponBean.getCouponValue()),
                            GeneralUtils.getIntDecimal(couponBean.getCouponValueMax())));

        }
        // For "1" the text joins the two dates with "至"; otherwise it says the coupon is valid for
        // getValidateDays days after it is claimed.
        if ("1".equals(couponBean.getValidateType())) {// 1：固定时间   其他：领取后有效期
            holder.timeText.setText(mContext.getString(R.string.lsy_pos_sales_valid_time) +
                    couponBean.getUseStartTime() + "至" + couponBean.getUseEndTime());
        } else {
            holder.timeText.setText(mContext.getString(R.string.lsy_pos_sales_valid_time) +
                    "领券后" + couponBean.getValidateDays() + "天内有效");
        }

        holder.rangeText.setText(couponBean.getCouponLimitValueMsg());
        holder.typeText.setText(couponBean.getCouponTypeName());

        // Visibility is set in both branches because a recycled row may still show the footer from
        // the coupon it held before.
        if (couponBean.isLast()) {
            holder.footerText.setVisibility(View.VISIBLE);
        } else {
            holder.footerText.setVisibility(View.GONE);
        }

        // Only activity ascription "2" shows the tag; both branches set visibility for the same
        // reason as the footer.
        if ("2".equals(couponBean.getActivityAscription())) {
            holder.tagText.setVisibility(View.VISIBLE);
        } else {
            holder.tagText.setVisibility(View.GONE);
        }
    }

    /**
     * 结构类
     */
    private class CouponItemHolder {
        //金额--固定值
        private TextView moneyText;
        //金额--随机值
        private TextView randomText;
        //优惠券数量
        private TextView countText;
        //优惠券名称
        private TextView nameText;
        //适用范围
        private TextView rangeText;
        //有效期
        private TextView timeText;
        //优惠劵类型
        private TextView typeText;
        //固定值布局
        private RelativeLayout noChangeLayout;
        //随机值布局
        private RelativeLayout randomLayout;
        //最后一项的底部提示
        private TextView footerText;
        //标签
        private TextView tagText;
    }
}
