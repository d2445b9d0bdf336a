/*
 * Loads the basic information of a commodity for the current store. setParams supplies a
 * ReqCmmdtyDetailParams whose commodity code is sent as goodsCode. The store ID is read from
 * MSTLoginManager when the body is built, and studyFlag is fixed at "1". The JSON reply is logged,
 * parsed into MSTProductBaseInfoResp and judged by its isSuccess flag.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取商品基本信息
 *
 */
public class MSTCmmdtyBasicInfoTask extends MSTSuningJsonTask {

    /**
     * Must be set before getRequestBody runs; only its commodity code is used.
     */
    private ReqCmmdtyDetailParams params;

    public void setParams(ReqCmmdtyDetailParams params){
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("goodsCode", params.getCmmdtyCode()));
        nameValuePairs.add(new BasicNameValuePair("storeCode",MSTLoginManager.getStoreID()));
        nameValuePairs.add(new BasicNameValuePair("studyFlag","1"));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {

        StringBuffer strBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        strBuffer.append("pos-dh/spot4Page/getSpot4PageBasicInfo.tk");
        String url = strBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The raw JSON is logged before the base class handles it.
        SuningLog.e("商品信息" +json);
        super.onNetResponse(json);
        SuningNetResult res;
        try {
            MSTProductBaseInfoResp resp = GsonHelper.toType(json, MSTProductBaseInfoResp.class);
            if(resp == null){
                res = new BasicNetResult(false);
            } else {
                // A response that parses but reports failure is still attached to the failed
                // result, so the caller can inspect what the server returned. A null parse or any
                // exception gives a bare failure.
                if (resp.isSuccess())
                    res = new BasicNetResult(true, resp);
                else
                    res = new BasicNetResult(false,resp);
            }
        } catch (Exception e){
            res = new BasicNetResult(false);
        }

        return res;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure result carries the network error's message for the caller to show or log.
        SuningNetResult res = new BasicNetResult(error.getMessage());
        return res;
    }
}
