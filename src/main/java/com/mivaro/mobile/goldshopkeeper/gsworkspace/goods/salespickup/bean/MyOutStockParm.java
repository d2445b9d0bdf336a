package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean;

/**
 * 出库请求参数
 *
 */
public class MyOutStockParm {

    /**
     * 自提单id
     */
    public String outInId ;

    /**
     * 自提码
     */
    public String imei;

    /**
     * 备注信息
     */
    public String remark;

    /**
     * 操作员id
     */
    public String createUser;

    /**
     * 门店code
     */
    public String storeCode;


}
