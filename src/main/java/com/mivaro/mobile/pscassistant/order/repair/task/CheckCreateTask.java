/*
 * Builds the request that checks whether a repair request may be created for an order line. It
 * sends orderCode, orderItemCode and a store code as name-value pairs and turns the JSON reply
 * into a CheckCreateBean. On success the parsed bean becomes the result's data. A network error or
 * a parse failure yields a result without data.
 */
package com.mivaro.mobile.pscassistant.order.repair.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.repair.bean.CheckCreateBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckCreateTask extends PSCSuningJsonTask {
    private String orderCode;
    private String orderItemCode;
    public CheckCreateTask(String orderCode,String orderItemCode){
        super();
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public int getMethod() {
        // Returns 1, where GetRepairListTask returns 0.
        return 1;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairList = new ArrayList<>();
        pairList.add(new BasicNameValuePair("orderCode", orderCode));
        pairList.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        // The store code is read from MSTLoginManager.getStoreID() when the body is built, not
        // when the task is constructed.
        pairList.add(new BasicNameValuePair("storeCode",MSTLoginManager.getStoreID()));

        return pairList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Every network error is turned into a result built with false and carrying no data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        CheckCreateBean checkCreateBean;
        try {
            // A null bean or any exception from GsonHelper.toType gives the same data-less result
            // as a network error, so the presenter handles all three the same way.
            checkCreateBean = GsonHelper.toType(json, CheckCreateBean.class);
            if(checkCreateBean != null) {
                result = new BasicNetResult(true, checkCreateBean);
            }else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
