package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.content.Context;

/**
 * 包装清单 page of the goods detail "more info" area: a web page loaded like the graphic detail.
 */
public class GoodsDetailPackingView extends GoodsDetailGraphicView {

    public GoodsDetailPackingView(Context context) {
        super(context);
    }
}
