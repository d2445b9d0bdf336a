/*
 * Sends the cloud-storage moving screen's requests. Each DataSource method builds one request
 * task, tags it with an id (1, 2, 4, 256 or 2048, all distinct) and runs it through the shared
 * PSCActivityNetTask bound in the constructor. The methods return nothing and only start the
 * request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.AddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BatchAddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStorageListParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.MovingCloudStorageContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.AddCloudStorageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.BatchAddCloudStorageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.CheckStoreBillTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.QueryCloudStorageListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetCategroyListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import org.json.JSONObject;

public class MovingCloudStorageRepository implements MovingCloudStorageContract.DataSource {

    /**
     * The local variables named netTask in each method shadow this field, so this.netTask is the
     * executor and the bare name is the request.
     */
    private PSCActivityNetTask netTask;

    public MovingCloudStorageRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the executor to the activity once, before any request is sent.
        this.netTask.setActivity(activity);
    }

    @Override
    public void getCloudStorageList(QueryCloudStorageListParams params) {
        SuningNetTask<JSONObject> netTask = new QueryCloudStorageListTask(params);
        netTask.setId(2);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void addToCloudStorage(AddCloudStorageParams params) {
        SuningNetTask<JSONObject> netTask = new AddCloudStorageTask(params);
        netTask.setId(4);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void batchAddToCloudStorage(BatchAddCloudStorageParams params) {
        SuningNetTask<JSONObject> netTask = new BatchAddCloudStorageTask(params);
        // The single and batch adds use separate task classes and ids (4 and 256), so their
        // requests stay distinguishable.
        netTask.setId(256);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void checkStoreBill(int type) {
        // Held as the concrete CheckStoreBillTask so setType can be called. Here the type is set
        // after construction instead of being passed to the constructor.
        CheckStoreBillTask netTask = new CheckStoreBillTask();
        netTask.setId(2048);
        netTask.setType(type);
        this.netTask.executeNetTask(netTask);
    }

    // 获取全部品类信息
    @Override
    public void getAllCategoryList() {
        // The store code is read from AddressUtil at call time, so the request uses whichever
        // store is current when it is made, and the caller passes no parameters.
        SuningNetTask<JSONObject> netTask = new GsGetCategroyListTask(AddressUtil.getCurrentStoreInfo().getStoreCode());
        netTask.setId(1);
        this.netTask.executeNetTask(netTask);
    }
}
