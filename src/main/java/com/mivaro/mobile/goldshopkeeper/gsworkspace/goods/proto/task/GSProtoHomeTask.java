/*
 * Loads the prototype home data for a store from getHomeData under PSC_BASE_SRCSKF_URL, sending
 * only storeCode. The reply is parsed into ProtoHomeBean. If the bean's isSuccess is true, the
 * result is successful and carries the bean; otherwise only the bean's msg text is passed on.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoHomeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSProtoHomeTask extends GSSuningJsonTask {
    /**
     * The single request value, read each time getRequestBody builds the parameter list.
     */
    private String storeCode;

    public GSProtoHomeTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The list holds exactly one entry, keyed storeCode.
        SaleCommonUtil.createReqParam(params, "storeCode", this.storeCode);
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        // The path is joined to PSC_BASE_SRCSKF_URL without adding a slash.
        url.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("analysis/prototype/getHomeData.tk");

        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures keep only the error's message text, and no parsing is attempted.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseOrg) {
        super.onNetResponse(responseOrg);
        BasicNetResult result = null;
        try {
            ProtoHomeBean respObj = GsonHelper.toType(responseOrg, ProtoHomeBean.class);
            if (null != respObj) {
                // The bean's own isSuccess flag decides the branch. The result's outcome follows
                // that flag, not just whether parsing worked.
                if (respObj.isSuccess())
                    result = new BasicNetResult(true, respObj);
                else
                    result = new BasicNetResult(respObj.getMsg());
            } else {
                // If GsonHelper returns null, the result is false and carries neither bean nor
                // message.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After printing the stack trace, an exception gives the same payload-free false
            // result as a null parse.
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        // Method code 0, shared with the other read tasks in this package.
        return 0;
    }
}
