/*
 * Fetches one page of commission order details for a store by turning a CommissionDetailReq into
 * seven named form pairs and sending them to getCommisionOrderDetail. Unlike the sibling tasks,
 * this task owns its parameter list and fills it itself. The reply is parsed into
 * CommisionDetailResp, and the result is a success only when the code is "000000". Every failure
 * keeps the parsed object, which may be null, except when an exception is caught.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommisionDetailResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommissionDetailReq;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 佣金信息页-查询订单详情Task
 */
public class CommissionDetailTask extends PSCSuningJsonTask {
    /**
     * Created empty and only ever appended to; getRequestBody returns this same instance.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // Builds the same string as a plain concatenation of the base URL constant and the
        // endpoint path.
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/commision/getCommisionOrderDetail.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result =  new BasicNetResult(error.getMessage());
        return result;
    }

    /**
     * Each call appends seven more pairs without clearing the list, so calling it twice on one
     * task sends every name twice. Two request fields go out under other names: orderFrom is sent
     * as orderStateType, and queryDate as queryMonth. Each getter's return value goes into a pair
     * as it is, including null.
     */
    public void setParams(CommissionDetailReq req){
        requestParams.add(new BasicNameValuePair("storeCode", req.getStoreCode()));
        requestParams.add(new BasicNameValuePair("orderStateType", req.getOrderFrom()));
        requestParams.add(new BasicNameValuePair("orderCode", req.getOrderCode()));
        requestParams.add(new BasicNameValuePair("orderType", req.getOrderType()));//订单类型
        requestParams.add(new BasicNameValuePair("queryMonth", req.getQueryDate()));
        requestParams.add(new BasicNameValuePair("pageNum", req.getPageNum()));
        requestParams.add(new BasicNameValuePair("pageSize", req.getPageSize()));
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json){
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            CommisionDetailResp resp = GsonHelper.toType(json,CommisionDetailResp.class);
            if (GeneralUtils.isNotNull(resp)) {
                // A code of null throws here and ends in the catch, which drops resp from the
                // result.
                if (resp.getCode().equals("000000")) {
                    result = new BasicNetResult(true, resp);
                }else{
                    result = new BasicNetResult(false, resp);
                }
            } else {
                // resp is null on this branch, so the failed result is given a null payload.
                result = new BasicNetResult(false, resp);
            }

        }catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
