/*
 * Fetches the current user's member profile from the user/getUser.tk endpoint and turns the JSON
 * reply into a BasicNetResult. The request sends no body parameters. A reply is mapped to
 * MemberInfoModel, and only the code "000000" gives a successful result carrying that model. On
 * that path, the nested user info's phone number is also handed to the user service's
 * saveAccountMobile before the result returns. Network errors, a null model, any other code, or an
 * exception while mapping all give a failed result with no payload.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.personcenter.model.MemberInfoModel;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取个人信息
 *
 */

public class PSCMemberInfoTask extends PSCSuningJsonTask {
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL)
                .append("user/getUser.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error never carries a payload, so callers see only the false flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);

        BasicNetResult result;
        try {
            MemberInfoModel infoModel = GsonHelper.toType(json, MemberInfoModel.class);
            if (infoModel != null) {
                if ("000000".equals(infoModel.getCode())) {
                    result = new BasicNetResult(true, infoModel);
                    // Data or user info can be absent even when the code succeeds; the result
                    // still succeeds, and only the phone save is skipped.
                    if (infoModel.getData() != null && infoModel.getData().getUserInfoVO() != null) {
                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().saveAccountMobile(infoModel.getData().getUserInfoVO().getPhone());
                    }
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception thrown while mapping is caught here and becomes a failed result, so
            // callers never receive an exception.
            result = new BasicNetResult(false);
            e.printStackTrace();
        }

        return result;
    }
}
