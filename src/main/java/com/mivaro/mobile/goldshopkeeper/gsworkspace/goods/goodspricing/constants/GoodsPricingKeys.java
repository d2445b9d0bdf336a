/*
 * Static string keys naming a goods bean, store code and commodity code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constants;

public class GoodsPricingKeys {

    /**
     * Not final, so any caller can reassign these keys.
     */
    public static String goodsBeanKey = "gs_goods_bean";
    public static String storeCodeKey = "storeCode";
    public static String cmmdtyCodeKey = "cmmdtyCode";
}
