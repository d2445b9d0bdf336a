/*
 * Submits the store's bulk-retail join request. The constructor packs the allocation code, the
 * warehouse list and the logged-in store code into a MassRetailCommitParams and serialises it to a
 * JSON string. getRequestBody sends that string as the single content pair to commitLft on
 * LSY_BOSS with method code 1. The reply is read as a BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailCommitParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailParams;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 参团接口
 */

public class MassRetailJoinTask extends PSCSuningJsonTask {

    /**
     * The JSON text is fixed at construction, so later changes to the list passed in do not show
     * up in what is sent.
     */
    private String content;

    public MassRetailJoinTask(List<MassRetailParams> tempList, String code) {
        MassRetailCommitParams params = new MassRetailCommitParams();
        params.setAllocateCode(code);
        params.setWarehouseList(tempList);
        // BaseLoginManager.getStoreInfo() is dereferenced directly, so it must return a store when
        // the task is built.
        params.setStoreCode(BaseLoginManager.getStoreInfo().getStoreCode());

        // Because the params are serialised once here, getRequestBody can be called any number of
        // times and returns the same payload each time.
        this.content = JSON.toJSONString(params);
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("content", content));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/allocate/lft/order/commitLft.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(MassRetailJoinTask.this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        } else {
            try {
                // A parsed BaseRespBean gives true whatever its code is, so the caller must check
                // the bean to see whether the join worked.
                BaseRespBean result = JSON.parseObject(json.toString(), BaseRespBean.class);
                return new BasicNetResult(true, result);
            } catch (Exception e) {
                e.printStackTrace();
                return new BasicNetResult(false);
            }
        }
    }
}
