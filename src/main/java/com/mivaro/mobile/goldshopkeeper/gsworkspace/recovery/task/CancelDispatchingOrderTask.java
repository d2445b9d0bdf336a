/*
 * Builds a call to the cancelDispatchingOrder endpoint under the MST_LSY_BOSS_URL base; the
 * generic base types the reply as DataStringBean. There is no constructor taking parameters, so
 * callers must call setParams before the task runs. getRequestBody returns the last list set, or
 * null if none was set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 回掉回收接口
 */
public class CancelDispatchingOrderTask extends LsySuningJsonTask<DataStringBean> {

    private List<NameValuePair> params;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.MST_LSY_BOSS_URL)
                .append("recyclingAppointment/cancelDispatchingOrder.tk");
        return sb.toString();
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list change the request body.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
