package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.JLFCouponModel;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * JLF picture dialog (dataMapKey "2"): the picture of couponModel, a tap is a go-use tap.
 */
public class NewLuckyJLFImageView extends PictureMarketingView {

    public NewLuckyJLFImageView(Context context, NewLuckyListener listener, JLFCouponModel bean) {
        super(context, listener, bean, bean == null || bean.getCouponModel() == null ? null : bean.getCouponModel().getImgUrl(),
                600, 800, false);
    }
}
