/*
 * Presents a full-screen popup that breaks down coupon deductions for an added-commodity result:
 * one share amount, a package sub-coupon amount, and their sum. setCouponData pulls both amounts
 * from ActualUtil, formats each with StringUtil.getDecimalMoney and prefixes a minus sign; the
 * three setters can also be called directly with ready strings. The popup closes through its close
 * area.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.StringUtil;

public class CouponDetailPopupWindow extends BasePopupWindow implements View.OnClickListener {

    public CouponDetailPopupWindow(Context context) {
        initPop(context);
    }

    private TextView mjCoupon;
    private TextView subPkgPrice;
    private TextView couponTotal;

    private void initPop(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.pos_pop_coupon_detail, null);
        RelativeLayout mRlClose = view.findViewById(R.id.close_pop);

        mRlClose.setOnClickListener(this);

        mjCoupon = view.findViewById(R.id.mj_coupon);
        subPkgPrice = view.findViewById(R.id.sub_pkg_price);
        couponTotal = view.findViewById(R.id.coupon_total);

        setContentView(view);
        // Focusable, so the popup receives key events such as back.
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A black fill with alpha 0xb0 dims the screen behind the popup's content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_pop:
                dismiss();
                break;

            default:
                break;
        }

    }

    public void setCouponData(Context context, AddCmmdtyResultModel mConstract) {
        double totalShareAmount = ActualUtil.getInstance().getTotalShareAmount("4", mConstract);
        setMjCoupon("-" + StringUtil.getDecimalMoney(totalShareAmount, context));
        double totalSubPkgCouponAmount = ActualUtil.getInstance().getTotalSubPkgCouponAmount("taocan", mConstract);
        setSubPkgPrice("-" + StringUtil.getDecimalMoney(totalSubPkgCouponAmount, context));
        // The total is the sum of the two raw amounts before formatting; for example, 10.0 and 5.5
        // give "-" followed by the formatted 15.5.
        setCouponTotal("-" + StringUtil.getDecimalMoney(totalShareAmount + totalSubPkgCouponAmount, context));
    }

    public void setCouponTotal(String couponTotalStr) {
        this.couponTotal.setText(couponTotalStr);
    }

    public void setMjCoupon(String mjCouponStr) {
        this.mjCoupon.setText(mjCouponStr);
    }

    public void setSubPkgPrice(String subPkgPriceStr) {
        this.subPkgPrice.setText(subPkgPriceStr);
    }
}
