package com.mivaro.newpos.entity;

/**
 * 关闭购物车事件
 */
public class CloseShopCartEvent {

}
