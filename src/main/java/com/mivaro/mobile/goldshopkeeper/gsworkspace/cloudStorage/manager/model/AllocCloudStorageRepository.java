/*
 * Sends the allocation screen's server requests. Each DataSource method wraps its parameters in a
 * specific SuningNetTask, gives it a numeric id and hands it to one shared PSCActivityNetTask. The
 * ids used here (8, 32, 128, 16, 64, 16384) are distinct powers of two, and the id is the only
 * thing separating the single and batch delete requests, which share a task class. Each method
 * returns nothing and only starts its request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.DeleteAllocGoodsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStoreDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.StartAllocParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.UpdateAllocLineNumberParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.AllocateCloudStorageContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.CheckMassRetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.DeleteAllocGoodsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.QueryCloudStorageDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.StartAllocTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.UpdateAllocLineNumberTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class AllocCloudStorageRepository implements AllocateCloudStorageContract.DataSource {
    /**
     * The local variables named netTask in each method shadow this field, so this.netTask is the
     * executor and the bare name is the request.
     */
    private PSCActivityNetTask netTask;

    public AllocCloudStorageRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the executor to the activity once, before any request is sent.
        this.netTask.setActivity(activity);
    }

    // 获取调拨列表
    @Override
    public void queryAllocList(QueryCloudStoreDetailParams params) {
        SuningNetTask<JSONObject> netTask = new QueryCloudStorageDetailTask(params);
        netTask.setId(8);
        // Only this request sets loading type 1. changeAllocNumber and checkMassRetail set 0, and
        // the others keep the task's default.
        netTask.setLoadingType(1);
        this.netTask.executeNetTask(netTask);

    }

    // 删除商品
    @Override
    public void deleteAllocGoods(DeleteAllocGoodsParams deleteAllocGoodsParams) {
        SuningNetTask<JSONObject> netTask = new DeleteAllocGoodsTask(deleteAllocGoodsParams);
        netTask.setId(32);
        this.netTask.executeNetTask(netTask);

    }

    // 批量删除
    @Override
    public void deleteAllocGoodsBatch(DeleteAllocGoodsParams deleteAllocGoodsParams) {
        SuningNetTask<JSONObject> netTask = new DeleteAllocGoodsTask(deleteAllocGoodsParams);
        // Same task class and parameter type as deleteAllocGoods; id 128 instead of 32 is what
        // marks this as a batch delete.
        netTask.setId(128);
        this.netTask.executeNetTask(netTask);
    }

    // 修改数量
    @Override
    public void changeAllocNumber(UpdateAllocLineNumberParams updateAllocLineNumberParams) {
        SuningNetTask<JSONObject> netTask = new UpdateAllocLineNumberTask(updateAllocLineNumberParams);
        netTask.setId(16);
        netTask.setLoadingType(0);
        this.netTask.executeNetTask(netTask);
    }

    // 开始调拨
    @Override
    public void startAllocate(StartAllocParams startAllocParams) {
        SuningNetTask<JSONObject> netTask = new StartAllocTask(startAllocParams);
        netTask.setId(64);
        this.netTask.executeNetTask(netTask);
    }

    // 校验关联大店
    @Override
    public void checkMassRetail(String storeGrayNo, String massRetailId, String distCode, String varietyNum) {
        SuningNetTask<JSONObject> netTask = new CheckMassRetailTask(storeGrayNo, massRetailId, distCode, varietyNum);
        // The four string arguments go to the task constructor unchanged, in the given order.
        netTask.setId(16384);
        netTask.setLoadingType(0);
        this.netTask.executeNetTask(netTask);
    }
}
