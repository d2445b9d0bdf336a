/*
 * Binds each CouponBean to a coupon row. The value is formatted as a discount or as an amount
 * depending on coupon type, a type label and background are picked from the package flag, counts
 * and the usage window are filled in, and the right-side background follows ordstate. Tapping a
 * row opens a detail activity and passes it ordstate, the current store and the bean itself.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponDetailUnstartActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.CouponUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.List;

public class CouponListNewAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Used for the value formatters and as the origin of the detail-activity intent.
     */
    private Context mContext;
    /**
     * One status code shared by every row of this adapter. It is set only in the constructor and
     * picks the background, the margins, the detail screen and the couponStatus extra.
     */
    private String ordstate;

    public CouponListNewAdapter(Context mContext, List<CouponBean> mList, String ordstate) {
        super(R.layout.lsy_pos_sales_item_coupon_record_child, mList);
        this.mContext = mContext;
        this.ordstate = ordstate;
    }

    /**
     * Runs for each visible row. Every field is written on each call, so recycled views show the
     * current bean.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, final CouponBean zdBean) {
        if (zdBean == null) return;

        // Type "5" formats couponValue as a discount. Every other type first goes through
        // GeneralUtils.getIntDecimal and is then formatted as money.
        if ("5".equals(zdBean.getCouponType())) {
            helper.setText(R.id.coupon_price, CouponUtils.setCouponDiscountNoChange(mContext, zdBean.getCouponValue()));
        } else {
            helper.setText(R.id.coupon_price, CouponUtils.setCouponMoneyNoChange(mContext, GeneralUtils.getIntDecimal(zdBean.getCouponValue())));
        }

        //0：代金券包 其他:预存卡套券
        if ("0".equals(zdBean.getPackageCouponFlag())) {
            // A couponType outside the six listed cases sets no label text, though the blue
            // background is still applied.
            helper.setBackgroundRes(R.id.coupon_type, R.drawable.lsy_pos_sales_bg_btn_radius_8px_3377ff);
            switch (zdBean.getCouponType()) {
                case "0":
                    helper.setText(R.id.coupon_type, "代金券");
                    break;
                case "1":
                    helper.setText(R.id.coupon_type, "预存券");
                    break;
                case "2":
                    helper.setText(R.id.coupon_type, "满减券");
                    break;
                case "5":
                    helper.setText(R.id.coupon_type, "折扣券");
                    break;
                case "3":
                    helper.setText(R.id.coupon_type, "抽奖券");
                    break;
                case "4":
                    helper.setText(R.id.coupon_type, "无敌券");
                    break;
            }
        } else {
            // Any flag other than "0", including null, gets the fixed label and the red
            // background.
            helper.setText(R.id.coupon_type, "预存套券");
            helper.setBackgroundRes(R.id.coupon_type, R.drawable.lsy_pos_sales_bg_btn_radius_8px_red);
        }

        helper.setText(R.id.coupon_require, "满" + zdBean.getCouponLevel() + "元可用");
        helper.setText(R.id.coupon_activity, zdBean.getCouponTitle());

        // A missing count is shown as "0", so sentNum null with totalNum "100" displays "0/100".
        String sentNum = zdBean.getSentNum() != null ? zdBean.getSentNum() : "0";
        String totalNum = zdBean.getTotalNum() != null ? zdBean.getTotalNum() : "0";
        helper.setText(R.id.coupon_num, sentNum + "/" + totalNum);
        helper.setText(R.id.coupon_time, "使用时间:" + zdBean.getUseStartTime() + "-" + zdBean.getUseEndTime());


        // The cast only works if rl_coupon_child sits directly in the RecyclerView. Because
        // ordstate is fixed for this adapter, every row takes the same branch, so the other
        // branches never have to restore margins.
        if (ordstate.equals("0")) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.rl_coupon_child).getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            helper.getView(R.id.rl_coupon_child).setLayoutParams(layoutParams);
            helper.setBackgroundRes(R.id.rl_right_layout, R.mipmap.item_coupon_right_no4);
        } else if (ordstate.equals("1")) {
            helper.setBackgroundRes(R.id.rl_right_layout, R.mipmap.item_coupon_right4);
        } else {
            helper.setBackgroundRes(R.id.rl_right_layout, R.mipmap.item_coupon_right_finish4);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Only "0" opens the unstarted-coupon detail screen. "1" and every other value
                // open MSTCouponDetailActivity.
                if ("0".equals(ordstate)) {
                    intent = new Intent(mContext, MSTCouponDetailUnstartActivity.class);
                } else if ("1".equals(ordstate)) {
                    intent = new Intent(mContext, MSTCouponDetailActivity.class);
                } else {
                    intent = new Intent(mContext, MSTCouponDetailActivity.class);
                }

                // 传递选中店铺参数
                Bundle extras = new Bundle();
                extras.putString("couponStatus", ordstate);
                extras.putString("preType", "preType");
                // Store code and name stay "" when there is no current store, so the extras are
                // always present.
                String storeCode = "";
                StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();

                String storeName = "";
                if (storeInfo != null) {
                    storeCode = storeInfo.getStoreCode();
                    storeName = storeInfo.getStoreName();
                }
                extras.putString("storeName", storeName);
                extras.putString("storeCode", storeCode);

                // The whole bean travels as a Parcelable, so the detail screen needs no second
                // lookup.
                extras.putParcelable("coupon_bean", zdBean);
                intent.putExtras(extras);
                mContext.startActivity(intent);

                //统计
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_VIEW_COUPONS);

            }
        });

    }


}
