/*
 * Sends the transfer-record list request. The constructor binds the given net task to the
 * activity. Each call builds a new record-list task with the caller's parameters, tags it with id
 * 2 so the record presenter's switch can recognise its result, and hands it to that net task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.constant.GSCommodityMoveConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.GSCommodityMoveRecordListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class GSCommodityMoveRecordRepository implements GSCommodityMoveRecordSource {

    private PSCActivityNetTask netTask;

    public GSCommodityMoveRecordRepository(PSCActivityNetTask netTask,SuningLsyBaseActivity baseActivity) {
        this.netTask = netTask;
        this.netTask.setActivity(baseActivity);
    }

    @Override
    public void getCommodityMoveRecordList(List<NameValuePair> params) {
        // A new task per call, so parameters from one request never carry into the next.
        GSCommodityMoveRecordListTask commodityMoveRecordListTask = new GSCommodityMoveRecordListTask();
        commodityMoveRecordListTask.setParams(params);
        commodityMoveRecordListTask.setId(GSCommodityMoveConstants.GET_COMMONDITY_MOVE_RECORD_LIST);
        netTask.executeNetTask(commodityMoveRecordListTask);
    }
}
