/*
 * Fetches details for the logged-in store by sending only the store code to queryStoreInfo.tk
 * under LSY_BOSS. The reply is parsed into a PosterStoreInfoBean, which is returned in a
 * successful BasicNetResult only when its code is "000000". Any other code, a parse exception or a
 * null jsonObject gives a bare failure. Transport errors fail with the error message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterStoreInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe:获取 门店的信息的接口
 */
public class GetStoreInfoTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        // GET
        return 0;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Read from the login manager on each call, so the task keeps no state and needs no
        // constructor.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/queryStoreInfo.tk");
        return url.toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            PosterStoreInfoBean bean = gson.fromJson(jsonObject.toString(), PosterStoreInfoBean.class);

            // Calling equals on the literal "000000" means a null code cannot throw; such a reply
            // simply fails.
            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are printed and swallowed, so callers see only a failed result with no
            // cause.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
