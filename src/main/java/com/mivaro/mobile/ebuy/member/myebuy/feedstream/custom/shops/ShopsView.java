/*
 * Renders a product card with a shop strip. bindData copies the shop logo, name and id from
 * ShopsData, lets the parent bind the product, then shows the strip, records its exposure and
 * attaches the long-click handler. Tapping the strip records a click and opens the shop page whose
 * URL updateFinalPrice builds from the shop id.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.shops;

import android.view.View;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductBaseView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;

public class ShopsView extends NormalProductBaseView {

    /**
     * 店铺Logo
     */
    private String logoUrl;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 店铺ID
     */
    private String shopId;

    public ShopsView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
    }

    /**
     * 绑定店铺标签事件
     */
    private void buildSelfSupportLabel() {
        // Exposure is recorded each time bindData runs, with the shop id and the product's
        // getHandwork() value.
        recordExposure("8",this.pageId,"eletp","shop","shopid",shopId,"recvalue",productData.getHandwork());
        shopLineView.setVisibility(View.VISIBLE);
        shopLayout.setVisibility(View.VISIBLE);
        Meteor.with(getActivity()).loadImage(logoUrl, shopLogoImg);
        shopNameText.setText(shopName);
        // The listener reads the shopId field at tap time, so it follows the most recent bind.
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordClick("8", ShopsView.this.pageId, "eletp", "shop", "shopid", shopId, "recvalue", productData.getHandwork());

                String shopUrl = updateFinalPrice();
                BaseModule.homeBtnForward(getActivity(), shopUrl);
            }
        });
    }

    public String updateFinalPrice() {
        // Example: shopId "123" gives
        // shop.m.store.example/123.html?adTypeCode=1115&adId=123&sourceFrom=myebuy; a null id is
        // concatenated as the text "null".
        String finalUrl = "shop.m.store.example/" + shopId + ".html";
        StringBuilder str = new StringBuilder(finalUrl);
        str.append("?adTypeCode=").append("1115").append("&adId=").append(shopId).append("&sourceFrom=myebuy");
        return str.toString();
    }

    @Override
    public void bindData(FeedStreamBaseData data) {
        // Any other data type leaves the shop fields from the previous bind in place.
        if (data instanceof ShopsData){
            ShopsData shopsData = (ShopsData)data;
            this.logoUrl = shopsData.getShopLogo();
            this.shopName = shopsData.getShopName();
            this.shopId = shopsData.getShopId();
        }
        super.bindData(data);
        // Runs after the fields above are set, because it reads the logo, name and id.
        buildSelfSupportLabel();
        bindItemLongClick();
    }
}
