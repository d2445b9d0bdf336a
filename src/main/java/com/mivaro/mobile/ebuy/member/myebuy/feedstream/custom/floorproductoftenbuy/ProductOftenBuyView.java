/*
 * Product card that reuses the normal product layout and binding, then turns on the often-buy
 * label and attaches the long-press handler.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductoftenbuy;

import android.view.View;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;

/**
 * ProductOftenBuyView .
 *
 * @Description: 常买商品展示卡片
 */
public class ProductOftenBuyView extends NormalProductBaseView {

    public ProductOftenBuyView(View itemView, FeedStreamPresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        super.bindData(data);
        // Set on each bind, after the base class has bound the card, so the label shows on every
        // card of this type.
        oftenBuyLabelText.setVisibility(View.VISIBLE);
        //长按事件
        bindItemLongClick();
    }
}
