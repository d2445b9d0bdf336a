/*
 * Fetches the POS list for one store with a GET to the list path, sending storeCode as its only
 * parameter. onNetResponse parses the whole reply into POSListInfoResp and returns it as success
 * data only when the parse yields a bean whose own success check passes; PSCPosManagerPresenter
 * relies on that to cast the data. Everything else, including a parse exception or a network
 * error, becomes a failure result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RequestPOSInfoTask extends GSSuningJsonTask {

    /**
     * 获取pos信息列表
     */

    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody()
    {
        List<NameValuePair> requestList = new ArrayList();
        requestList.add(new BasicNameValuePair("storeCode", storeCode));
        return requestList;
    }

    @Override
    public int getMethod()
    {
        // GET
        return 0;
    }

    @Override
    public String getUrl()
    {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("store/pos/getPosList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error)
    {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response)
    {
        super.onNetResponse(response);
     SuningNetResult result;
        try
        {
            // The whole reply object is mapped, so the base bean check and the data block are read
            // from the same parse.
            POSListInfoResp resp =  GsonHelper.toType(response, POSListInfoResp.class);
            if (resp != null&&resp.isSuccess())
            {
                result = new BasicNetResult(true, resp);
            }
            else
            {
                result = new BasicNetResult(false);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
