/*
 * Wraps caller-supplied name-value pairs in a MoveRecordRequest with id 2 and hands it to a
 * RequestExecutor that was bound to an activity when this object was built.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.MoveRecordRequest;

import java.util.List;

public class MoveListRequest {
    private RequestExecutor handler;
    /**
     * The executor is bound to the activity here, so that step has already run before any request
     * goes out.
     */
    public MoveListRequest(RequestExecutor handler, SuningActivity activity) {
        this.handler = handler;
        handler.bindActivity(activity);
    }
    public void requestMoveRecords(List<NameValuePair> nameValuePairs){
        MoveRecordRequest moveRecordRequest = new MoveRecordRequest();
        moveRecordRequest.setRequestBody(nameValuePairs);
        moveRecordRequest.setId(2);
        handler.execute(moveRecordRequest);
    }

}
