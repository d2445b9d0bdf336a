/*
 * Builds a GET request for payment information on one or more delivery numbers, for the current
 * store and the account that is logged in. The constructor fixes the joined delivery-number string
 * and the account once. getRequestBody adds the store code each time it is called, and getUrl
 * appends the endpoint path to the order base URL. onNetResponse maps a non-null JSON reply into
 * StoreCloudPayInfoResp with fastjson. A missing reply, a parse exception or a network error each
 * become a failed result with no payload.
 */
package com.mivaro.mobile.lsy.order.task;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.order.bean.StoreCloudPayInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryStoreCloudPayInfoTask extends PSCSuningJsonTask {
    private String deliveryNos;
    private String account;


    /**
     * Only non-empty entries are kept, and a comma goes in only between kept entries, so ("A",
     * null, "", "B") gives "A,B". A null or empty argument list leaves an empty string, not null.
     */
    public QueryStoreCloudPayInfoTask(String... deliveryNos) {
        // Join the non-empty delivery numbers with commas
        StringBuilder deliveryNoBuilder = new StringBuilder();
        if (deliveryNos != null && deliveryNos.length > 0) {
            for (int i = 0; i < deliveryNos.length; i++) {
                String deliveryNo = deliveryNos[i];
                if (!TextUtils.isEmpty(deliveryNo)) {
                    if (deliveryNoBuilder.length() > 0) {
                        deliveryNoBuilder.append(",");
                    }
                    deliveryNoBuilder.append(deliveryNo);
                }
            }
        }
        this.deliveryNos = deliveryNoBuilder.toString();
        // The account is read once here, so a task built before a login change still sends the
        // account that was current at construction.
        this.account = BaseLoginManager.getAccount();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvpList = new ArrayList<>();
        // The store code is read from the current store each time the body is built, not when the
        // task was constructed.
        nvpList.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        nvpList.add(new BasicNameValuePair("deliveryNos", deliveryNos));
        nvpList.add(new BasicNameValuePair("logonUserName", account));
        return nvpList;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_ORDER).append("srcb2bof/pay/getPaymentInfoEpp.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    /**
     * Network errors are not passed to the base class; they go straight to a failed result with no
     * payload.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorType) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The reply is logged before the null check, and an empty string is logged when there is
        // no reply.
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }
        // Parse exceptions are caught here and turned into a failed result, so they never reach
        // the caller.
        try {
            StoreCloudPayInfoResp result = JSON.parseObject(response.toString(), StoreCloudPayInfoResp.class);
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
