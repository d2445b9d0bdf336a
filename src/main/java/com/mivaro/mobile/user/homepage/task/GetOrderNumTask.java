/*
 * Fetches order count information from the order service and parses it into OrderNumInfo, with no
 * request parameters. The base task class assembles the request from the overridden getters. The
 * reply or error then arrives at one of the two callbacks, each of which yields a BasicNetResult.
 */
package com.mivaro.mobile.user.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.homepage.bean.OrderNumInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * 小b获取订单数量信息
 */
public class GetOrderNumTask extends PSCSuningJsonTask {
    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL)
                .append(InterfaceURL.PSC_ORDER_NUM)
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObj) {
        super.onNetResponse(jsonObj);
        SuningNetResult result;
        try {
            // A non-null OrderNumInfo is returned as success without looking at its fields. A null
            // bean or a thrown exception gives a failure with no payload.
            OrderNumInfo info = GsonHelper.toType(jsonObj, OrderNumInfo.class);
            if (info != null) {
                result = new BasicNetResult(true, info);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returning null means no body parameters are provided for this request.
        return null;
    }
}
