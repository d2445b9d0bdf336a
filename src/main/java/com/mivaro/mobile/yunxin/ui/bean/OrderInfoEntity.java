package com.mivaro.mobile.yunxin.ui.bean;

/**
 * An order of the customer.
 */
public class OrderInfoEntity {


}
