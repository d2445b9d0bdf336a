/*
 * Sends a lock request for one compensatory order and turns the JSON reply into a
 * CompensatoryLockResp. The request carries only the current store's code and the order number.
 * The B2C order, item and OMS item numbers given through keepParams are not sent; they are copied
 * onto the parsed response, so the caller gets them back together with the server's answer.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryLockResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @file ：CompensatoryLockOrderTask
 * @description ：锁定代偿订单任务
 */
public class CompensatoryLockOrderTask extends PSCSuningJsonTask {

    /**
     * Never null after construction, because a null argument becomes an empty string.
     */
    private String dcOrderNo;

    /**
     * Values to echo back, set by keepParams; they stay null if keepParams is not called before
     * the reply is parsed.
     */
    private String b2cOrderNo,b2cItemNo,omsOrderItemNo;

    /**
     * Captured once from the current store when the task is created, not when it is sent.
     */
    private String shopCode;


    public CompensatoryLockOrderTask(String dcOrderNo) {
        this.shopCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.dcOrderNo = dcOrderNo == null ? "" : dcOrderNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("shopCode",shopCode));
        param.add(new BasicNameValuePair("dcOrderNo",dcOrderNo));
        return param;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_ORDER).append("srcb2bof/daichang/lockDcOrder.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    /**
     * Must run before the response is handled for these values to appear on the result; the
     * presenter calls it right after construction.
     */
    public void keepParams(String b2cOrderNo,String b2cItemNo,String omsOrderItemNo){
        this.b2cOrderNo = b2cOrderNo;
        this.b2cItemNo = b2cItemNo;
        this.omsOrderItemNo = omsOrderItemNo;
    }


    /**
     * A network error gives a failed result with no data, which the presenter reports to the view
     * as null.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        // A null body is treated as a failure.
        if (null == response) {
            return new BasicNetResult(false);
        }
        try {
            // A parse that throws ends as a failure, but a parse that returns null still yields a
            // successful result with null data.
            CompensatoryLockResp compensatoryLockResp = JSON.parseObject(response.toString(),CompensatoryLockResp.class);
            if (null != compensatoryLockResp) {
                // Stamps the request values onto the parsed response, so the reply identifies the
                // order and item it answers.
                compensatoryLockResp.setDcOrderNo(dcOrderNo);
                compensatoryLockResp.setB2cOrderNo(b2cOrderNo);
                compensatoryLockResp.setB2cItemNo(b2cItemNo);
                compensatoryLockResp.setOmsOrderItemNo(omsOrderItemNo);
            }
            return new BasicNetResult(true,compensatoryLockResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
