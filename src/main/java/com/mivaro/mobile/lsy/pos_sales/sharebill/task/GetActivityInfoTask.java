/*
 * Reads the store's current poster activity. The only parameter is the logged-in store code, sent
 * to getActivityInfo.tk under LSY_BOSS, so the task needs no constructor arguments. The reply is
 * parsed into an ActivityInfoBean and returned inside a successful BasicNetResult only when its
 * code is "000000". Other codes, parse exceptions and transport errors all give a failed result,
 * and only the transport case carries a message.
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
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe: 获取当前海报
 */
public class GetActivityInfoTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read when the body is built and is not stored in the task.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/getActivityInfo.tk");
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
        // Starts null, but every path below assigns it, so the method never returns null.
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            ActivityInfoBean bean = gson.fromJson(jsonObject.toString(), ActivityInfoBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // Unlike the delete task, this one drops the bean, so the caller cannot see the
                // server's code on failure.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
