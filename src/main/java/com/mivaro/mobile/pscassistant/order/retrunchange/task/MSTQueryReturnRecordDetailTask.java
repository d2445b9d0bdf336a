/*
 * Queries the return and exchange records of one order item. setParams stores three codes, and
 * getRequestBody packs them into a ReturnRecorderReq serialised as JSON under one "content" pair.
 * onNetResponse maps the reply into a ReturnRecorderBean wrapped in a successful BasicNetResult,
 * or returns a failed one otherwise.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderReq;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTQueryReturnRecordDetailTask extends PSCSuningJsonTask {

    /**
     * Filled only by setParams; the request is rebuilt from these fields on each getRequestBody
     * call.
     */
    private String orderItemCode;
    private String orderCode;
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        ReturnRecorderReq req = new ReturnRecorderReq();
        req.setOrderCode(orderCode);
        req.setOrderItemCode(orderItemCode);
        req.setStoreCode(storeCode);
        String content = GsonHelper.toJson(req);
        // All three codes travel inside this single JSON value rather than as separate form pairs.
        params.add(new BasicNameValuePair("content",content));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/refund/getReturnRecordDetail.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * The first argument is stored as the order item code; the records activity passes an
     * extended-warranty order code here when it has one.
     */
    public void setParams(String poiItemCode, String orderCode, String storeCode) {
        this.orderItemCode = poiItemCode;
        this.orderCode = orderCode;
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        ReturnRecorderBean data;
        try {
            // The full response is mapped, not a data sub-object; a null mapping or an exception
            // gives a failed result.
            data = GsonHelper.toType(response,ReturnRecorderBean.class);
            if (data != null) {
                result = new BasicNetResult(true, data);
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
}
