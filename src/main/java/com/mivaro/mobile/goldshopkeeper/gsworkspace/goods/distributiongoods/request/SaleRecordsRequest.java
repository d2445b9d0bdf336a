/*
 * Loads one page of sales records for a goods item in a store and turns the JSON reply into a
 * BasicNetResult. The constructor stores the codes and paging values, getRequestBody sends them,
 * and the base task routes the reply to onNetResponse or an error to onNetErrorResponse. The reply
 * is parsed with the response bean from the stock goods package, and only a non-null bean
 * reporting success reaches the caller as data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取该商品的销售记录
 */

public class SaleRecordsRequest extends SignedJsonTask {

    private static final String GET_DELIVERY_SALE_RECORDS = "/sale/delivery/getSaleRecords.tk";
    private String cmmdtyCode;
    private String storeCode;
    /**
     * Paging is held as strings, for example "2" and "10" for the second page of ten, and passed
     * on unchanged.
     */
    private String pageNum;
    private String pageSize;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    /**
     * As in ModifyPriceRequest, storeCode is the first argument and cmmdtyCode the second.
     */
    public SaleRecordsRequest(String storeCode, String cmmdtyCode, String pageNum, String pageSize) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other read requests here.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append(GET_DELIVERY_SALE_RECORDS)
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Four keys are always sent in this order, whatever their values.
        List<NameValuePair> bodyParams = new ArrayList<>();
        bodyParams.add(new BasicNameValuePair("storeCode", storeCode));
        bodyParams.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        bodyParams.add(new BasicNameValuePair("pageNum", pageNum));
        bodyParams.add(new BasicNameValuePair("pageSize", pageSize));

        return bodyParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        BasicNetResult rps;
        // Runs the base handling first; the result here depends only on the bean parsed below.
        super.handleResponse(response);

        try {
            // Any exception from this conversion or from isSuccess is caught and gives a bare
            // failure.
            GsSaleRecordsResp rspBean = GsonHelper.toType(response, GsSaleRecordsResp.class);
            if (rspBean != null) {
                if (rspBean.isSuccess()) {
                    rps = new BasicNetResult(true, rspBean);
                } else {
                    rps = new BasicNetResult(false);
                }
            } else {
                rps = new BasicNetResult(false);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            rps = new BasicNetResult(false);
        }
        return rps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors always yield failure with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
