/*
 * Removes one product from a poster template by sending activityId and cmmdtyId to
 * delActCmmtdyV2.tk under LSY_BOSS. Unlike most tasks here, the body carries no store code, only
 * the two constructor values. The reply is parsed as a BaseRespBean and counts as success only
 * when its code equals "000000". Any other code, a parse exception or a transport error gives a
 * failed BasicNetResult, and only the transport path adds a message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe:删除模板中的商品
 */
public class DeleteShareBillGoodsTask extends PSCSuningJsonTask {
    private String activityId;
    private String cmmdtyId;

    /**
     * Both IDs are stored as given; neither is checked for null or empty.
     */
    public DeleteShareBillGoodsTask(String activityId, String cmmdtyId) {
        this.activityId = activityId;
        this.cmmdtyId = cmmdtyId;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The order is activityId then cmmdtyId, and the list is rebuilt on every call.
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("cmmdtyId", cmmdtyId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/delActCmmtdyV2.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            BaseRespBean bean = gson.fromJson(jsonObject.toString(), BaseRespBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // The bean is dropped here, so a server-side rejection and a null parse look the
                // same to the caller.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
