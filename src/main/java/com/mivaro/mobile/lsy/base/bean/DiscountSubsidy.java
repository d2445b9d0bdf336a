package com.mivaro.mobile.lsy.base.bean;

/**
 * Description: 商品折扣补贴item类
 */
public interface DiscountSubsidy {
}
