/*
 * Custom LinearLayout that inflates a fixed layout of product image and text views, then fills
 * them from one underwriting order-list item. Every constructor leads to the three-argument one,
 * which calls initViews once, so the child views exist before initMultipleData can reach fillData.
 * Empty fields are skipped rather than cleared. A view reused for another item therefore keeps the
 * older text or image wherever the new item has none.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.constants;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.utils.SalesUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

public class MultipleImageView extends LinearLayout {
    private ImageView productImage;
    private TextView goodsName,productCount;
    private TextView supplierName;

    public MultipleImageView(Context context) {
        this(context, null);
    }

    /**
     * Attaches the inflated layout to this view itself and caches the child views. It must run
     * before fillData, because fillData writes into the fields set here.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.view_under_writing, this);
        productImage = (ImageView) findViewById(R.id.mining_sales_list_item_image);
        goodsName = (TextView) findViewById(R.id.mining_sales_list_item_text);
        productCount = (TextView) findViewById(R.id.tv_order_list_product_count);
        supplierName = (TextView)  findViewById(R.id.tv_supplier_name);
    }

    /**
     * bean must not be null, because every check starts by calling its getters. Supplier names go
     * through SalesUtils.show8LengthCharacter before display. The image is requested through
     * ImageURIBuilder.getSpellImageUrl with the two "60" arguments and loaded into productImage.
     */
    private void fillData(GSUnderWritingOrderListBean.DataBean.DataListBean bean) {
        if (!TextUtils.isEmpty(bean.getGoodsName())) {
            goodsName.setText(bean.getGoodsName());
        }
        if (!TextUtils.isEmpty(bean.getSupplierName())) {
            supplierName.setText(SalesUtils.show8LengthCharacter(bean.getSupplierName()));
        }
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance()
                    .displayImage(getContext(), ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "60", "60"), productImage);
        }
    }

    /**
     * Public entry point for binding an item; it hands the bean straight to fillData.
     */
    public void initMultipleData(Context context, GSUnderWritingOrderListBean.DataBean.DataListBean bean) {
        fillData(bean);
    }

    public MultipleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
