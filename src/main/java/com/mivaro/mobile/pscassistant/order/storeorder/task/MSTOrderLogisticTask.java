/*
 * Fetches logistics information for one B2B order line. The only body pair is the line number
 * given to the constructor, with no store code, sent to getB2CLogistics under the base URL. When
 * the reply's code is "000000", Gson parses the whole reply into an OrderLogisticBean. Anything
 * else, including a parse error, ends in a result built from the reply's msg field.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderLogisticBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 物流信息
 */

public class MSTOrderLogisticTask extends PSCSuningJsonTask {

    /**
     * The line number is set once by the constructor, and a null value is added to the body
     * unchanged.
     */
    private String b2bOrderItemNo;
    public MSTOrderLogisticTask(String b2bOrderItemNo){
        this.b2bOrderItemNo = b2bOrderItemNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("b2bOrderItemNo", b2bOrderItemNo));
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("order/sale/getB2CLogistics.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // The code is read before the try, so an absent code gives an empty string and parsing is
        // skipped.
        String code = json.optString("code");
        try {
            if ("000000".equals(code)) {
                Gson googleJson = new GsonBuilder().create();
                OrderLogisticBean logisticBean = googleJson.fromJson(json.toString(), OrderLogisticBean.class);
                if (logisticBean != null) {
                    return new BasicNetResult(true, logisticBean);
                }
            }
        } catch (Exception e) {
        }
        // Also reached when Gson throws on a reply whose shape does not match OrderLogisticBean,
        // because the catch is empty.
        return new BasicNetResult(json.optString("msg"));
    }
}
