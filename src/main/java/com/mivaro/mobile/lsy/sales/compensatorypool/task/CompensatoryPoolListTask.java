/*
 * Builds the request for one page of the compensatory pool list at the current store and maps the
 * JSON reply onto a CompensatoryPoolResp. It differs from the own-list task only in its endpoint
 * and response type. It sends the same shop code, page number and fixed page size of 20. Failures
 * of any kind come back as results without data.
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
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPoolResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 代偿池订单列表接口
 */
public class CompensatoryPoolListTask extends PSCSuningJsonTask {

    // 页码
    private String pageNum;
    //页条数
    private String pageSize;
    // 门店代码
    private String shopCode;

    /**
     * The store code is fixed when the task is created, so a later store change does not affect a
     * task that is already built. The page number is sent as its decimal string.
     */
    public CompensatoryPoolListTask(int pageNum){

        this.shopCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = "20";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("shopCode",shopCode));
        param.add(new BasicNameValuePair("pageNum",pageNum));
        param.add(new BasicNameValuePair("pageSize",pageSize));
        return param;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // Base LSY_ORDER address plus the pool-list path; the full URL is logged.
        String url = new StringBuilder(SuningUrl.LSY_ORDER).append("srcb2bof/daichang/getDcPoolOrderList.tk").toString();
        SuningLog.d(this, url);
        return url;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    /**
     * A null body or a parse exception yields a failed result. Any parse that does not throw,
     * including one that returns null, is reported as a success.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (null == response) {
            return new BasicNetResult(false);
        }
        try {
            CompensatoryPoolResp compensatoryPoolResp = JSON.parseObject(response.toString(),CompensatoryPoolResp.class);
            return new BasicNetResult(true,compensatoryPoolResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
