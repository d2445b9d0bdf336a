/*
 * Asks whether live content should be shown for the visitor's city. It sends the user service's
 * visitor city code as the only parameter to a fixed path under the MSTV base URL. A reply that
 * parses to a non-null LiveIsShowResp is passed on whole. A null parse is reported to the
 * statistics helper and, like a parse exception or network error, yields a failed result. position
 * is stored through setPostion and read back through getPosition; it is never sent.
 */
package com.mivaro.mobile.home.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.LiveIsShowResp;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCVisitorIsShowLivetask extends LsyVisitorHomeSuningJsonTask<LiveIsShowResp> {

    /**
     * Caller-supplied slot that is only echoed back through getPosition.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        // The city code is sent exactly as the user service returns it, with no empty-string
        // default.
        parameters.add(new BasicNameValuePair("cityCode", BridgeFactory.getInstance()
                .getServiceManager().getPSCUserService().getVisitorCityCode()));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/goodsLive/isShowLiveByCityCode.do";
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false, "");
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            LiveIsShowResp model = gson.fromJson(response.toString(), LiveIsShowResp.class);
            // Any non-null model counts as success; no code field inside the reply is checked
            // here.
            if (model != null) {
                result = new BasicNetResult(true, model);
            } else {
                result = new BasicNetResult(false);
                StatisticsToolsUtil.bizCustomData(this);
            }
        } catch (Exception e) {
            // A parse exception is turned into a failed result, so a result object is always
            // returned.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setPostion(int postion) {
        this.position = postion;
    }


    @Override
    public int getMethod() {
        return 1;
    }
}
