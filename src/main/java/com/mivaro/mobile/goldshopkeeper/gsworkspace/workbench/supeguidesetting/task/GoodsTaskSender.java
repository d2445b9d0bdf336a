/*
 * Builds the goods search and submit requests with ids 4 and 5, which GoodsSearchPresenter
 * matches, and runs them through the executor given at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.task;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request.ShelfGoodsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request.SuperGoodsSearchRequest;

public class GoodsTaskSender {

    private RequestExecutor taskExecutor;

    public GoodsTaskSender(RequestExecutor requestExecutor, SuningActivity suningActivity) {
        taskExecutor = requestExecutor;
        // The activity is set on the executor before any request runs.
        taskExecutor.setActivity(suningActivity);
    }

    /*** 搜索商品信息*/
    public void searchGoods( String distributorCode, String goodsCode, String pageNumber, String pageSize){
        SuperGoodsSearchRequest request = new SuperGoodsSearchRequest(distributorCode, goodsCode, pageNumber, pageSize);
        // Id 4 routes the reply to the search branch of GoodsSearchPresenter; id 5 below routes it
        // to the submit branch.
        request.setId(4);
        taskExecutor.execute(request);
    }

    /*** 商品上架提交*/
    public void submitGoods(String distributorCode, String storeCode, String distributorId, String goodsCode){
        ShelfGoodsRequest request = new ShelfGoodsRequest(distributorCode,storeCode, distributorId, goodsCode);
        request.setId(5);
        taskExecutor.execute(request);
    }

}
