/*
 * Requests the detail of one advance-payment record, sending idField as the only body parameter to
 * the getPreDepositDetail endpoint. onNetResponse parses the JSON with Gson into
 * AdvanceDetailResponseBean and wraps it in a BasicNetResult whose success flag the presenter
 * reads.
 */
package com.mivaro.mobile.user.advance.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.advance.bean.AdvanceDetailResponseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdvanceDetailTask extends PSCSuningJsonTask {

    private String idField;

    public AdvanceDetailTask(String idField) {
        this.idField = idField;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairList = new ArrayList<>();
        pairList.add(new BasicNameValuePair("idField", String.valueOf(idField)));
        return pairList;
    }

    @Override
    public String getUrl() {
        // The path is appended to the shared collection base URL, so changing that base moves all
        // three advance endpoints together.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_COLLECTION_URL)
                .append("preDeposit/getPreDepositDetail.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult netResult;
        try {
            AdvanceDetailResponseBean advanceResponseBean = new GsonBuilder().create().fromJson(jsonObject.toString(), AdvanceDetailResponseBean.class);
            // Only the code "000000" counts as success; TextUtils.equals returns false for a null
            // code, so a reply without one fails too.
            if (advanceResponseBean != null && TextUtils.equals(advanceResponseBean.getCode(), "000000")) {
                netResult = new BasicNetResult(true, advanceResponseBean);
            } else {
                // The parsed bean is kept on failure so its contents stay readable from the
                // result.
                netResult = new BasicNetResult(false, advanceResponseBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
