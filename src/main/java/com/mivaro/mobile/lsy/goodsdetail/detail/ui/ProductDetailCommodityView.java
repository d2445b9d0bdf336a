/*
 * Hosts the product detail content. The constructor inflates a layout, chosen by whether the host
 * is the product detail activity class, adds it to fill this view and hands it to the helper for
 * child setup; the listener callbacks do nothing.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.ui.LsyProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.ILoadChildViewListener;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;

public class ProductDetailCommodityView extends LinearLayout implements ILoadChildViewListener{
    private final LayoutInflater inflater;

    public ProductDetailCommodityView(Activity activity, ProductDetailViewHelper productDetailViewHelper) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        View productView = null;
        if(activity instanceof LsyProductDetailActivity){
            // Inflated without a parent, so the XML root's layout params are dropped; addView
            // below supplies match-parent params instead.
            productView = inflater.inflate(R.layout.posdetail_product_detail_layout,null);
        }else {
            productView = inflater.inflate(R.layout.mst_product_detail_layout,null);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(productView,layoutParams);
        productDetailViewHelper.initDetailChildView(productView);

    }

    @Override
    public void onLoadViewListener(GoodsDetailBean goodsDetailBean) {

    }

    @Override
    public void clearFlag() {

    }
}
