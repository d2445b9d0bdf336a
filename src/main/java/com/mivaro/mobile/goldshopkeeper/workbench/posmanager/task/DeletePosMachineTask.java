/*
 * Sends a POST to the batch delete path with a single posCodes parameter and maps the reply code
 * to a success or failure result. The repository fills posCodes through setPosCode with one POS
 * code. A code matching TASK_RESULT_CODE succeeds; any other code fails with no message passed,
 * while a network error fails carrying the error message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task;

import static com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant.PosManagerConstant.TASK_RESULT_CODE;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeletePosMachineTask extends GSSuningJsonTask {

    /**
     * 删除POS机
     */

    private String posCodes;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestList = new ArrayList();
        requestList.add(new BasicNameValuePair("posCodes", posCodes));
        return requestList;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("store/pos/batchDeletePos.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    /**
     * Despite its name this setter fills posCodes, which getRequestBody sends under that key.
     */
    public void setPosCode(String posCodes) {
        this.posCodes = posCodes;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // optString returns an empty string when code is absent, which never equals
        // TASK_RESULT_CODE, so such a reply is a failure.
        String code = response.optString("code");
        if (TextUtils.equals(TASK_RESULT_CODE, code)) {
            SuningNetResult result = new BasicNetResult(true);
            return result;
        } else {
            SuningNetResult result = new BasicNetResult(false);
            return result;
        }
    }
}
