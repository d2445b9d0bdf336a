/*
 * Fetches the platform-selection recommendation list. The caller fills the request parameters, the
 * framework sends them to the queryPlatformCmmdtyList endpoint under the LSY_BOSS base, and the
 * JSON reply becomes an SMRPlatformSelectionBean wrapped in a BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformSelectionBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 平台精选推荐列表接口
 */
public class QueryPlatformCmmdtyListTask extends BaseTask {

    /**
     * This list is shared and can be changed. getParams hands out this same instance and
     * getRequestBody sends it, so entries added through getParams after construction go into the
     * request.
     */
    private List<NameValuePair> params = new ArrayList<>();

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/queryPlatformCmmdtyList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error's message is dropped, so callers only see a failed result.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            SMRPlatformSelectionBean smrPlatformSelectionBean = GsonHelper.toType(json, SMRPlatformSelectionBean.class);
            // Any non-null bean counts as success. Its code field is not checked here, unlike the
            // other tasks in this package.
            if (smrPlatformSelectionBean != null) {
                return new BasicNetResult(true, smrPlatformSelectionBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    public void setParams(List<NameValuePair> params) {
        // Stores the caller's list itself, not a copy, so later edits to that list still change
        // what is sent.
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
