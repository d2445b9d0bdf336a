package com.mivaro.mobile.yunxin.ui.bean;

/**
 * An order item of the customer, with the order fields a chat's goods/order card shows.
 */
public class OrderInfoEntity extends ProductsInfoEntity {
}
