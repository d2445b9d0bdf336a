/*
 * Looks up the pay types set for a POS code from getPayTypeByPosCode.tk and parses the reply into
 * PayTypeResult. It uses MST_LSY_BASE_URL_FOR_POS, a different base from the _1 variant used by
 * the other query tasks. The body holds the caller's posCode followed by a fixed canal value of
 * "1", and it is logged at info level.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayTypeResult;

import java.util.ArrayList;
import java.util.List;

public class QueryPayTypesTask extends SimpleSuningJsonTask<PayTypeResult> {
    private static final String TAG = "QueryPayTypesTask";
    /**
     * Sent unchanged as posCode; the constructor does no null or empty check, so only this value
     * varies between instances.
     */
    private String posCode;
    public QueryPayTypesTask(String posCode){
        this.posCode = posCode;
    }
    @Override
    protected Class<PayTypeResult> getJsonBeanClass() {
        return PayTypeResult.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("posCode",posCode));
        nameValuePairs.add(new BasicNameValuePair("canal", "1"));
        SuningLog.i(TAG, "getRequestBody: " + nameValuePairs.toString());
        return nameValuePairs;
    }
    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL_FOR_POS);
        buffer.append("posPay/getPayTypeByPosCode.tk");
        return buffer.toString();
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
