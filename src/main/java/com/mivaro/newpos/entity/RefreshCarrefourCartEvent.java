package com.mivaro.newpos.entity;

/**
 *  家乐福购物车刷新事件
 */
public class RefreshCarrefourCartEvent {

}
