/*
 * Request task that sends the logged-in store's code to the checkShowWarehouse path and returns
 * the reply, parsed into CheckShowWarehouseBean, as a successful BasicNetResult. Apart from the
 * storeCode parameter and the path, the flow matches CheckCityTask.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CheckShowWarehouseBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 判断是否有切换店仓开关以及切换店仓类型
 */
public class CheckShowWarehouseTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read from BaseLoginManager each time getRequestBody runs, not when the
        // task is constructed.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "/warehouse/checkShowWarehouse.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        // A network failure becomes a failed result whose message is the error's text.
        return new BasicNetResult(false, volleyError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Parsing uses the same bean class as CheckCityTask. A Gson failure or a null json is
        // caught and yields a failed result with an empty message.
        try {
            CheckShowWarehouseBean bean = new GsonBuilder().create().fromJson(
                    json.toString(), CheckShowWarehouseBean.class);
            if (bean != null) {
                // Success here means only that the reply parsed; no field of the bean is checked.
                return new BasicNetResult(true, bean);
            }
            return new BasicNetResult(false, "");
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false, "");
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
