/*
 * Sends the out screen's requests. Each method wraps its arguments in a task, stamps it with a
 * ProtoConstant id and hands it to the PSCActivityNetTask, which the constructor binds to the
 * activity first. Nothing is returned. The id, and for detail, count and move also the tag, is
 * what sets one request's task apart from another's. getProtoCount and move match
 * GSProtoOutAnalyseRepository line for line, ids and tags included.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.constant.ProtoConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoCategorysTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoCountTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoMoveTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoOutTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoUpgradeDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSProtoOutRepository implements GSProtoOutDataSource {

    private PSCActivityNetTask netTask;

    public GSProtoOutRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    @Override
    public void getCategorys() {
        SuningNetTask<JSONObject> remoteTask = new GSProtoCategorysTask();
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_CATEGORY_DATA);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getProtoDetailData(String category, String brand, int tag) {
        SuningNetTask<JSONObject> remoteTask = new GSProtoUpgradeDetailTask(category, brand);
        // The int tag goes on the task and not into the request, so two detail requests with the
        // same category and brand still differ by it.
        remoteTask.setTag(tag);
        // This is the same id that GSProtoUpgradeRepository and GSProtoStayRepository use for
        // detail, since all three build the same GSProtoUpgradeDetailTask.
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_UPGRADE_DETAIL_DATA);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getProtoOutData(ProtoUpgradeRequestBean protoUpgradeRequestBean) {
        SuningNetTask<JSONObject> remoteTask = new GSProtoOutTask(protoUpgradeRequestBean);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_OUT_DATA);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getProtoCount(String storeCode, String tag, String category) {
        SuningNetTask remoteTask = new GSProtoCountTask(storeCode, tag);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_COUNT_DATA);
        // Category is carried only in the tag, written as the tag, a comma, then the category.
        remoteTask.setTag(tag + "," + category);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void move(String snCmmdtyCode, String category, String moveInventory) {
        SuningNetTask<JSONObject> remoteTask = new GSProtoMoveTask(snCmmdtyCode, category, moveInventory);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_MOVE_DATA);
        remoteTask.setTag(category);
        netTask.executeNetTask(remoteTask);
    }
}
