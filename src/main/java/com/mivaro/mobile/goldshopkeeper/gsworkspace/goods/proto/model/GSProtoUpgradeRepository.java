/*
 * Sends the upgrade screen's list and detail requests. Each is a task stamped with a ProtoConstant
 * id and handed to the PSCActivityNetTask, which the constructor binds to the activity first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.constant.ProtoConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoUpgradeDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoUpgradeTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSProtoUpgradeRepository implements GSProtoUpgradeDataSource {

    private PSCActivityNetTask netTask;

    public GSProtoUpgradeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    @Override
    public void getProtoUpgradeData(ProtoUpgradeRequestBean protoUpgradeRequestBean) {
        // The bean reference goes straight to the task, so its fields should be filled before this
        // call.
        SuningNetTask<JSONObject> remoteTask = new GSProtoUpgradeTask(protoUpgradeRequestBean);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_UPGRADE_DATA);
        netTask.executeNetTask(remoteTask);
    }


    @Override
    public void getProtoUpgradeDetailData(String category, String brand) {
        // Unlike the out and stay repositories, this detail request sets no tag. Only the id and
        // the task's category and brand set it apart.
        SuningNetTask<JSONObject> remoteTask = new GSProtoUpgradeDetailTask(category, brand);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_UPGRADE_DETAIL_DATA);
        netTask.executeNetTask(remoteTask);
    }
}
