/*
 * Submits a new phone number together with the SMS code the user received. The two values from the
 * constructor are sent as the "phone" and "smsCode" body fields. Any body that parses into a
 * ModifyMobileRespBean is returned as a successful result carrying that bean. Whether the change
 * was accepted is left to the bean's code, which ModifyMobilePresenter compares against "000000".
 * Network errors and parse failures give a failed result with no data.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.personcenter.model.ModifyMobileRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModifyMobileTask extends PSCSuningJsonTask {

    /**
     * Both values are fixed at construction, and ModifyMobileRepository creates a new task for
     * each attempt.
     */
    private String phone,smsCode;

    public ModifyMobileTask(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("phone", phone));
        list.add(new BasicNameValuePair("smsCode", smsCode));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("user/modifyPhoneNum.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            ModifyMobileRespBean respBean = GsonHelper.toType(response, ModifyMobileRespBean.class);
            // A null parse result and an exception both end as a failure without data, which
            // ModifyMobilePresenter reports with an empty message.
            if (respBean != null) {
                netResult = new BasicNetResult(true, respBean);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            netResult = new BasicNetResult(false);
            e.printStackTrace();
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // Sends with method code 1, as MSTUpdatePersonalNameTask and PSCExitCurrentStoreTask do.
        return 1;
    }
}
