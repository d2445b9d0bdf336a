/*
 * Checks the current store's monthly warehouse-fee bill. It extends MSTSuningJsonTask rather than
 * PSCSuningJsonTask, and it reads the store code at the moment the request body is built. Unlike
 * the PSC tasks, it reports success only when the decoded response carries the code "000000".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.DataBoolBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckStoreBillTask extends MSTSuningJsonTask {


    /**
     * Set through setType and returned by getType; getRequestBody does not send it.
     */
    private int type;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return pairs;
    }


    public int getType() {
        return type;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_BOSS).append("warehouseFeeMonth/checkStoreBill.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The superclass handler runs first in both callbacks, so its base handling still happens
        // before this class builds its own result.
        super.onNetResponse(json);

        if (json != null) {
            // GsonHelper decodes the JSON as a DataBoolBean, but it is held as a BaseRespBean
            // because only the code is checked here. When the code does not match, the bean is
            // still returned with false, so the caller receives it either way.
            BaseRespBean bean = GsonHelper.toType(json, DataBoolBean.class);
            if (bean != null && "000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false, bean);
            }

        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }

    public void setType(int type) {
        this.type = type;
    }
}
