package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.WitFloatViewBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Float view of the recommendation system (fc1001: small picture at the right edge, fc1002:
 * banner at the bottom). It is meant for a host container (LuckyFloatViewHelper); a tap on the
 * picture is a go-use tap.
 */
public class NewLuckyWitFloatViewView extends PictureMarketingView {

    private final WitFloatViewBean mWitBean;

    public NewLuckyWitFloatViewView(Context context, NewLuckyListener listener, WitFloatViewBean bean) {
        super(context, listener, bean, bean == null ? null : bean.getBgImg(),
                isBanner(bean) ? 690 : 160, isBanner(bean) ? 160 : 160, false);
        this.mWitBean = bean;
    }

    private static boolean isBanner(WitFloatViewBean bean) {
        return bean != null && ("fc1002".equals(bean.getSugType()) || "fc1002".equals(bean.getMaterialStyle()));
    }

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        if (mWitBean != null) {
            SnpmUtils.exposure(mWitBean.getSceneId(), mWitBean.getActCodeStrings(), mWitBean.getCouponCodeStrings(),
                    "04", "", "", mWitBean.getChannelCode(), mWitBean.getSugType());
        }
    }

    @Override
    protected void onPoint(String eleId) {
        if (mWitBean != null) {
            SnpmUtils.clickBuryPoint(mWitBean.getSceneId(), mWitBean.getActCodeStrings(), mWitBean.getCouponCodeStrings(),
                    eleId, "", "", mWitBean.getChannelCode(), mWitBean.getSugType());
        }
    }
}
