/*
 * Receives the type picker's choice and asks for confirmation before switching types, because
 * confirming clears the whole form.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.view.View;

import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponTypeResp;

import java.util.List;

class TypeSelectListener implements OptionsPickerView.OnOptionsSelectListener{
    final MSTAddCouponActivity couponActivity;
    final List types;

    TypeSelectListener(MSTAddCouponActivity coupon, List couponTypes) {
        couponActivity = coupon;
        types = couponTypes;
    }

    /**
     * Choosing the type the bean already has does nothing. A different type opens a dialog whose
     * confirm button runs TypeChangeClickListener with the chosen index into types.
     */
    @Override
    public void onOptionsSelect(int option1, int options2, int options3, View v) {
        if (!((CouponTypeResp.DataBean) types.get(option1)).getCode().equals(couponActivity.couponBean.getCouponType())) {
            couponActivity.displayDialog(null, couponActivity.getResources().getString(R.string.lsy_pos_sales_coupon_add_changetype), couponActivity.getResources().getString(R.string.lsy_pos_sales_coupon_dialog_cancel), null, couponActivity.getResources().getString(R.string.lsy_pos_sales_coupon_dialog_confirm), new TypeChangeClickListener(this, option1));
        }
    }
}
