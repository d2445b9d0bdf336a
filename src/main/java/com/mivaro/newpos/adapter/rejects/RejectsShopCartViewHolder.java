package com.mivaro.newpos.adapter.rejects;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 退货结果页 ListView控件
 */

public class RejectsShopCartViewHolder {
    /** 商品信息分割线 */
    View dividerLineOne;
    /**  产品通名  */
    TextView tvProductName;
    /** 产品图片  */
    ImageView ivProduct;
    /** 提货码  */
    TextView tvPickCode;
    /** 商品序列号  */
    TextView tvSerialNum;
    /** 产品价格  */
    TextView tvProductPrice;
    /** 编辑价格  */
    RelativeLayout rlEditPrice;
    /** 产品数量  */
    TextView tvQty;
    /** 入口  */
    ImageView ivGoRejectsDetail;
    /** 商品列表分割线  */
    View dividerLineTwo;
}
