/*
 * Fetches the store owner's details from user/getMasterBossInfo.tk under PSC_SRCMF_BASE_URL,
 * sending the logged-in customer number as custNo, and parses the reply into MemberInfoModel.
 * Apart from the field name, endpoint and bean, it matches GSMemberInfoChildTask, including the
 * "000000" success check and payload-free failures.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MemberInfoModel;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSMemberInfoTask extends GSSuningJsonTask {

    public GSMemberInfoTask() {

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The number comes from BaseLoginManager at the moment the body is built, not when the
        // task was created.
        params.add(new BasicNameValuePair("custNo", BaseLoginManager.getCustNo()));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "user/getMasterBossInfo.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // After the base handling runs, a network error yields a failed result with no payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            MemberInfoModel respBean = GsonHelper.toType(jsonObject, MemberInfoModel.class);
            if (respBean != null) {
                // Only code "000000" returns the bean; a different code, a null bean or an
                // exception during parsing each give BasicNetResult(false).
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
