/*
 * Fills a ListView with coupon batch rows using the view-holder pattern. getView inflates a row
 * only when no recycled view is supplied and caches its child views in the view's tag. setParams
 * then writes the sent and total counts, value, validity, usage text, type name and title for the
 * row. The state string given to the constructor applies to every row: it sets the type badge and
 * right-panel backgrounds and decides whether the share button is shown. Taps on the share button
 * go to the Listener registered with setListener.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.CouponUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.List;

/**
 * 优惠券批次单据Adapter
 */
public class StoreListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list reference is stored as given, not copied, so changes to the caller's list appear in
     * this adapter.
     */
    private List<CouponBean> orderList;
    private Listener mListener;
    /**
     * Read in setParams with ordstate.equals, so it must not be null.
     */
    private String ordstate;
    private LayoutInflater inflater;

    /**
     * 优惠券批次单据Adapter构造函数
     *
     * @param context    上下文
     * @param orderList  列表数据
     * @param inflater   LayoutInflater
     * @param temporary  单据状态
     */
    public StoreListAdapter(Context context, List<CouponBean> orderList, LayoutInflater inflater, String temporary) {
        // No listener is set here; until setListener is called, share taps do nothing.
        this.mContext = context;
        this.orderList = orderList;
        this.ordstate = temporary;
        this.inflater = inflater;
    }

    /**
     * 设置参数
     *
     * @param holder     ViewHolder
     * @param listBean   CouponBean
     */
    private void setParams(final ViewHolder holder, final CouponBean listBean) {
        //已发送优惠券数量
        String couponSentCount = "0";
        // A null count is shown as "0", so a batch with neither count set shows "0/0".
        if (listBean.getCouponSentCount() != null) {
            couponSentCount = listBean.getCouponSentCount();
        }

        //该批次优惠券总数
        String couponCount = "0";
        if (listBean.getCouponCount() != null) {
            couponCount = listBean.getCouponCount();
        }
        // Shown as sent over total; for example, 3 sent out of 10 gives "3/10".
        holder.coupon_num.setText(couponSentCount + "/" + couponCount);

        //优惠券价值
        if ("5".equals(listBean.getCouponType())) {
            // Coupon type "5" formats the value with the discount helper. Every other type first
            // passes the value through getIntDecimal and then formats it as a money amount.
            holder.coupon_price.setText(CouponUtils.setCouponDiscountNoChange(mContext, listBean.getCouponValue()));
        } else {
            holder.coupon_price.setText(CouponUtils.setCouponMoneyNoChange(mContext, GeneralUtils.getIntDecimal(listBean.getCouponValue())));
        }
        //优惠券有效期
        if (!TextUtils.isEmpty(listBean.getValidateType()) && "2".equals(listBean.getValidateType())) {
            // Validate type "2" shows the number of days the coupon can be used after it is
            // received. Any other type shows the limit-date message. If validateDays is null, the
            // text contains "null".
            holder.coupon_time.setText("领券后" + listBean.getValidateDays() + "天可使用");
        } else {
            holder.coupon_time.setText(listBean.getCouponLimitDateMsg());
        }
        //优惠券使用说明
        holder.coupon_require.setText(listBean.getCouponLimitValueMsg());
        //优惠券类型
        holder.coupon_type.setText(listBean.getCouponTypeName());


        // Shows the footer text view only on the item marked as last.
        if (listBean.isLast()) {
            holder.tv_footer_last.setVisibility(View.VISIBLE);
        } else {
            holder.tv_footer_last.setVisibility(View.GONE);
        }
        //订单状态
        if (ordstate.equals("0")) {
            // State "0" uses the blue badge, hides the share button and sets a different
            // right-panel background from state "1".
            holder.coupon_type.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_pos_sales_bg_btn_radius_8px_3377ff));
            holder.rl_right_layout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_right_no));
            holder.coupon_share.setVisibility(View.GONE);
        } else if (ordstate.equals("1")) {
            // State "1" is the only state that shows the share button.
            holder.coupon_type.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_pos_sales_bg_btn_radius_8px_3377ff));
            holder.rl_right_layout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_right3));
            holder.coupon_share.setVisibility(View.VISIBLE);
        } else {
            // Any other state uses the grey badge and its own right-panel background, with sharing
            // hidden.
            holder.rl_right_layout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_right_finish));
            holder.coupon_type.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_pos_sales_bg_btn_radius_8px_909090));
            holder.coupon_share.setVisibility(View.GONE);
        }


        //点击分享按钮时回调监听器
        holder.coupon_share.setOnClickListener(new View.OnClickListener() {
            // A new click listener is set on every bind, so it always refers to the bean currently
            // shown in this row.
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShareClicked(listBean);
                }
            }
        });

        // The iv_jingxuan image is shown only when activityAscription is "2".
        if ("2".equals(listBean.getActivityAscription())) {
            holder.iv_jingxuan.setVisibility(View.VISIBLE);
        } else {
            holder.iv_jingxuan.setVisibility(View.GONE);
        }

        //优惠券名称
        holder.coupon_activity.setText(listBean.getCouponTitle());


    }

    @Override
    public int getCount() {
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing. A negative position is
        // not checked here.
        if (orderList != null && orderList.size() > position) {
            return orderList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row ID is just the position, so IDs do not follow an item when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The tag set below is the only way a recycled row gets its cached child views back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.lsy_pos_sales_item_store, parent, false);
            viewHolder.coupon_require = (TextView) convertView.findViewById(R.id.coupon_require);
            viewHolder.coupon_price = (TextView) convertView.findViewById(R.id.coupon_price);
            viewHolder.coupon_time = (TextView) convertView.findViewById(R.id.coupon_time);
            viewHolder.rl_left_layout = (RelativeLayout) convertView.findViewById(R.id.rl_left_layout);
            viewHolder.rl_right_layout = (RelativeLayout) convertView.findViewById(R.id.rl_right_layout);
            viewHolder.coupon_num = (TextView) convertView.findViewById(R.id.coupon_num);
            viewHolder.coupon_activity = (TextView) convertView.findViewById(R.id.coupon_activity);
            viewHolder.coupon_share = (TextView) convertView.findViewById(R.id.coupon_share);
            viewHolder.coupon_type = (TextView) convertView.findViewById(R.id.coupon_type);
            viewHolder.tv_footer_last = (TextView) convertView.findViewById(R.id.tv_footer_last);
            viewHolder.iv_jingxuan = (ImageView) convertView.findViewById(R.id.iv_jingxuan);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An empty list or a null item returns the view without binding, so a recycled view keeps
        // the previous row's content.
        if (!GeneralUtils.isNotNullOrZeroSize(orderList) || GeneralUtils.isNull(orderList.get(position))) {
            return convertView;
        }
        setParams(viewHolder, orderList.get(position));
        return convertView;
    }

    /**
     * Caches the row's child views so that findViewById runs only once per inflated row.
     */
    private class ViewHolder {
        TextView coupon_num, coupon_time, coupon_price, coupon_require, coupon_activity, coupon_share, coupon_type,
                tv_footer_last;
        RelativeLayout rl_left_layout, rl_right_layout;
        ImageView iv_jingxuan;
    }

    /**
     * Can be called at any time, since the share click reads mListener only when the tap happens;
     * passing null stops the callbacks.
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * 接口方法
     */
    public interface Listener {
        /**
         * 分享
         *
         * @param listBean CouponBean
         */
        void onShareClicked(CouponBean listBean);
    }
}
