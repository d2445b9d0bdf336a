/*
 * Fetches report module permissions for the current store from the MST base URL. The caller
 * supplies the body through setParams, and getHeaders adds a lsyStoreCode header taken from the
 * current store on top of the base task's headers. A reply is parsed with Gson into a
 * ModulePermissionBean, which becomes a successful result. A network error, a null parse or a
 * parse exception becomes a failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.ModulePermissionBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取报表权限接口
 */

public class GetDataModulePermissionsTask extends BaseTask {

    /**
     * Null until setParams runs; getRequestBody returns this same reference.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    /**
     * Builds on the base task's headers rather than replacing them, so the map from super must
     * accept put. A current store must be available, because getStoreCode is called on it with no
     * null check.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> httpHeader = super.getHeaders();
        httpHeader.put("lsyStoreCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
        return httpHeader;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.MST_SRCMF_BASE_URL).append("srcmf/user/getDataModulePermissions.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult = null;
        try {
            ModulePermissionBean response =  new GsonBuilder().create().fromJson(json.toString(), ModulePermissionBean.class);
            if (response != null) {

                netResult = new BasicNetResult(true, response);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);

        }

        return netResult;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
