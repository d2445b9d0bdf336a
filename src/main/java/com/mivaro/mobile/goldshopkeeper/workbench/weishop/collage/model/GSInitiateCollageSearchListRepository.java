/*
 * Runs the goods search and goods choice requests through a caller-supplied PSCActivityNetTask, in
 * the same way as GSInitiateCollageRepository: a new task, the caller's parameters, a fixed id,
 * then execute. GSInitiateCollageSearchListPresenter.onNetResult later branches on that id.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.contants.GSInitiateCollageConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task.GSInitiateCollageChooseGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task.GSInitiateCollageSearchListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class GSInitiateCollageSearchListRepository {
    private PSCActivityNetTask netTask;

    public GSInitiateCollageSearchListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity baseActivity) {
        this.netTask = netTask;
        netTask.setActivity(baseActivity);
    }

    public void getSuperGuideSearchList(List<NameValuePair> params) {
        GSInitiateCollageSearchListTask ret = new GSInitiateCollageSearchListTask();
        ret.setParams(params);
        // Id 1004 selects the search-list branch in the presenter, which reads the returned data
        // as a GSGoodsBySearchBeanReq.
        ret.setId(GSInitiateCollageConstants.TASK_ID_GET_INITIATE_COLLAGE_SEARCH_LIST);
        netTask.executeNetTask(ret);
    }

    public void chooseGoods(List<NameValuePair> params) {
        GSInitiateCollageChooseGoodsTask ret = new GSInitiateCollageChooseGoodsTask();
        ret.setParams(params);
        // Id 1005 selects the choose-goods branch, which reads the returned data as a
        // BaseRespBean.
        ret.setId(GSInitiateCollageConstants.TASK_ID_CHOOSE_GOODS);
        netTask.executeNetTask(ret);
    }
}
