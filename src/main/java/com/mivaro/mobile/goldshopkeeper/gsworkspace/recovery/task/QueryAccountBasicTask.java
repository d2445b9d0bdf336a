/*
 * Calls queryAccountBasic.tk under MST_LSY_BOSS_URL and types the reply as DataStringBean through
 * the generic base. No request body is defined here, so only the URL and the method code are set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

/**
 * 查询售后客户基本信息
 */
public class QueryAccountBasicTask extends LsySuningJsonTask<DataStringBean> {
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.MST_LSY_BOSS_URL)
                .append("recyclingAppointment/queryAccountBasic.tk");
        return sb.toString();
    }
}
