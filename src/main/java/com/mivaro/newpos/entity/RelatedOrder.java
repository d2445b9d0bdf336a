/*
 * Holds one related order line (commodity code and name, order item id, order time and picture
 * link), plus an isCheck selection flag.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

public class RelatedOrder {

    private String cmmdtyCode;
    private String cmmdtyName;
    private String orderItemId;
    private String orderTime;
    private String picLink;

    /**
     * This is the only field marked with the framework's JsonIgnore annotation, and as a primitive
     * it starts false on every new instance.
     */
    @JsonIgnore
    private boolean isCheck;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPicLink() {
        return picLink;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The bean-style pair setCheck and isCheck exposes the flag as property check, while the field
     * keeps the name isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }
}
