/*
 * Calls the recycleSendCoupon endpoint under the boss URL, with the reply parsed into a
 * DataStringBean; callers supply the pairs through setParams before the base task reads the URL,
 * method code and body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class RecycleSendCouponTask extends LsySuningJsonTask<DataStringBean> {
    private List<NameValuePair> params;

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * 接口地址
     */
    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BOSS_URL).append("recyclingAppointment/recycleSendCoupon.tk").toString();
    }

    /**
     * 请求方式
     */
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list itself, or null if setParams was never called.
        return params;
    }
}
