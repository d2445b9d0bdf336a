/*
 * Fetches the user's role authority list from srcmf/user/getRoleAuthorityList.tk under
 * PSC_SRCMF_BASE_URL. Unlike the other tasks here, it extends LsyBaseSuningJsonTask typed with
 * RoleAuthorityListBean. It also takes its parameters from the caller through setParams instead of
 * building them. A reply counts as success only when it parses and its code is "000000".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.RoleAuthorityListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 * @description "获取用户角色权限集合"
 */
public class GSGetRoleAuthorityListTask extends LsyBaseSuningJsonTask<RoleAuthorityListBean> {
    /**
     * getRequestBody returns this same list reference as given; it stays null if setParams is
     * never called.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }
    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "srcmf/user/getRoleAuthorityList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base handling runs on the raw JSON first, before the reply is parsed here.
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            RoleAuthorityListBean respBean =  GsonHelper.toType(jsonObject, RoleAuthorityListBean.class);
            if (respBean != null) {
                // Any other code, null included, gives a failed result without the bean, so the
                // caller cannot read the server's code or message.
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
