/*
 * Saves a bar code against one commodity in one store through goods/saveBarCode.tk, using method
 * code 1. The reply is mapped into a GsHistoryPriceResp and counts as success only when its code
 * is exactly "000000". The three constructor values are sent as named pairs. Every path returns a
 * BasicNetResult, which carries the bean only on success.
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

public class SaveBarCodeRequest extends SignedJsonTask {
    private String storeCode;
    private String cmmdtyCode;
    private String barCode;

    /**
     * The values are stored as passed. The bar code is not checked for length or characters, so an
     * empty or padded string is sent unchanged.
     */
    public SaveBarCodeRequest(String storeCode, String cmmdtyCode, String barCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
        this.barCode = barCode;
    }

    @Override
    public int getMethod() {
        // Returns 1, shared only with ModifyPriceRequest in this package; the base task interprets
        // the number.
        return 1;
    }

    @Override
    public String getUrl() {
        // EnvConfig.bossApiSrcskfUrl is read each time getUrl runs.
        StringBuffer stringBuffer = new StringBuffer(EnvConfig.bossApiSrcskfUrl + "/goods/saveBarCode.tk");
        return stringBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built per call; ("S1", "C1", "690123") gives storeCode=S1, cmmdtyCode=C1
        // and barCode=690123.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        list.add(new BasicNameValuePair("barCode", barCode));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // A mapping exception is caught below, and a null bean yields a false result.
            GsHistoryPriceResp resp = GsonHelper.toType(jsonObject, GsHistoryPriceResp.class);
            if (resp != null) {
                // isSuccess() is not consulted. The code must equal "000000" exactly, and a null
                // code fails without throwing because equals is called on the literal.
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
        // The cast is outside handleResponse's try block, so a reply that is not a JSONObject
        // throws ClassCastException.
        return handleResponse((JSONObject) o);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base error handling, a transport error returns the same payload-less false
        // result as a rejected code.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
