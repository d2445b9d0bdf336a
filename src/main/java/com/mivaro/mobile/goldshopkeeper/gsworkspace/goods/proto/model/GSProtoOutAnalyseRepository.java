/*
 * Sends the out-analysis requests. Each one is built as a task carrying the call's arguments,
 * stamped with a ProtoConstant id and handed to the PSCActivityNetTask, which the constructor
 * first binds to the activity. The count and move requests also set a tag on the task besides the
 * id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.constant.ProtoConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoAnalyseDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoCountTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoMoveTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSProtoOutAnalyseRepository implements GSProtoOutAnalyseDataSource {

    private PSCActivityNetTask netTask;

    public GSProtoOutAnalyseRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    @Override
    public void getProtoOutAnalyseData(String storeCode, String category) {
        SuningNetTask<JSONObject> remoteTask = new GSProtoAnalyseDetailTask(storeCode, category);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_ANALYSE_DATA);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getProtoCount(String storeCode, String tag, String category) {
        // Category is not given to GSProtoCountTask. It travels only in the tag, joined after the
        // tag with a comma, so tag "A" and category "B" give "A,B", and a null category gives
        // "A,null".
        SuningNetTask remoteTask = new GSProtoCountTask(storeCode, tag);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_COUNT_DATA);
        remoteTask.setTag(tag + "," + category);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void move(String snCmmdtyCode, String category, String moveInventory) {
        SuningNetTask<JSONObject> remoteTask = new GSProtoMoveTask(snCmmdtyCode, category, moveInventory);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_MOVE_DATA);
        // The tag repeats the category that was already passed to the task.
        remoteTask.setTag(category);
        netTask.executeNetTask(remoteTask);
    }
}
