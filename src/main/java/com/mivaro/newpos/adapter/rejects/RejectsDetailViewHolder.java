package com.mivaro.newpos.adapter.rejects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 体现订单详情 ListView控件
 */

public class RejectsDetailViewHolder {
    /**
     * 商品信息分割线
     */
    View dividerLineOne;
    /**
     * 产品图片
     */
    ImageView ivProduct;
    /**
     * 产品通名
     */
    TextView tvProductName;
    /**
     * 商品序列号
     */
    TextView tvSerialNum;
    /**
     * 产品价格
     */
    TextView tvProductPrice;
    /**
     * 产品数量
     */
    TextView tvQty;
    /**
     * 商品列表分割线
     */
    View dividerLineTwo;
}
