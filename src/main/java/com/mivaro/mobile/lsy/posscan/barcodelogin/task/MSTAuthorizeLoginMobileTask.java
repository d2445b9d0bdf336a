/*
 * Sends the confirm step of a QR login as a form POST to the passport "ids/qrLoginMobileAuthorize"
 * path and turns the JSON reply into a BasicNetResult. Call setParams before the body is built,
 * because loginUuid starts null. A reply that parses into MSTBarcodeLoginResp gives a successful
 * result holding it. Network errors, a null parse or a parse exception each give an unsuccessful
 * result with no data, which the presenter treats as an error rather than a server failure code.
 */
package com.mivaro.mobile.lsy.posscan.barcodelogin.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.posscan.barcodelogin.bean.MSTBarcodeLoginResp;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTAuthorizeLoginMobileTask extends LsySuningJsonTask {

    /**
     * This field is set only through setParams and is sent as the single "uuid" form field.
     */
    private String loginUuid;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("uuid", loginUuid));
        return parameters;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        // No separator is added, so PASSPORT_SUNING_COM must end with a slash for the path to join
        // correctly.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PASSPORT_SUNING_COM).append(
                "ids/qrLoginMobileAuthorize");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        super.onNetErrorResponse(netError);
        // A failed result with no data fails the presenter's success-and-payload check, so network
        // errors reach the error callback.
        return new BasicNetResult(false);
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e("tag", "onNetResponse: " + jsonObject);
        BasicNetResult result;

        try {
            // Any conversion exception is caught below, so a malformed body becomes an
            // unsuccessful result instead of escaping the callback.
            MSTBarcodeLoginResp bean = GsonHelper.toType(jsonObject, MSTBarcodeLoginResp.class);
            if (null != bean) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParams(String loginUuid) {
        this.loginUuid = loginUuid;
    }

}
