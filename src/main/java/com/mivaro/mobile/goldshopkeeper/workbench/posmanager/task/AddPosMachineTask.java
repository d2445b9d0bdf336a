/*
 * Sends a POST to the add-POS path with store code, POS code, name and the logged-in account, and
 * maps the reply to a success or failure result. The setters must be called before the task runs,
 * since getRequestBody reads the fields as they stand. A reply whose code equals TASK_RESULT_CODE
 * succeeds with no data; any other code fails carrying the server msg, and a network error fails
 * carrying the error message.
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
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddPosMachineTask extends GSSuningJsonTask {

    /**
     * 新增pos机
     */

    private String storeCode;
    private String posCode;
    private String posName;

    @Override
    public List<NameValuePair> getRequestBody()
    {
        List<NameValuePair> requestList = new ArrayList();
        requestList.add(new BasicNameValuePair("storeCode", storeCode));
        requestList.add(new BasicNameValuePair("posCode", posCode));
        requestList.add(new BasicNameValuePair("posName",posName));
        // The account is read from the login manager when the body is built, not when the task is
        // created.
        requestList.add(new BasicNameValuePair("account", BaseLoginManager.getCustNo()));
        return requestList;
    }

    @Override
    public int getMethod()
    {
        // POST
        return 1;
    }

    @Override
    public String getUrl()
    {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("store/pos/addPos.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error)
    {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response)
    {
        super.onNetResponse(response);

        // optString gives an empty string for a missing key, so a reply without code compares
        // unequal and fails, and a missing msg yields an empty failure message.
        String code = response.optString("code");
        String msg = response.optString("msg");
        if(TextUtils.equals(TASK_RESULT_CODE, code)){
            SuningNetResult result = new BasicNetResult(true);
            return result;
        }else {
            SuningNetResult result = new BasicNetResult(false,msg);
            return result;
        }

    }
}
