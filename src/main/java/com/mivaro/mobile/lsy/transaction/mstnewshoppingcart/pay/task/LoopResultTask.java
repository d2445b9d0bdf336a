/*
 * Queries the result of one payment, identified by its serial number and pay type, from
 * queryPayResult.tk and parses the reply into LoopResult through SimpleSuningJsonTask. The body
 * holds three pairs: serialNo, payType and the current store code. Each instance describes a
 * single query, and the task itself contains no loop.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.LoopResult;

import java.util.ArrayList;
import java.util.List;

public class LoopResultTask extends SimpleSuningJsonTask<LoopResult> {

    /**
     * Set once in the constructor and never changed, since the class has no setters, so a
     * different serial number or pay type needs a new instance.
     */
    private String serialNo;
    private String payType;

    public LoopResultTask(String serialNo,String payType) {
        this.serialNo = serialNo;
        this.payType = payType;
    }

    @Override
    protected Class<LoopResult> getJsonBeanClass() {
        return LoopResult.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        //serialNo 本次支付流水
        nameValuePairs.add(new BasicNameValuePair("serialNo", serialNo));
        //payType 支付方式
        nameValuePairs.add(new BasicNameValuePair("payType", payType));
        // The store code is looked up from MSTCommonUtil each time the body is built rather than
        // being passed in.
        nameValuePairs.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        //查询的本次流水
        buffer.append("pos-order/pay/queryPayResult.tk");
        return buffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
