/*
 * Wires the settlement request into BaseProcessor. It builds a UnionSettlementRequest, names
 * UnionSettlementResult as the class to parse into, and uses message codes 912 for success and 913
 * for failure.
 */
package com.mivaro.newpos.processor.pay;

import android.os.Handler;

import com.mivaro.newpos.entity.payment.UnionSettlementResult;
import com.mivaro.newpos.processor.BaseProcessor;
import com.mivaro.newpos.processor.BaseRequest;

public class UnionSettlementProcessor extends BaseProcessor {

    public UnionSettlementProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        return new UnionSettlementRequest( mListener );
    }

    @Override
    protected Class getTClass() {
        return UnionSettlementResult.class;
    }

    @Override
    protected int getFailMsgWhat() {
        return 913;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 912;
    }

}
