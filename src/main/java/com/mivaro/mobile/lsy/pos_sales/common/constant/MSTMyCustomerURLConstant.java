/*
 * Holds two relative request paths, with no host, for the customer list and its intent config. The
 * fields lack final, so code running at run time can reassign them.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * 我的客户-接口地址相关
 */
public class MSTMyCustomerURLConstant {

    public static String MYCUSTOMER_LIST_URL = "pos-cart/customer/getMyCustomerInfo.tk";//查询客户信息列表
    public static String MYCUSTOMER_CONFIG_URL = "pos-cart/customer/queryCustomerConfig.tk";//查询客户意向型号

}
