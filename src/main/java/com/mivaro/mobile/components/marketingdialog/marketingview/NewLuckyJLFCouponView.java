package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.marketingdialog.bean.JLFCouponModel;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * JLF coupon dialog (dataMapKey "1"): the coupon of couponModel and a receive / use button.
 */
public class NewLuckyJLFCouponView extends CardMarketingView {

    public NewLuckyJLFCouponView(Context context, NewLuckyListener listener, JLFCouponModel bean) {
        super(context, listener, bean, model(bean) == null ? null : model(bean).getTitle(),
                model(bean) == null ? null : model(bean).getBgImg(), true);
        JLFCouponModel.CouponModel m = model(bean);
        if (m != null) {
            LinearLayout coupon = new LinearLayout(context);
            coupon.setOrientation(LinearLayout.VERTICAL);
            couponLine(coupon, m.getAmount(), m.getViceName(), null);
            mColumn.addView(coupon, mColumn.indexOfChild(mButton));
        }
    }

    static JLFCouponModel.CouponModel model(JLFCouponModel bean) {
        return bean == null ? null : bean.getCouponModel();
    }

    @Override
    protected void fillContent(LinearLayout column) {
    }
}
