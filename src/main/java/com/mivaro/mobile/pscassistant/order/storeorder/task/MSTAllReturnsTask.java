/*
 * Submits a return request for an unpaid B2B order built from a ReturnsBean, and maps the reply
 * onto ResponseReturnBean with Gson. The parsed bean is attached to both the success and the
 * failure result. This lets the caller read the server's response fields either way. A transport
 * error gives a bare failed result with neither payload nor message.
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
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ResponseReturnBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 提交B2B未付款订单退货申请
 */
public class MSTAllReturnsTask extends PSCSuningJsonTask {

    /**
     * Source of all eleven form fields; b2bOrderCode and orderItemCodes are read directly as
     * fields, the rest through getters.
     */
    private ReturnsBean returnsBean;

    public MSTAllReturnsTask(ReturnsBean returnsBean) {
        this.returnsBean = returnsBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", returnsBean.getStoreCode()));
        list.add(new BasicNameValuePair("orderCode", returnsBean.getOrderCode()));
        list.add(new BasicNameValuePair("b2bOrderCode", returnsBean.b2bOrderCode));
        list.add(new BasicNameValuePair("buyerName", returnsBean.getBuyerName()));
        list.add(new BasicNameValuePair("buyerPhone", returnsBean.getBuyerPhone()));
        list.add(new BasicNameValuePair("reason", returnsBean.getReason()));
        list.add(new BasicNameValuePair("remark", returnsBean.getRemark()));
        list.add(new BasicNameValuePair("createCode", returnsBean.getCreateCode()));
        list.add(new BasicNameValuePair("posCode", returnsBean.getPosCode()));
        list.add(new BasicNameValuePair("orderFrom", returnsBean.getOrderFrom()));
        list.add(new BasicNameValuePair("orderItemCodes", returnsBean.orderItemCodes));
        return list;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/refund/returnB2bUnpaidOrder.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // No error message is carried here, unlike the list tasks, which pass the transport
        // message along.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        String code = response.optString("code");
        Gson mGson = new GsonBuilder().create();
        // Mapping runs before the code is checked, so the same bean reaches both branches below.
        ResponseReturnBean bean = mGson.fromJson(response.toString(), ResponseReturnBean.class);
        if ("000000".equals(code)) {
            return new BasicNetResult(true, bean);
        }
        // Any code other than the success code is a failure, but the mapped bean still goes with
        // it.
        return new BasicNetResult(false, bean);
    }
}
