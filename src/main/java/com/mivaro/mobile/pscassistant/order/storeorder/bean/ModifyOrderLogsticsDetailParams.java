package com.mivaro.mobile.pscassistant.order.storeorder.bean;

/**
 * 订单配送详情的Params
 */
class ModifyOrderLogsticsDetailParams {
}
