/*
 * Defines the request that starts a transfer: StartAllocParams go to the base task, the reply
 * class is StartAllocResult, and the endpoint is startAPPAllot under the PSC base URL.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.StartAllocParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.StartAllocResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class StartAllocTask extends SimpleSuningJsonTask2<StartAllocParams, StartAllocResult> {


    public StartAllocTask(StartAllocParams mPostParams) {
        super(mPostParams);
    }

    @Override
    protected Class<StartAllocResult> getJsonBeanClass() {
        return StartAllocResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/startAPPAllot.tk";
    }

    @Override
    public int getMethod() {
        // Method code 1, shared with the cancel and line-number update tasks; the query tasks use
        // 0.
        return 1;
    }
}
