/*
 * Groups out-stock request values as public fields with no accessors, so callers assign them
 * directly.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

public class MyOutStockParm {

    /**
     * createUser创建出库单的用户名
     */
    public String createUser;
    /**
     * imei:当前操作手机imei号
     */
    public String imei;
    /**
     * 备注
     */
    public String remark;
    public String outInId;
    public String storeCode;
}
