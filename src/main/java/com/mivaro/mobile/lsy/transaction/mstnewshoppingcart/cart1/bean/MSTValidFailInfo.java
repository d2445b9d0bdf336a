/*
 * Groups a checkout validation failure: a title, a failure code and the list of failing lines.
 * Reaching a line goes through MSTToCartTwoResp.getData(), then getValidFailInfo(), then
 * getFailList(). Nothing on that path is initialized, so each step can return null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import java.util.List;

public class MSTValidFailInfo {
    private String failDesc ;//提示语	STRING	该字段为标题
    private List<MSTToCartTwoErrorData> failList;// 数组对象	并携带“到货时间”“购物袋商品数量”等信息
    private String failType ; // 失败code	STRING	-

    public String getFailDesc() {
        return failDesc;
    }

    public List<MSTToCartTwoErrorData> getFailList() {
        return failList;
    }

    public String getFailType() {
        return failType;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public void setFailList(List<MSTToCartTwoErrorData> failList) {
        this.failList = failList;
    }

    public void setFailType(String failType) {
        this.failType = failType;
    }
}
