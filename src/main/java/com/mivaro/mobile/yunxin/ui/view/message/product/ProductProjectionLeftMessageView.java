/*
 * Left-side product projection message view: it gives the left layout from getLayoutId and returns
 * true from isServerMsg.
 */
package com.mivaro.mobile.yunxin.ui.view.message.product;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.R;

/**
 * 左：商品投影
 */

public class ProductProjectionLeftMessageView extends BaseProductProjectionMessageView {


    public ProductProjectionLeftMessageView(Context context) {
        this(context, null);
    }

    public ProductProjectionLeftMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_product_projection_left_view;
    }

    /**
     * The right-side view returns false here.
     */
    @Override
    protected boolean isServerMsg() {
        return true;
    }
}
