/*
 * Builds the three category-screen requests and hands each to the shared RequestExecutor. Each is
 * tagged with the id its presenter switches on: 1 for categories, 2 for goods, 3 for saving.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.task;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request.CategoryListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request.DeleteGoodsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.request.SuperGoodsListRequest;

public class CategoryTaskSender{

    private RequestExecutor taskExecutor;

    /**
     * Binds the executor to the activity once, before any request is sent.
     */
    public CategoryTaskSender(RequestExecutor requestExecutor, SuningActivity suningActivity) {
        taskExecutor = requestExecutor;
        taskExecutor.setActivity(suningActivity);
    }

    /*** 获取类目的推荐商品列表*/
    public void requestGoodsByCategory( String distributorCode, String storeCode){
        SuperGoodsListRequest request = new SuperGoodsListRequest(distributorCode, storeCode);
        // Id 2 must match case 2 in CategoryPresenter.onJsonTaskResult; changing one without the
        // other routes the reply to the wrong branch or to none.
        request.setId(2);
        taskExecutor.execute(request);
    }

    /*** 获取类目信息*/
    public void requestCategoryInfo(String distributorCode){
        CategoryListRequest request = new CategoryListRequest(distributorCode);
        request.setId(1);
        taskExecutor.execute(request);
    }

    public void saveSuperGuide( String distributorCode, String storeCode,String consumerCode, String categoryId){
        // Saving is sent as a DeleteGoodsRequest carrying all four values.
        DeleteGoodsRequest request = new DeleteGoodsRequest(distributorCode, storeCode, consumerCode, categoryId);
        request.setId(3);
        taskExecutor.execute(request);
    }



}
