/*
 * Network task that queries agentSale/checkUser under the PSC base URL with request method code 0,
 * sending the current store code when one exists. A successful CheckUserResp becomes a successful
 * result carrying the bean. A non-success response becomes a result with code -1 and the server's
 * message, and it is reported through StatisticsToolsUtil, as is a null parse. A parse exception
 * or network error yields a plain failure.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckUserTask extends PSCSuningJsonTask {

    /**
     * Stored by setParam and returned by getPosition only; the request does not include it.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        if (AddressUtil.getCurrentStoreInfo() != null) {
            params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL);
        sb.append("agentSale/checkUser.tk");
        sb.toString();
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures return an empty string as data, not the -1 code and message used for
        // server failures.
        return new BasicNetResult(false,"");
    }

    public void setParam(int position) {
        this.position = position;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result = null;
        try {
            CheckUserResp resultData = new GsonBuilder().create().fromJson(response.toString(), CheckUserResp.class);
            if (resultData != null) {
                if (resultData.isSuccess()) {
                    result = new BasicNetResult(true, resultData);
                } else {
                    // Unlike AddPusherTask, this failure keeps the server's message, so it reaches
                    // whoever reads the result.
                    result = new BasicNetResult(-1, resultData.getMsg());
                    StatisticsToolsUtil.bizCustomData(this);
                }
            } else {
                result = new BasicNetResult(false);
                StatisticsToolsUtil.bizCustomData(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
