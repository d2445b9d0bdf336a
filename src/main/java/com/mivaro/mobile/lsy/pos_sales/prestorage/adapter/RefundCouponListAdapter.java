/*
 * Binds CouponBean records into refund coupon cards for a BaseQuickAdapter list. For each item,
 * convert fills the views cached in VH from one bean: title and store, a colored type badge, a
 * status-driven left background and stamp icon, the threshold and validity text, and the face
 * value formatted either as a discount or as an amount. The adapter keeps no selection state, and
 * the stored Context serves only the value formatting.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.CouponUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.List;

public class RefundCouponListAdapter  extends BaseQuickAdapter<CouponBean, RefundCouponListAdapter.VH> {

    private Context mContext;
    /**
     * The item layout id goes to the base adapter along with the initial list.
     */
    public RefundCouponListAdapter(Context mContext,List<CouponBean> list) {
        super(R.layout.lsy_pos_sales_item_refund_coupon,list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull VH helper, CouponBean bean) {
        helper.tvTitle.setText(bean.getCouponTitle());
        helper.tvAddress.setText(bean.getStoreName());
        // Flag "0" marks a single coupon, which gets a blue badge labelled by coupon type. Any
        // other flag value, null included, gets the red package badge.
        if ("0".equals(bean.getPackageCouponFlag())){
            helper.tvCouponType.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_8px_3377ff);
            // String.valueOf lets the switch match on text, whatever type getCouponType returns.
            switch (String.valueOf(bean.getCouponType())) {
                case "1":
                    helper.tvCouponType.setText("预存券");
                    break;
                case "2":
                    helper.tvCouponType.setText("满减券");
                    break;
                case "5":
                    helper.tvCouponType.setText("折扣券");
                    break;
                case "4":
                    helper.tvCouponType.setText("无敌券");
                    break;
                case "0":
                    helper.tvCouponType.setText("代金券");
                    break;
                case "3":
                    helper.tvCouponType.setText("抽奖券");
                    break;
            }
        } else {
            helper.tvCouponType.setText("预存套券");
            helper.tvCouponType.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_8px_red);
        }
        // Statuses 1, 2 and 3 all gray the left panel. Every other status, null included, keeps
        // the normal panel.
        if ("2".equals(bean.getCouponStatus()) || "1".equals(bean.getCouponStatus()) || "3".equals(bean.getCouponStatus())){
            helper.llLeft.setBackgroundResource(R.mipmap.lsy_pos_sales_item_refund_left_gray);
        } else {
            helper.llLeft.setBackgroundResource(R.mipmap.lsy_pos_sales_item_refund_left);
        }

        // Statuses 1 and 2 share the has_used stamp and 3 gets its own icon. The rest set GONE, so
        // a recycled card does not keep an old stamp.
        if ("2".equals(bean.getCouponStatus()) || "1".equals(bean.getCouponStatus())){
            helper.tvCouponStatus.setVisibility(View.VISIBLE);
            helper.tvCouponStatus.setImageResource(R.mipmap.lsy_pos_sales_icon_has_used);
        } else if ("3".equals(bean.getCouponStatus())) {
            helper.tvCouponStatus.setVisibility(View.VISIBLE);
            helper.tvCouponStatus.setImageResource(R.mipmap.lsy_pos_sales_status_guoqi);
        } else {
            helper.tvCouponStatus.setVisibility(View.GONE);
        }

        // A level of 100 gives 满100可用. The time line puts a hyphen between the start and end
        // values after its prefix.
        helper.tvCouponsUseConditions.setText("满"+bean.getCouponLevel()+"可用");
        helper.tvTime.setText("使用时间："+bean.getUseStartTime()+"-"+bean.getUseEndTime());

        // Type "5" values go to the discount formatter unchanged. All other values pass through
        // GeneralUtils.getIntDecimal first and are shown as money.
        if ("5".equals(bean.getCouponType())){
            helper.tvCouponValue.setText(CouponUtils.setCouponDiscountNoChange(mContext, bean.getCouponValue()));
        } else {
            helper.tvCouponValue.setText(CouponUtils.setCouponMoneyNoChange(mContext, GeneralUtils.getIntDecimal(bean.getCouponValue())));
        }
    }

    /**
     * Ids are plain positions, so they shift when items are inserted or removed and do not
     * identify a coupon.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Finds each child view once when the holder is created, so convert only sets content.
     * tvCouponStatus holds an ImageView.
     */
    public static class VH extends BaseViewHolder {
        TextView tvCouponValue;
        TextView tvCouponsUseConditions;
        TextView tvTitle;
        TextView tvAddress;
        TextView tvTime;
        TextView tvCouponType;
        LinearLayout llLeft;
        ImageView tvCouponStatus;

        public VH(View itemView) {
            super(itemView);
            tvCouponValue = itemView.findViewById(R.id.tv_coupon_value);
            tvCouponsUseConditions = itemView.findViewById(R.id.tv_coupons_use_conditions);
            tvTitle = itemView.findViewById(R.id.tv_coupon_title);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCouponType = itemView.findViewById(R.id.tv_coupon_type);
            llLeft = itemView.findViewById(R.id.ll_left);
            tvCouponStatus = itemView.findViewById(R.id.tv_coupon_status);
        }
    }
}
