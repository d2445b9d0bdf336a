/*
 * List adapter that shows coupon cards from a list handed in by the caller. getView reuses rows
 * through a holder kept in the tag, fills in the text via setParams, then highlights the left
 * panel when the coupon's template id equals currentCouponNo. Calling setCurrentCouponNo or
 * singleChoose stores the value and redraws every row.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.CouponUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.List;

/**
 * Description ：商铺维护 - 商铺列表 Adapter
 */
public class StoreListAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so changes to it appear after notifyDataSetChanged.
     */
    private List<CouponBean> orderList;
    private Context mContext;
    /**
     * Stays -1 until singleChoose is called.
     */
    private int selectPosition = -1;// 选中的位置
    /**
     * Compared against each coupon's template id, not its coupon number.
     */
    private String currentCouponNo = "";//当前选中的CouponNo

    public StoreListAdapter(Context context, List<CouponBean> formList) {
        mContext = context;
        orderList = formList;
    }

    @Override
    public int getCount() {
        return (orderList == null) ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null instead of throwing.
        if (orderList != null && orderList.size() > position) {
            return orderList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder couponHolder;
        if (convertView == null) {
            couponHolder = new CouponViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
            couponHolder.couponRequire = convertView.findViewById(R.id.coupon_require);
            couponHolder.couponPrice = convertView.findViewById(R.id.coupon_price);
            couponHolder.couponTime = convertView.findViewById(R.id.coupon_time);
            couponHolder.leftLayout = convertView.findViewById(R.id.rl_left_layout);
            couponHolder.rightLayout = convertView.findViewById(R.id.rl_right_layout);
            couponHolder.couponNum = convertView.findViewById(R.id.coupon_num);
            couponHolder.couponStatus = convertView.findViewById(R.id.coupon_status);
            couponHolder.couponActivity = convertView.findViewById(R.id.coupon_activity);
            couponHolder.couponType = convertView.findViewById(R.id.coupon_type);
            couponHolder.footerLast = convertView.findViewById(R.id.tv_footer_last);
            convertView.setTag(couponHolder);
        } else {
            couponHolder = (CouponViewHolder) convertView.getTag();
        }


        // An empty placeholder bean keeps the highlight check below working when the list is empty
        // or the entry is null. In those cases setParams is skipped, so the row keeps its earlier
        // text.
        CouponBean couponBean = new CouponBean();
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(position))) {
            couponBean = orderList.get(position);
            setParams(couponHolder, couponBean);
        }
        // The else branch restores the default background on recycled rows that were highlighted
        // before.
        if (couponBean != null && currentCouponNo.equals(couponBean.getCouponTemplateId())) {
            couponHolder.leftLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_left_select));
        } else {
            couponHolder.leftLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_left3));
        }
        return convertView;
    }


    private class CouponViewHolder {
        /**
         * 使用条件
         */
        TextView couponRequire;

        /**
         * 优惠券金额
         */
        TextView couponPrice;

        /**
         * 优惠券有效时间
         */
        TextView couponTime;
        /**
         * The left panel's background marks the selection, and the right panel's is reset in
         * setParams.
         */
        RelativeLayout leftLayout;
        RelativeLayout rightLayout;
        /**
         * 数量
         */
        TextView couponNum;

        /**
         * 状态
         */
        TextView couponStatus;

        /**
         * 优惠券的使用渠道
         */
        TextView couponActivity;

        /**
         * 优惠券的类型
         */
        TextView couponType;

        /**
         * 尾部类型
         */
        TextView footerLast;
    }


    /**
     * 设置参数
     */
    private void setParams(CouponViewHolder holder, CouponBean couponBean) {
        // Missing counts default to "0"; non-integer text makes Integer.valueOf throw
        // NumberFormatException.
        String sentCount = couponBean.getCouponSentCount()!=null ? couponBean.getCouponSentCount() : "0";
        String totalCount = couponBean.getCouponCount() != null ? couponBean.getCouponCount() : "0";
        // Fewer than 10 left switches to the F5A623 color: total 50 and sent 45 leave 5 and show
        // "45/50" highlighted, while 50 and 30 leave 20 and stay white.
        if (Integer.valueOf(totalCount) - Integer.valueOf(sentCount) < 10) {
            holder.couponNum.setTextColor(mContext.getResources().getColor(R.color.color_F5A623));
            holder.couponStatus.setTextColor(mContext.getResources().getColor(R.color.color_F5A623));
        } else {
            holder.couponNum.setTextColor(mContext.getResources().getColor(R.color.pub_color_FFFFFF));
            holder.couponStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_FFFFFF));
        }
        holder.couponNum.setText(sentCount + "/" + totalCount);
        // Type "5" shows the raw value with discount formatting; all other types pass the value
        // through getIntDecimal and use money formatting.
        if ("5".equals(couponBean.getCouponType())) {
            holder.couponPrice.setText(CouponUtils.setCouponDiscountNoChange(mContext, couponBean.getCouponValue()));
        } else {
            holder.couponPrice.setText(CouponUtils.setCouponMoneyNoChange(mContext, GeneralUtils.getIntDecimal(couponBean.getCouponValue())));
        }

        // Validate type "2" builds the text from validateDays, e.g. 7 gives "领券后7天可使用"; otherwise
        // the supplied limit-date message is shown.
        if (!TextUtils.isEmpty(couponBean.getValidateType()) && "2".equals(couponBean.getValidateType())) {
            holder.couponTime.setText("领券后" + couponBean.getValidateDays() + "天可使用");
        } else {
            holder.couponTime.setText(couponBean.getCouponLimitDateMsg());
        }
        holder.couponRequire.setText(couponBean.getCouponLimitValueMsg());
        holder.couponType.setText(couponBean.getCouponTypeName());

        // The footer appears only on the bean flagged as last.
        if (couponBean.isLast()) {
            holder.footerLast.setVisibility(View.VISIBLE);
        } else {
            holder.footerLast.setVisibility(View.GONE);
        }

        // These fixed backgrounds are set on every bind so recycled rows look the same.
        holder.couponType.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_pos_sales_bg_btn_radius_8px_3377ff));
        holder.rightLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_right3));
        holder.couponActivity.setText(couponBean.getCouponTitle());
    }

    /**
     * 设置当前选中的优惠券
     */
    public void setCurrentCouponNo(String couponNo) {
        // The full refresh makes every visible row re-check its highlight; a null argument makes
        // the equals call in getView throw NullPointerException.
        this.currentCouponNo = couponNo;
        notifyDataSetChanged();
    }

    /**
     * 单个选择
     */
    public void singleChoose(int position) {
        // Stores the position and redraws every row.
        selectPosition = position;
        notifyDataSetChanged();
    }
}
