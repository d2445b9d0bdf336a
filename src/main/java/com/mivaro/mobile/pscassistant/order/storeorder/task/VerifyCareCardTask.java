/*
 * Builds the request that checks a care card's status for one commodity in one store, and turns
 * the reply into a result object. The constructor turns null arguments into empty strings, and
 * saleSource is never reassigned from "01", so getRequestBody never sends a null value. getUrl
 * appends the endpoint path to the shared base URL. Each response callback first passes its input
 * to the base class. onNetResponse maps the JSON onto VerifyCareCardResp and returns a successful
 * result holding it; a null mapping or any exception gives a failed result, and a network error
 * gives a result built from its message.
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
import com.mivaro.mobile.pscassistant.order.storeorder.bean.VerifyCareCardResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 验证护理卡
 */

public class VerifyCareCardTask extends PSCSuningJsonTask {
    // 商品号
    private String commodityCode;
    // 门店编码
    private String storeCode;
    // 销售来源
    private String saleSource = "01";
    // 护理卡编码
    private String cardNumber;

    /**
     * @param commodityCode 商品号
     * @param storeCode     门店编码
     * @param cardNumber    护理卡编码
     */
    public VerifyCareCardTask(String commodityCode, String storeCode, String cardNumber) {
        // Null arguments become empty strings, so each of the four request parameters always
        // carries a value.
        this.commodityCode = commodityCode == null ? "" : commodityCode;
        this.storeCode = storeCode == null ? "" : storeCode;
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParams = new ArrayList<>();
        postParams.add(new BasicNameValuePair("saleSource", saleSource));
        postParams.add(new BasicNameValuePair("storeCode", storeCode));
        postParams.add(new BasicNameValuePair("snCmmdtyCode", commodityCode));
        postParams.add(new BasicNameValuePair("cardNumber", cardNumber));
        return postParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/sunpackage/getCardNumberStatus.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; the caller then gets only the error message,
        // with no response data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult netResult;
        try {
            // A conversion failure does not propagate: the catch below reports it as a failed
            // result, the same as a null mapping.
            VerifyCareCardResp data = GsonHelper.toType(response, VerifyCareCardResp.class);
            if (null != data) {
                netResult = new BasicNetResult(true, data);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
