package com.mivaro.payment.processor.result;

/**
 * 取消apos支付结果类
 */
public class CancelPayResult{
}
