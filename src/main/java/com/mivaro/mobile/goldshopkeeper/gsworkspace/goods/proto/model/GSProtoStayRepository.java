/*
 * Sends the stay screen's requests the same way as the other repositories: one task per call with
 * a ProtoConstant id on it, handed to the shared PSCActivityNetTask. The constructor binds that
 * net task to the activity before any request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.constant.ProtoConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoCategorysTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoStayTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoUpgradeDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSProtoStayRepository implements GSProtoStayDataSource {

    private PSCActivityNetTask netTask;

    public GSProtoStayRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    @Override
    public void getProtoStayData(ProtoUpgradeRequestBean protoUpgradeRequestBean) {
        SuningNetTask<JSONObject> remoteTask = new GSProtoStayTask(protoUpgradeRequestBean);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_STAY_DATA);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getCategorys() {
        // The category task takes no arguments, and it is built and stamped here just as in
        // GSProtoOutRepository.
        SuningNetTask<JSONObject> remoteTask = new GSProtoCategorysTask();
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_CATEGORY_DATA);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getProtoDetailData(String category, String brand, int tag) {
        // The detail request reuses the upgrade-detail task and id. Between calls with the same
        // category and brand, only the int tag set on the task differs.
        SuningNetTask<JSONObject> remoteTask = new GSProtoUpgradeDetailTask(category, brand);
        remoteTask.setTag(tag);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_UPGRADE_DETAIL_DATA);
        netTask.executeNetTask(remoteTask);
    }
}
