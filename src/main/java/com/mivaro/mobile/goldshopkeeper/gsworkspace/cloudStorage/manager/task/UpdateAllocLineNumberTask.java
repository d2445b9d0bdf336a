/*
 * Defines the update request for a transfer line number: UpdateAllocLineNumberParams go to the
 * base task, UpdateAllocLineNumberResult is the reply class, and the call targets updateAllotNum
 * under the PSC base URL with method code 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.UpdateAllocLineNumberParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.UpdateAllocLineNumberResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base.SimpleSuningJsonTask2;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class UpdateAllocLineNumberTask extends SimpleSuningJsonTask2<UpdateAllocLineNumberParams, UpdateAllocLineNumberResult> {

    public UpdateAllocLineNumberTask(UpdateAllocLineNumberParams mPostParams) {
        super(mPostParams);
    }

    @Override
    protected Class<UpdateAllocLineNumberResult> getJsonBeanClass() {
        // Must stay in line with the second type argument given to the base class.
        return UpdateAllocLineNumberResult.class;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/updateAllotNum.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
