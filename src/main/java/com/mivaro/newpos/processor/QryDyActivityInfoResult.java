package com.mivaro.newpos.processor;

/**
 * 查询动态活动信息
 */
public class QryDyActivityInfoResult {
    /**
     * existFlag is a string, not a boolean, so compare its text.
     */
    public String existFlag; // 活动存在标识
    public String commodityCode; // 活动Sku
    public String activityText; // 活动显示信息
    public String couponRuleId; // 优惠券Id
}
