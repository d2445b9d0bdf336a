/*
 * Builds the two store network tasks and runs each through one shared PSCActivityNetTask. The
 * presenter passes itself in as that task, so its onNetResult receives the results and tells them
 * apart by the ids set here. Each call creates a new task object, so earlier requests keep their
 * own parameters.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.contants.GSWeiShopModifyConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.task.GSSingleWeiShopModifyDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.task.GSSingleWeiShopModifyTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class GSWeiShopModifyRepository implements GSWeiShopModifySource {

    private PSCActivityNetTask netTask;

    /**
     * Binds the activity to the net task once, at construction, before any request can run.
     */
    public GSWeiShopModifyRepository(PSCActivityNetTask task, SuningLsyBaseActivity context) {
        this.netTask = task;
        netTask.setActivity(context);
    }

    @Override
    public void modifyStoreInfo(List<NameValuePair> params) {
        GSSingleWeiShopModifyTask modifyTask = new GSSingleWeiShopModifyTask();
        modifyTask.setParams(params);
        // This id must match a case in the presenter's onNetResult; a result with an id that no
        // case matches produces no view callback.
        modifyTask.setId(GSWeiShopModifyConstants.TASK_ID_SINGLE_WEI_SHOP_MODIFY);
        netTask.executeNetTask(modifyTask);
    }

    @Override
    public void singleWeiShop(List<NameValuePair> params) {
        GSSingleWeiShopModifyDetailTask modifyDetailTask = new GSSingleWeiShopModifyDetailTask();
        modifyDetailTask.setParams(params);
        // The detail request is tagged with its own id so its result is parsed and routed apart
        // from a submit result.
        modifyDetailTask.setId(GSWeiShopModifyConstants.TASK_ID_MODIFY_WEI_SHOP_DETAIL);
        netTask.executeNetTask(modifyDetailTask);
    }
}
