/*
 * Confirm action that applies a type chosen in the type picker to the add-coupon screen, wiping
 * its form.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.view.View;

import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponTypeResp;

class TypeChangeClickListener implements View.OnClickListener{

    final TypeSelectListener selectListener;
    final int position;

    TypeChangeClickListener(TypeSelectListener listener, int i) {
        selectListener = listener;
        position = i;
    }

    /**
     * The bean's type code is set before clearData, so the watchers clearData fires already see
     * the new type. applyCouponType then lays out the rows for that code.
     */
    @Override
    public void onClick(View view) {
        selectListener.couponActivity.couponTypeView.setText(((CouponTypeResp.DataBean) selectListener.types.get(position)).getName());
        selectListener.couponActivity.couponBean.setCouponTypeName(((CouponTypeResp.DataBean) selectListener.types.get(position)).getName());
        selectListener.couponActivity.couponBean.setCouponType(((CouponTypeResp.DataBean) selectListener.types.get(position)).getCode());
        selectListener.couponActivity.clearData();
        selectListener.couponActivity.applyCouponType(((CouponTypeResp.DataBean) selectListener.types.get(position)).getCode());
    }
}
