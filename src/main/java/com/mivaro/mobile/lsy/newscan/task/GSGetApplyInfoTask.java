/*
 * Fetches the apply details for one applyId from the cart auth-info endpoint with a GET and parses
 * the reply into a GSApplyInfoBean. It is the mode-1 query: ScanCodeRepository sets the applyId
 * and id 17. ScanCodePresenter passes the bean straight to the view when the bean's own success
 * flag is set.
 */
package com.mivaro.mobile.lsy.newscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.newscan.bean.GSApplyInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询申请详情
 */
public class GSGetApplyInfoTask extends LsyBaseSuningJsonTask {

    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The applyId goes in as it is; a null id is not filtered here.
        params.add(new BasicNameValuePair("applyId", applyId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        urlSb.append("/pos-cart/cloudCartOne/queryAuthInfo.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error message is dropped, so the presenter reports this case with an empty message.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult = null;
        try {
            GSApplyInfoBean obj = GsonHelper.toType(json, GSApplyInfoBean.class);
            // Both a null parse and a parse exception give an unsuccessful result, which the
            // presenter also turns into a failure with an empty message.
            netResult = obj == null ? new BasicNetResult(false) : new BasicNetResult(true, obj);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
