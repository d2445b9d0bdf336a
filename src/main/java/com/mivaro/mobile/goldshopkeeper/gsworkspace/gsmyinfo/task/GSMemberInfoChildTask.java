/*
 * Fetches the current employee's details from user/getMasterEmployeeInfo.tk under
 * PSC_SRCMF_BASE_URL, sending the logged-in customer number as empCustNo. GSMemberInfoTask sends
 * the same number as custNo to getMasterBossInfo.tk; the two differ only in field name, endpoint
 * and result bean. The reply is parsed into MemberChildInfoModel and succeeds only when its code
 * is "000000".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MemberChildInfoModel;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSMemberInfoChildTask extends GSSuningJsonTask {

    public GSMemberInfoChildTask() {

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The customer number is read from BaseLoginManager when the body is built, not when the
        // task is constructed, so it is the value current at that moment.
        params.add(new BasicNameValuePair("empCustNo", BaseLoginManager.getCustNo()));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "user/getMasterEmployeeInfo.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            MemberChildInfoModel respBean = GsonHelper.toType(jsonObject, MemberChildInfoModel.class);
            if (respBean != null) {
                // A parsed reply with any other code, or a null code, fails without its bean;
                // parse exceptions and null beans fail the same way.
                if ("000000".equals(respBean.getCode())) {
                    result = new BasicNetResult(true, respBean);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
