package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.WitImgBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Picture dialog of the recommendation system, material style 6: the picture (bgImg) opens the
 * offer (go-use tap).
 */
public class NewLuckyWit6View extends PictureMarketingView {

    private final WitImgBean mWitImgBean;

    public NewLuckyWit6View(Context context, NewLuckyListener listener, WitImgBean bean) {
        super(context, listener, bean, bean == null ? null : bean.getBgImg(), 600, 800, false);
        this.mWitImgBean = bean;
    }

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        if (mWitImgBean != null) {
            SnpmUtils.exposure(mWitImgBean.getSceneId(), mWitImgBean.getActCodeStrings(), mWitImgBean.getCouponCodeStrings(),
                    "04", "", "", mWitImgBean.getChannelCode(), mWitImgBean.getSugType());
        }
    }

    @Override
    protected void onPoint(String eleId) {
        if (mWitImgBean != null) {
            SnpmUtils.clickBuryPoint(mWitImgBean.getSceneId(), mWitImgBean.getActCodeStrings(), mWitImgBean.getCouponCodeStrings(),
                    eleId, "", "", mWitImgBean.getChannelCode(), mWitImgBean.getSugType());
        }
    }
}
