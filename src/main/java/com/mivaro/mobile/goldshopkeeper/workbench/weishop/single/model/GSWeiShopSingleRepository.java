/*
 * Turns each of three single-store shop requests into a network task. Each request builds its
 * task, attaches the caller's name-value parameters, tags it with a task id from
 * GSWeiShopSingleConstants and hands it to the shared PSCActivityNetTask. Results do not come back
 * through this class; they reach whatever object netTask is, which routes them by the id set here.
 * The constructor binds netTask to the activity before any request can be sent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.constants.GSWeiShopSingleConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.task.GSSingleWeiShopModifySubmitTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.task.GSSingleWeiShopSubmitTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.task.GSSingleWeiShopTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

/**
 * Description : 单门店微店-数据请求接口实现类
 *
 */
public class GSWeiShopSingleRepository implements GSWeiShopSingleSource {

    /**
     * The presenter passes itself here, so it both runs the tasks and receives their results.
     */
    private PSCActivityNetTask netTask;

    public GSWeiShopSingleRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void modifyApplication(List<NameValuePair> params) {
        GSSingleWeiShopModifySubmitTask task = new GSSingleWeiShopModifySubmitTask();
        task.setParams(params);
        // The id must match a case in the presenter's onNetResult; a result with any other id
        // passes that switch without reaching the view.
        task.setId(GSWeiShopSingleConstants.TASK_ID_SINGLE_WEI_SHOP_MODIFY);
        netTask.executeNetTask(task);
    }

    @Override
    public void singleWeiShop(List<NameValuePair> params) {
        GSSingleWeiShopTask task = new GSSingleWeiShopTask();
        task.setParams(params);
        task.setId(GSWeiShopSingleConstants.TASK_ID_SINGLE_WEI_SHOP);
        netTask.executeNetTask(task);
    }

    @Override
    public void submitApplication(List<NameValuePair> params) {
        GSSingleWeiShopSubmitTask task = new GSSingleWeiShopSubmitTask();
        task.setParams(params);
        task.setId(GSWeiShopSingleConstants.TASK_ID_SINGLE_WEI_SHOP_SUBMIT);
        netTask.executeNetTask(task);
    }
}
