package com.mivaro.mobile.yunxin.ui.view.message.marketing;

import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;

/**
 * A product of a pre-sale card shown together with its coupon.
 */
public class TemplateGoodsWithCouponEntity {

    private Template2MsgEntity.ProductObj productObj;
    private Template2MsgEntity.CouponObj couponObj;

    public Template2MsgEntity.ProductObj getProductObj() {
        return productObj;
    }

    public void setProductObj(Template2MsgEntity.ProductObj productObj) {
        this.productObj = productObj;
    }

    public Template2MsgEntity.CouponObj getCouponObj() {
        return couponObj;
    }

    public void setCouponObj(Template2MsgEntity.CouponObj couponObj) {
        this.couponObj = couponObj;
    }
}
