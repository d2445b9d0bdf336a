/*
 * String keys for passing goods data, store, city and commodity codes and request parameters, plus
 * on/off flags written as "1" and "0".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.intent;

public class RequestKeys {

    public static String goodsBeanKey = "gs_goods_bean";
    public static String storeCodeKey = "storeCode";
    public static String cityCodeKey = "cityCode";
    public static String cmmdtyCodeKey = "cmmdtyCode";
    public static String reqParamKey = "req_param";
    public static String FLAG_ON = "1";
    public static String FLAG_OFF = "0";
}
