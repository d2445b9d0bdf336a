/*
 * Asks pos-dh/sharedPage/checkIsStorePromoter.tk under MST_LSY_BASE_URL whether the current store
 * is a promoter. Unlike the other tasks, it parses the reply with a freshly built Gson and checks
 * the bean's isSuccess flag. A business failure becomes a result with code -1 and the server's
 * message. A business failure or a null mapping is also reported through StatisticsToolsUtil. The
 * position value set by setParam rides along on the task object for the caller and is not sent.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckIsStorePromoterResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取是否是推客相关任务<br>
 */
public class GetPusherTask extends PSCSuningJsonTask {
    /**
     * Written by setParam and read by getPosition; no request-building or parsing code here reads
     * it.
     */
    private int position;

    public GetPusherTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // With no current store the list stays empty and storeCode is omitted entirely, rather
        // than sent as an empty string.
        if (AddressUtil.getCurrentStoreInfo() != null) {
            nvps.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        }
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        urlBuffer.append("pos-dh/sharedPage/checkIsStorePromoter.tk");
        String url = urlBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The failure result carries an empty string as its message, with no data.
        return new BasicNetResult(false, "");
    }

    public void setParam(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            // The JSONObject is turned back into a string and parsed by a default Gson instance
            // built on each response.
            CheckIsStorePromoterResp shareProduceResp = gson.fromJson(jsonObject.toString(), CheckIsStorePromoterResp.class);
            if (shareProduceResp != null) {
                // The bean's isSuccess flag decides the outcome, so a well-formed reply can still
                // become a failure.
                if (shareProduceResp.isSuccess()) {
                    netResult = new BasicNetResult(true, shareProduceResp);
                } else {
                    // A failure coded -1 carries the server's message instead of the bean, and the
                    // whole task is handed to the statistics call.
                    netResult = new BasicNetResult(-1, shareProduceResp.getMsg());
                    StatisticsToolsUtil.bizCustomData(this);
                }
            } else {
                netResult = new BasicNetResult(false);
                // A null mapping is also reported to statistics, but a parse exception below is
                // only printed.
                StatisticsToolsUtil.bizCustomData(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
