/*
 * Right-side product projection message view: it gives the right layout from getLayoutId and
 * returns false from isServerMsg.
 */
package com.mivaro.mobile.yunxin.ui.view.message.product;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.R;

/**
 * 右：商品投影
 */
public class ProductProjectionRightMessageView extends BaseProductProjectionMessageView {

    public ProductProjectionRightMessageView(Context context) {
        this(context, null);
    }

    public ProductProjectionRightMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_product_projection_right_view;
    }

    /**
     * The left-side view returns true here.
     */
    @Override
    protected boolean isServerMsg() {
        return false;
    }
}
