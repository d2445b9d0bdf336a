/*
 * Sends a signed request for the per-POS funds summary of one store on one date, and turns the
 * JSON reply into a result. setParams must run before the request is built, since getRequestBody
 * copies storeCode and settlementDate from the fields at that point. handleResponse is reached
 * through onNetResponse. It parses the reply into GSfundsRecordBean and succeeds with that bean
 * only if one is returned and its isSuccess is true. A network error yields a result holding only
 * the error message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PosReportListRequest extends SignedJsonTask {

    private String storeCode;

    private String settlementDate;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    /**
     * Takes the date first and the store code second, the reverse of the order getRequestBody
     * sends them in; both are strings, so swapped arguments still compile.
     */
    public void setParams(String settlementDate, String storeCode) {
        this.settlementDate = settlementDate;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer URL_DEFAULT = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        URL_DEFAULT.append("/finance/report/getPosReportList.tk");
        return URL_DEFAULT.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> valuePairs = new ArrayList<>();
        valuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        valuePairs.add(new BasicNameValuePair("settlementDate", settlementDate));
        return valuePairs;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        SuningNetResult netResult = null;
        try {
            GSfundsRecordBean fundsRecordBean = GsonHelper.toType(object, GSfundsRecordBean.class);
            // No bean, or a bean not marked successful, gives a failure result without payload.
            if (fundsRecordBean != null && fundsRecordBean.isSuccess()) {
                netResult = new BasicNetResult(true, fundsRecordBean);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and turned into the same failure result rather than
            // thrown.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        super.onNetErrorResponse(netError);
        SuningNetResult netResult = new BasicNetResult(netError.getMessage());
        return netResult;
    }
}
