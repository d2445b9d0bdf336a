/*
 * Fetches a store's trade configuration list from getStoreTradeConfigList.tk under
 * MST_LSY_BASE_URL_FOR_POS_1 and parses it into MobilePayType. The body carries the store code
 * given to the constructor plus a fixed terminal value of "01", and it is logged before being
 * returned. Unlike LoopResultTask, the store code comes from the caller, not from MSTCommonUtil.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;

import java.util.ArrayList;
import java.util.List;

public class QueryMobilePayTypesTask extends SimpleSuningJsonTask<MobilePayType> {
    private static final String TAG = "QueryMobilePayTypesTask";
    /**
     * Sent unchanged as storeCode; the constructor does not check it for null or empty values.
     */
    private String storeCode;
    public QueryMobilePayTypesTask(String storeCode){
        this.storeCode = storeCode;
    }
    @Override
    protected Class<MobilePayType> getJsonBeanClass() {
        return MobilePayType.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode",storeCode));
        //terminal 支付终端
        nameValuePairs.add(new BasicNameValuePair("terminal", "01"));
        SuningLog.i(TAG, "getRequestBody: " + nameValuePairs.toString());
        return nameValuePairs;
    }
    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1);
        buffer.append("pay/getStoreTradeConfigList.tk");
        return buffer.toString();
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
