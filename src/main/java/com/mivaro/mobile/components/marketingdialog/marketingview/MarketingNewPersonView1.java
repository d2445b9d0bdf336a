package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.IMarketingNewPersonListener;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingNewPersonBean;

/**
 * New-person gift as a picture ("new1"): a tap on the picture is a go-use tap.
 */
public class MarketingNewPersonView1 extends PictureMarketingView {

    public MarketingNewPersonView1(Context context, IMarketingNewPersonListener listener,
                                   MarketingNewPersonBean.DataMapBean.New1Bean bean) {
        super(context, MarketingNewPersonView0.adapt(listener, bean), null, bean == null ? null : bean.getImgUrl(), 600, 800, false);
    }
}
