/*
 * Builds the three POS requests (batch delete, list query and add), gives each a fixed task id and
 * passes it to the RequestExecutor to run. The presenters receive replies in onNetResult and match
 * them by these same ids: 4699, 4396 and 4599.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request2.AddPosRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request2.BatchDeletePosRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.request2.GetPosListRequest;

public class PosRequester {

    RequestExecutor callback;

    public PosRequester(RequestExecutor callback, SuningActivity context) {
        this.callback = callback;
        // The executor is attached to the activity in the constructor, so it is ready before any
        // request method is called.
        callback.attachActivity(context);
    }

    public void deletePos(String posCodes) {
        BatchDeletePosRequest request = new BatchDeletePosRequest();
        // Each id must stay equal to the case label in the presenter that handles its reply, or
        // that reply is ignored.
        request.setId(4699);
        request.setPosCodes(posCodes);
        callback.execute(request);
    }

    public void queryPosList(String storeCode) {
        GetPosListRequest request = new GetPosListRequest();
        request.setStoreCode(storeCode);
        request.setId(4396);
        callback.execute(request);
    }

    public void addPos(String storeCode, String posType, String posName) {
        AddPosRequest request = new AddPosRequest();
        request.setId(4599);
        // The posType argument is sent as the request's pos code, while posName is sent as a
        // separate field.
        request.setPosCode(posType);
        request.setStoreCode(storeCode);
        request.setPosName(posName);
        callback.execute(request);
    }
}
