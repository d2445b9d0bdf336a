/*
 * Supplies BaseProcessor with the order-unbind request built on mListener, the OrderUnbindResult
 * class to parse replies into, and the message codes 894 for success and 895 for failure.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.OrderUnbindRequest;
import com.mivaro.payment.processor.result.OrderUnbindResult;

public class OrderUnbindProcessor extends BaseProcessor<OrderUnbindResult> {

	public OrderUnbindProcessor(Handler handler) {
		super(handler);
	}

	@Override
	protected BaseRequest getRequest() {
		return new OrderUnbindRequest(mListener);
	}

	@Override
	protected Class<OrderUnbindResult> getTClass() {
		return OrderUnbindResult.class;
	}

	@Override
	protected int getFailMsgWhat() {
		return 895;
	}

	@Override
	protected int getSuccessMsgWhat() {
		return 894;
	}

}
