/*
 * Fetches one order item's information by its omsOrderItemNo and parses the reply into
 * ModifyTimeData. setParams must be called first, since getRequestBody reads the stored number;
 * without that call the field stays null. Any non-null parsed bean counts as success, with no
 * check of a code or success flag. Parse exceptions and network errors give a result built with
 * false.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyTimeData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description: 获取订单详细信息
 */
public class MSTGetOrderItemDataTask extends PSCSuningJsonTask {

    private static final String TAG = MSTGetOrderItemDataTask.class.getSimpleName();
    /**
     * Set only through setParams; no constructor takes it.
     */
    private String omsOrderItemNo;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The single parameter carries the number exactly as passed to setParams.
        params.add(new BasicNameValuePair("omsOrderItemNo", omsOrderItemNo));
        SuningLog.e(TAG, "getRequestBody: "+ params);
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("order/sale/getOrderItemInfo.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String orderItemNo){
        omsOrderItemNo = orderItemNo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.e(TAG, "onNetResponse: "+ json);
        BasicNetResult result;
        try {
            ModifyTimeData respBean = GsonHelper.toType(json, ModifyTimeData.class);
            // Unlike the check task, there is no isSuccess() test: a parsed bean is reported as
            // success whatever its content.
            if(respBean!=null){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e){
            // A parse exception is printed and turned into a false result with no bean.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
