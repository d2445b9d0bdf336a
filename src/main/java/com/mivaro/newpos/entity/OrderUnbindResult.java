package com.mivaro.newpos.entity;

/**
 * @Description: pos订单解绑
 */
public class OrderUnbindResult extends BaseResult {
}
