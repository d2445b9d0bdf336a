/*
 * Builds the save request for an activity as a POST to the edit endpoint under the base URL, whose
 * reply is read as a BaseRespBean. The body carries two form pairs: the operation type and the
 * whole ActivityData serialized to one JSON string.
 */
package com.mivaro.mobile.lsy.sales.discount.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动编辑+新增
 */

public class ActivityAddTask extends LsySuningJsonTask<BaseRespBean> {
    private ActivityData activityData;
    private String operationType;

    /**
     * Both values are stored by reference and only read when the body is built, so changes made to
     * the same ActivityData before getRequestBody runs show up in the body.
     */
    public ActivityAddTask(String operationType, ActivityData activityData) {
        this.operationType = operationType;
        this.activityData = activityData;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("operationType", operationType));
        // The activity is not sent field by field; GsonHelper turns it into a single JSON string
        // under "params".
        data.add(new BasicNameValuePair("params", GsonHelper.toJson(activityData)));
        return data;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_DISCOUNT_ACTIVITY_EDIT;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
