/*
 * Sends the two transfer-screen requests through one shared net task bound to the activity. The
 * first is a stock list query built from caller-supplied parameters and tagged id 1. The second is
 * a transfer submission built from five string fields and tagged id 3. Nothing is returned; the
 * ids let the presenter tell the responses apart.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.constant.GSCommodityMoveConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.GSCommodityMoveListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.GSTransferTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

/**
 * 货品调货接口业务
 */
public class GSCommodityMoveRepository implements GSCommodityMoveSource {

    private PSCActivityNetTask netTask;

    public GSCommodityMoveRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity baseActivity) {
        this.netTask = netTask;
        this.netTask.setActivity(baseActivity);
    }

    @Override
    public void getCommondityMoveList(List<NameValuePair> params) {
        GSCommodityMoveListTask commodityMoveListTask = new GSCommodityMoveListTask();
        commodityMoveListTask.setParams(params);
        commodityMoveListTask.setId(GSCommodityMoveConstants.GET_COMMONDITY_MOVE_LIST);
        netTask.executeNetTask(commodityMoveListTask);
    }


    @Override
    public void postTransferInfo(String storeCode, String cmmdtyCode, String outRepository, String inRepository, String moveNum) {
        // The transfer task keeps these five values and builds its request body, including the
        // operator account, only when the body is asked for; moveNum goes through as a string,
        // unparsed.
        GSTransferTask gsTransferTask = new GSTransferTask(storeCode,cmmdtyCode,outRepository,inRepository,moveNum);
        gsTransferTask.setId(GSCommodityMoveConstants.TASK_ID_TRANSFER);
        netTask.executeNetTask(gsTransferTask);
    }

}
