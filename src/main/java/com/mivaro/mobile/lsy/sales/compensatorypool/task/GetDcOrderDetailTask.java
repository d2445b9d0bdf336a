/*
 * Fetches the detail of one compensatory order and parses the reply into a DcOrderDetailBean. The
 * caller supplies the parameters (the presenter sends the order number and shop code), and this
 * task supplies the endpoint and turns the body into a result. A successful result here only means
 * the body parsed. The presenter then checks the bean's code and data before treating it as a real
 * success.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.DcOrderDetailBean;

import java.util.List;

import org.json.JSONObject;

/**
 * @file ：GetDcOrderDetailTask
 * @description ：代偿详情
 */
public class GetDcOrderDetailTask extends PSCSuningJsonTask {
    /**
     * Kept by reference as given; the same list object is returned as the request body.
     */
    private List<NameValuePair> requestParams;

    public GetDcOrderDetailTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public int getMethod() {

        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        return this.requestParams;
    }

    @Override
    public String getUrl() {
        // The detail path is appended directly to the LSY_ORDER base address.
        StringBuffer urlSb = new StringBuffer(SuningUrl.LSY_ORDER).append("srcb2bof/daichang/getDcOrderDetail.tk");
        return urlSb.toString();
    }

    /**
     * Runs the base error handling and logs the error, then returns a result carrying the error's
     * message, which the presenter turns into getDcOrderDetailFailure(null).
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("GetDcOrderDetailTask", "error=" + error);
        return new BasicNetResult( error.getMessage() );
    }

    /**
     * Succeeds only when fastjson returns a non-null bean. A null body or a malformed body throws
     * inside the try and falls through to a failed result.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        DcOrderDetailBean dcOrderDetailBean = null;
        try {
            dcOrderDetailBean = JSON.parseObject(jsonObject.toString(), DcOrderDetailBean.class);
            if (null != dcOrderDetailBean) {
                return new BasicNetResult(true, dcOrderDetailBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
