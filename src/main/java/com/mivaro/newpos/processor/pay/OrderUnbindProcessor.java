/*
 * Ties the order-unbind request to the generic BaseProcessor. It names the request to build,
 * parses replies into OrderUnbindResult, and picks Handler message codes 894 for success and 895
 * for failure.
 */
package com.mivaro.newpos.processor.pay;

import android.os.Handler;

import com.mivaro.newpos.entity.OrderUnbindResult;
import com.mivaro.newpos.processor.BaseProcessor;
import com.mivaro.newpos.processor.BaseRequest;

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
