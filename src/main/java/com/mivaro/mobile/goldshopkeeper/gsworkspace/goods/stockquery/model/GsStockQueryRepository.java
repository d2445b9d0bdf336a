/*
 * Builds one network task per stock query operation and runs each on the executor given at
 * construction, whose activity is bound once in the constructor. Every method starts its request
 * and returns at once. The ids set here are the ones GsStockQueryPresenter switches on: 1 goods, 3
 * categories, 5 warehouse check, 6 city check, 24 brands and 25 inventory.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetBrandListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetCategroyListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task.GsStockQueryInventoryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task.GsStockQueryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.CheckCityTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.CheckShowWarehouseTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GsStockQueryRepository implements GsStockQuerySource {
    private PSCActivityNetTask netTask ;

    public GsStockQueryRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask ;
        this.netTask.setActivity(activity);
    }

    @Override
    public void checkCity() {
        // The local netTask shadows the executor field, which is why each method reaches the
        // executor through this.netTask.
        SuningNetTask<JSONObject> netTask = new CheckCityTask() ;
        netTask.setId(6);
        netTask.setLoadingType(0);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void checkShowWarehouse() {
        SuningNetTask<JSONObject> netTask = new CheckShowWarehouseTask() ;
        netTask.setId(5);
        netTask.setLoadingType(0);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getBrandList(String storeCode, String categoryId) {
        SuningNetTask<JSONObject> netTask = new GsGetBrandListTask(storeCode, categoryId) ;
        netTask.setId(24);
        netTask.setLoadingType(0);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getCategoryList(String storeCode) {
        SuningNetTask<JSONObject> netTask = new GsGetCategroyListTask(storeCode) ;
        // Category requests share id 3 with the transfer request in CloudStorageDetailPresenter,
        // but the two run on different presenter objects, so their results do not mix.
        netTask.setId(3);
        netTask.setLoadingType(0);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getGoodsList(String storeCode, String brandCode, String cataGroupId, String keyword, String selectRange, String pageIndex, String pageSize) {
        SuningNetTask<JSONObject> netTask = new GsStockQueryTask(storeCode, brandCode, cataGroupId, keyword, selectRange, pageIndex, pageSize) ;
        // Unlike the other requests, no loading type is set here, so this task keeps whatever
        // default it has.
        netTask.setId(1);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getInventoryList(String storeCode, String brandCode, String cmmdtyTypeCode, String keyword, String sortField, String sortType, String pageIndex, String pageSize, String attributeNames) {
        // All nine string arguments pass to the task in the same order; because pageIndex and
        // pageSize are both strings, swapping them would still compile.
        SuningNetTask<JSONObject> netTask = new GsStockQueryInventoryTask(storeCode, brandCode, cmmdtyTypeCode, keyword, sortField, sortType, pageIndex, pageSize, attributeNames);
        netTask.setId(25);
        netTask.setLoadingType(0);
        this.netTask.executeNetTask(netTask);
    }
}
