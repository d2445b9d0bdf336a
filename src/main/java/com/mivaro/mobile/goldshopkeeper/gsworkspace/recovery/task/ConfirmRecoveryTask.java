/*
 * Confirms a recycling appointment at the confirmRecyclingAndSendCoupon endpoint, sending store,
 * price, threshold, phone, operator, model and price-id values. The constructor copies eight
 * strings into fields. getRequestBody turns them into nine name-value pairs by adding a fixed
 * channel value. The two response hooks reduce the server reply to a BasicNetResult: a success
 * carries a parsed BaseRespBean, and both network errors and parse failures yield a failed result
 * with no data or message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConfirmRecoveryTask extends GSSuningJsonTask {

    private String storeCode;//门店编码
    private String storeAssessPrice;//门店评估价
    private String useThreshold;//满减门槛
    private String phoneNumber;//确认在系统的手机号
    private String source;//操作来源

    private String operatorCode;//操作员编码
    private String goodsTypeId;//商品型号ID
    private String priceId;//价格ID

    /**
     * Argument order differs from field order because source comes last, after priceId; all eight
     * are Strings, so swapped arguments still compile.
     */
    public ConfirmRecoveryTask(String storeCode, String storeAssessPrice, String useThreshold, String phoneNumber, String operatorCode, String goodsTypeId, String priceId, String source) {
        this.storeCode = storeCode;
        this.storeAssessPrice = storeAssessPrice;
        this.useThreshold = useThreshold;
        this.phoneNumber = phoneNumber;
        this.operatorCode = operatorCode;
        this.goodsTypeId = goodsTypeId;
        this.priceId = priceId;
        this.source = source;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Each value is sent as given, including null; no field is checked or trimmed.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));// 门店编码
        params.add(new BasicNameValuePair("storeAssessPrice", storeAssessPrice));// 门店评估价
        params.add(new BasicNameValuePair("useThreshold", useThreshold));// 满减门槛
        params.add(new BasicNameValuePair("phoneNumber", phoneNumber));// 确认在系统的手机号
        // channel is the only constant pair, and the constructor cannot change it.
        params.add(new BasicNameValuePair("channel", "01"));// 旧机渠道
        params.add(new BasicNameValuePair("operatorCode", operatorCode));// 操作员编码
        params.add(new BasicNameValuePair("goodsTypeId", goodsTypeId));// 商品型号ID
        params.add(new BasicNameValuePair("priceId", priceId));// 价格ID
        params.add(new BasicNameValuePair("source", source));// 操作来源
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("recyclingAppointment/confirmRecyclingAndSendCoupon.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first. The result then carries only a false flag, whereas sibling
        // tasks build theirs from error.getMessage().
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult;
        try {
            // This task uses the lsy GsonHelper, while the other tasks here use the goldshopkeeper
            // one. A null bean becomes a failed result. Any exception during conversion is printed
            // and also becomes a failed result, so callers never receive it.
            BaseRespBean baseRespBean = GsonHelper.toType(json, BaseRespBean.class);
            netResult = baseRespBean != null ? new BasicNetResult(true, baseRespBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
