/*
 * Keeps a ReceiptInfo as private data behind a getter and setter, with no other state beyond
 * BaseResult.
 */
package com.mivaro.payment.processor.result;

import com.mivaro.payment.entity.ReceiptInfo;
import com.mivaro.payment.processor.BaseResult;

/**
 * 获取当前支付小票信息的结果
 */
public class ReceiptInfoResult extends BaseResult {

	private ReceiptInfo data;

	public ReceiptInfo getData() {
		return data;
	}

	public void setData(ReceiptInfo data) {
		this.data = data;
	}

}
