package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.ImgTaskDTOBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Picture dialog of a coupon task: the first tap receives the coupon (onReceiveClick); once
 * refreshCouponListState(true) tells it was received, a tap is a go-use tap.
 */
public class NewLuckyCouponImgView extends PictureMarketingView {

    public NewLuckyCouponImgView(Context context, NewLuckyListener listener, ImgTaskDTOBean bean) {
        super(context, listener, bean, bean == null ? null : bean.getImgUrl(), 600, 800, true);
    }
}
