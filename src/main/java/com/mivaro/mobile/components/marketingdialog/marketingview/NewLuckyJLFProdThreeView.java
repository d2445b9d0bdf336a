package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.JLFCouponModel;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * JLF product dialog with several products (dataMapKey "0", more than one in iconList): the
 * first three side by side.
 */
public class NewLuckyJLFProdThreeView extends NewLuckyJLFProdView {

    public NewLuckyJLFProdThreeView(Context context, NewLuckyListener listener, JLFCouponModel bean) {
        super(context, listener, bean, 3);
    }
}
