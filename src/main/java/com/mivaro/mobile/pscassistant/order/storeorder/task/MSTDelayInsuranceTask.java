/*
 * Loads purchase-page data for one order item from the initPurchasePage endpoint. The constructor
 * takes order, item and store codes, getRequestBody sends them as three parameters, and
 * onNetResponse parses the reply into MSTDelayInsuranceInfoResp. Success requires the bean's code
 * to equal "000000". Otherwise the false result still carries the parsed bean, so the caller can
 * read its fields.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 初始化保险延保单
 */
public class MSTDelayInsuranceTask extends PSCSuningJsonTask {
    private String orderCode;
    private String orderItemCode;


    public MSTDelayInsuranceTask(String orderCode, String orderItemCode, String storeCode) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.storeCode = storeCode;
    }

    /**
     * Declared below the constructor but assigned there, like the two fields above.
     */
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> params = new ArrayList<>();

        // Values are sent exactly as passed to the constructor, with no null checks.
        params.add(new BasicNameValuePair("storeCode",storeCode));
        params.add(new BasicNameValuePair("orderCode",orderCode));
        params.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/sunpackage/initPurchasePage.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures yield a result built from the error message rather than a plain false.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            MSTDelayInsuranceInfoResp bean = GsonHelper.toType(json, MSTDelayInsuranceInfoResp.class);
            if(bean!=null&&"000000".equals(bean.getCode())){
                result = new BasicNetResult(true, bean);
            } else {
                // The failure result keeps the bean, which is null if parsing returned null, so
                // callers still get the server's reply details.
                result = new BasicNetResult(false, bean);
            }
        } catch (Exception e){
            e.printStackTrace();
            // Only a thrown exception drops the bean entirely.
            result = new BasicNetResult(false);
        }
        return result;
    }


}
