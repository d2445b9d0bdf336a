package com.mivaro.payment.processor.result;

import com.mivaro.payment.processor.BaseResult;

/**
 * 调用APOS接口生成支付订单的返回数据
 */
public class GatherCreateOrderResult extends BaseResult {

}
