package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of publishing a logistics evaluation: only the code and message are read.
 */
public class PublishLogisticsEvaluationRespBean extends com.mivaro.mobile.lsy.base.bean.BaseRespBean {
}
