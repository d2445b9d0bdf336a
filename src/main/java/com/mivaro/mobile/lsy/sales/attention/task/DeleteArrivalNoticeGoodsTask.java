/*
 * Builds and runs a request that removes one goods entry from the arrival-notice list, identified
 * by distributor code, goods code (cmmdtyCode), member id and store. The constructor stores the
 * four codes, getRequestBody turns them into form pairs, and getUrl joins a base URL constant with
 * the arrival-delete path. The base task then calls onNetResponse or onNetErrorResponse with the
 * outcome. Success is reported only when the parsed reply carries code 000000, so a reply that
 * parses but has any other code is a failure to the caller.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteArrivalNoticeGoodsTask extends PSCSuningJsonTask {

    private String distributorCode;
    private String cmmdtyCode;
    private String memberId;
    private String storeCode;

    /**
     * Any argument may be null; a null or empty storeCode is replaced by the current store when
     * the request body is built, not at construction.
     */
    public DeleteArrivalNoticeGoodsTask(String distributorCode, String cmmdtyCode, String storeCode, String memberId) {

        this.distributorCode = distributorCode;
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode=storeCode;
        this.memberId = memberId;
    }
    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        // String.valueOf on a null String yields the text "null", so a missing distributor, goods
        // or member code is sent as that word rather than being left out.
        valuePair.add(new BasicNameValuePair("distributorCode", String.valueOf(distributorCode)));
        valuePair.add(new BasicNameValuePair("cmmdtyCode", String.valueOf(cmmdtyCode)));
        valuePair.add(new BasicNameValuePair("memberId", String.valueOf(memberId)));

        // TextUtils.isEmpty treats null and "" alike; when neither the given code nor the current
        // store info exists, no storeCode pair is sent at all.
        if (!TextUtils.isEmpty(storeCode)) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(storeCode)));
        } else if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        }
        return valuePair;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL).append(InterfaceURL.PSC_ARRIVAL_DELETE_GOODS).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {

        super.onNetResponse(json);
        try {

            // Any exception here, such as a parse error or a null json, is caught and falls
            // through to the failure result without a payload.
            BaseRespBean result = new GsonBuilder().create().fromJson(json.toString(), BaseRespBean.class);
            if (result != null && TextUtils.equals(result.getCode(), "000000")) {
                return new BasicNetResult(true, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 1, as the other tasks in this package do, except the reservation list task,
        // which returns 0.
        return 1;
    }
}
