/*
 * Queries platform return records for one order line. The three codes given to the constructor are
 * packed into a single JSON string, sent under the form key "content" to the
 * getPlatformReturnRecordNew path under the base URL. Gson maps the whole reply onto a
 * ReturnsQureyBean. Success comes from the bean's own isSuccess flag, not from comparing a code
 * string as the neighbouring tasks do.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnsQureyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的平台退货记录查询请求
 */

public class MSTNewPlatFormReturnsQureyTask extends PSCSuningJsonTask {

    /**
     * Order, line and store codes are set once by the constructor and read only when the request
     * body is built.
     */
    private String orderCode;
    private String orderItemCode;
    private String storeCode;

    public MSTNewPlatFormReturnsQureyTask(String orderCode, String orderItemCode, String storeCode) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        JSONObject json = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null orderCode or
            // orderItemCode is left out of the content rather than sent as null.
            json.put("orderCode", orderCode);
            json.put("orderItemCode", orderItemCode);
            // The caller's store code goes through the login manager before it enters the JSON,
            // instead of being put directly like the other two codes.
            json.put("storeCode", MSTLoginManager.getStoreIDIfExistStoreID(storeCode));
        } catch (JSONException e) {
            // If a put fails, the keys added before it stay, and the partial JSON is still wrapped
            // and sent below.
            e.printStackTrace();
        }
        list.add(new BasicNameValuePair("content", json.toString()));
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/refund/getPlatformReturnRecordNew.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            Gson googleJson = new GsonBuilder().create();
            BaseRespBean bean = googleJson.fromJson(json.toString(), ReturnsQureyBean.class);
            // A null bean and a bean whose isSuccess is false both give a false result that
            // carries the bean, which may itself be null.
            if (bean != null && bean.isSuccess()) {
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            // Any Gson or parsing exception yields a result built from the reply's msg field,
            // which optString turns into an empty string when it is absent.
            return new BasicNetResult(json.optString("msg"));
        }
    }
}
