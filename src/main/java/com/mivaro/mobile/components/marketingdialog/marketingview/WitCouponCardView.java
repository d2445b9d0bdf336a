package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

import java.util.List;

/**
 * Coupon dialog of the recommendation system laid out in code (the sugTypes without a layout of
 * their own): title, the coupons of resourceDetail (at most maxCoupons), the points to earn
 * (integralQuantity) and a receive / use button.
 */
abstract class WitCouponCardView extends CardMarketingView {

    protected final WitCouponBean mWitCouponBean;

    WitCouponCardView(Context context, NewLuckyListener listener, WitCouponBean bean, int maxCoupons) {
        super(context, listener, bean, bean == null ? null : bean.getTitle(), bean == null ? null : bean.getBgImg(), true);
        this.mWitCouponBean = bean;
        if (bean != null) {
            List<WitCouponBean.ResourceDetail> details = bean.getResourceDetail();
            int index = mColumn.indexOfChild(mButton);
            LinearLayout coupons = new LinearLayout(context);
            coupons.setOrientation(LinearLayout.VERTICAL);
            if (details != null) {
                for (int i = 0; i < details.size() && i < maxCoupons; i++) {
                    WitCouponBean.ResourceDetail d = details.get(i);
                    if (d != null) {
                        couponLine(coupons, d.getCouponAmount(), d.getPrizeRule(), d.getCouponRuleCode());
                    }
                }
            }
            if (!TextUtils.isEmpty(bean.getIntegralQuantity())) {
                MarketingViewKit.text(coupons, "+" + bean.getIntegralQuantity(), 28, Color.parseColor("#FF8800"));
            }
            mColumn.addView(coupons, index);
        }
    }

    @Override
    protected void fillContent(LinearLayout column) {
        // the coupons are added by the constructor, once mWitCouponBean is known
    }

    @Override
    protected void onPoint(String eleId, boolean click) {
        WitCouponBean b = mWitCouponBean != null ? mWitCouponBean
                : (mBaseBean instanceof WitCouponBean ? (WitCouponBean) mBaseBean : null);
        if (b == null) {
            return;
        }
        if (click) {
            SnpmUtils.clickBuryPoint(b.getSceneId(), b.getActCodeStrings(), b.getCouponCodeStrings(), eleId, "", "", b.getChannelCode(), b.getSugType());
        } else {
            SnpmUtils.exposure(b.getSceneId(), b.getActCodeStrings(), b.getCouponCodeStrings(), eleId, "", "", b.getChannelCode(), b.getSugType());
        }
    }
}
