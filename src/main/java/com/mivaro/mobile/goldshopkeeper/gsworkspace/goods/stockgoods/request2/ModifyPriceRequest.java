/*
 * Sends a retail price, a guide price and a store manager price for one commodity in one store to
 * price/inventory/modifyPrice.tk, using method code 1. The reply is mapped into a
 * GsHistoryPriceResp. Success is decided by the response code rather than by isSuccess(), and only
 * a successful result carries the bean. A transport error goes through onNetErrorResponse and
 * comes back as a failure with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModifyPriceRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;
    /**
     * The retail price is filled from the constructor's sppDecimalPrice argument and is sent under
     * the key retailPrice.
     */
    private String retailPrice;
    private String guidePrice;
    private String storeMgrPrice;

    /**
     * All five values are stored as strings without checks or formatting, so a price passed as
     * "12.5" is sent as "12.5", not "12.50".
     */
    public ModifyPriceRequest(String storeCode, String cmmdtyCode, String sppDecimalPrice, String guidePrice, String storeMgrPrice) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
        retailPrice = sppDecimalPrice;
        this.guidePrice = guidePrice;
        this.storeMgrPrice = storeMgrPrice;
    }

    @Override
    public int getMethod() {
        // Returns 1, which only this request and SaveBarCodeRequest use in this package; the Get*
        // requests return 0.
        return 1;
    }

    @Override
    public String getUrl() {
        // The path is appended to EnvConfig.bossApiSrcskfUrl, which is read on each call.
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl + "/price/inventory/modifyPrice.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built with five pairs in a fixed order: store, commodity, then the
        // retail, guide and store manager prices.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        list.add(new BasicNameValuePair("retailPrice", retailPrice));
        list.add(new BasicNameValuePair("guidePrice", guidePrice));
        list.add(new BasicNameValuePair("storeMgrPrice", storeMgrPrice));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // A mapping exception is caught below, and a null bean gives a false result.
            GsHistoryPriceResp resp = GsonHelper.toType(jsonObject, GsHistoryPriceResp.class);
            if (resp != null) {
                // Success needs an exact match. A code of "000000" passes, while "0" or "000000 "
                // fails. Because equals is called on the literal, a null code simply fails instead
                // of throwing.
                if ("000000".equals(resp.getCode())) {
                    basicNetResult = new BasicNetResult(true, resp);
                } else {
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast runs outside handleResponse's try block, so a reply that is not a JSONObject
        // throws here.
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base error handling runs, and the caller gets a false result with no bean, so it
        // cannot tell a transport error from a rejected code by the result alone.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
