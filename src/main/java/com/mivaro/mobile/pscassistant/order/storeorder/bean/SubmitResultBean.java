package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 关联销售提交订单结果
 */
public class SubmitResultBean extends BaseRespBean {
}
