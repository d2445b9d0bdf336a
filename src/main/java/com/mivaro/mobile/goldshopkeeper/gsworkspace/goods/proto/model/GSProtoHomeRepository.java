/*
 * Sends the home-screen requests by wrapping each call's arguments in its own task, stamping a
 * ProtoConstant id on it and handing it to the shared PSCActivityNetTask. The constructor attaches
 * the activity to that net task before any request can run. Each method returns at once with no
 * result, so the answer comes back through the net task, marked with the stamped id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.constant.ProtoConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GSProtoHomeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GsProtoSampleGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task.GsProtoSampleStatisticsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class GSProtoHomeRepository implements GSProtoHomeDataSource {

    private PSCActivityNetTask netTask;

    public GSProtoHomeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }


    @Override
    public void getProtoHomeData(String storeCode) {
        SuningNetTask<JSONObject> remoteTask = new GSProtoHomeTask(storeCode);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_HOME_DATA);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getSampleGoodsList(List<NameValuePair> params) {
        SuningNetTask<JSONObject> remoteTask = new GsProtoSampleGoodsListTask(params);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_SAMPLE_GOODS_LIST);
        netTask.executeNetTask(remoteTask);
    }

    @Override
    public void getSampleStatistics(List<NameValuePair> params) {
        SuningNetTask<JSONObject> remoteTask = new GsProtoSampleStatisticsTask(params);
        remoteTask.setId(ProtoConstant.TASK_ID_GET_PROTO_SAMPLE_STATISTICS);
        // Only the statistics request sets a loading type; the other two requests keep whatever
        // value their task starts with.
        remoteTask.setLoadingType(0);
        netTask.executeNetTask(remoteTask);
    }
}
