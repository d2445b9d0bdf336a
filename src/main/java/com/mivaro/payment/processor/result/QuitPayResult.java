/*
 * Adds no fields to BaseResult; its constructor only calls the base one.
 */
package com.mivaro.payment.processor.result;

import com.mivaro.payment.processor.BaseResult;

/**
 * 退出收银台支付的结果
 */
public class QuitPayResult extends BaseResult {

	public QuitPayResult() {
		super();
	}

}
