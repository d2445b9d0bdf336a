package com.mivaro.mobile.lsy.sales.compensatorypool.interfaces;

/**
 * @file ：OnCompensatoryRepayListener
 * @description ： 代偿还款、锁单点击事件
 */
public interface OnCompensatoryRepayListener {

    /*代偿还款*/
    void onCompensatoryRepay(String dcOrderNo, String b2cOrderNo, String b2cItemNo, String omsOrderItemNo);

    /*增加锁定代偿池单点击*/
    void onCompensatoryLock(String dcOrderNo, String b2cOrderNo, String b2cItemNo, String omsOrderItemNo);
}
