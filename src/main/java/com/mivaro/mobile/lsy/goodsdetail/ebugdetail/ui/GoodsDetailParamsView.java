package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.content.Context;

/**
 * 规格参数 page of the goods detail "more info" area: a web page loaded like the graphic detail.
 */
public class GoodsDetailParamsView extends GoodsDetailGraphicView {

    public GoodsDetailParamsView(Context context) {
        super(context);
    }
}
