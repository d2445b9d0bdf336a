/*
 * Plugs a union-record call into BaseProcessor. The Handler goes to the superclass, and getRequest
 * builds a UnionRecordRequest around the inherited mListener. Results map to UnionRecordResult,
 * with failure and success reporting codes 903 and 902.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.UnionRecordRequest;
import com.mivaro.payment.processor.result.UnionRecordResult;

public class UnionRecordProcessor extends BaseProcessor {
    public UnionRecordProcessor(Handler hander) {
        super(hander);
    }

    @Override
    protected BaseRequest getRequest() {
        return new UnionRecordRequest(mListener);
    }

    @Override
    protected Class getTClass() {
        return UnionRecordResult.class;
    }

    @Override
    protected int getFailMsgWhat() {
        return 903;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 902;
    }
}
