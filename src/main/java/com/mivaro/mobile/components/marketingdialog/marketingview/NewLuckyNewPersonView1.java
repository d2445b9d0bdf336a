package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.NewPersonBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * New-person gift as a picture ("new1"): the first tap receives the gift, later taps are go-use
 * taps.
 */
public class NewLuckyNewPersonView1 extends PictureMarketingView {

    public NewLuckyNewPersonView1(Context context, NewLuckyListener listener, NewPersonBean bean) {
        super(context, listener, bean, bean == null ? null : bean.getBgImg(), 600, 800, true);
    }
}
