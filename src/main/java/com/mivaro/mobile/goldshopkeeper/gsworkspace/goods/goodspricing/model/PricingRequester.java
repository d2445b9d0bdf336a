/*
 * Builds each goods-pricing network task, gives it a numeric id and hands it to one of two
 * runners; the presenter that owns the runner later tells results apart by that id. The fragment
 * constructor sets only taskRunner, and the activity constructor sets only activityRunner; each
 * attaches its runner to the given screen first. The two list requests go through taskRunner,
 * while the save, detail, price and category requests go through activityRunner. A requester must
 * therefore be built with the constructor that matches the methods its caller uses.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request.DeliveryGoodsListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request.DeliveryPriceDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.net.GetPriceDetail;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.net.ModifyDeliveryPriceRatio;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.net.ModifyStockPrice;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.net.StockGoodsList;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetFilterRequest;

public class PricingRequester {
    /**
     * Set only by the fragment constructor; used by requestStockGoodsList and
     * requestDistributionList.
     */
    private FragmentNetTask taskRunner;
    /**
     * Set only by the activity constructor; used by every other request method.
     */
    private RequestExecutor activityRunner;

    public PricingRequester(FragmentNetTask task, BaseFragment fragment) {
        taskRunner = task;
        // The runner is attached to the fragment here, before any task is executed through it.
        task.attach(fragment);
    }

    public PricingRequester(RequestExecutor runner, SuningActivity activity) {
        activityRunner = runner;
        runner.attach(activity);
    }

    public void requestStockGoodsList(String empCode, String pageIdx, String pageSize,
                                      String barCode, String categoryId, String storeMode) {
        StockGoodsList task = new StockGoodsList(empCode, pageIdx, pageSize,
                barCode, categoryId, storeMode);
        // requestDistributionDetail also uses id 5, but on activityRunner; in the shown
        // presenters, StockGoodsListPresenter and GoodsDetailPresenter each handle only one of the
        // two.
        task.setId(5);
        taskRunner.execute(task);
    }

    public void requestDistributionList(GsDistributionListReqBean listBean) {
        DeliveryGoodsListRequest task = new DeliveryGoodsListRequest(listBean);
        task.setId(1);
        taskRunner.execute(task);
    }

    public void requestSavePrice(String empCode, String storeCode, String commodityCode, String retailPriceRatio, String guidePriceRatio) {
        ModifyDeliveryPriceRatio task = new ModifyDeliveryPriceRatio(empCode, storeCode, commodityCode,
                retailPriceRatio, guidePriceRatio);
        task.setId(2);
        activityRunner.execute(task);
    }

    public void requestSaveRatio(String storeCode, String empCode, String commodityCode, String retailPrice, String guidePrice) {
        ModifyStockPrice task = new ModifyStockPrice(storeCode, empCode, commodityCode,
                retailPrice, guidePrice);
        // requestCategoryList also uses id 3; CategoryListPresenter and GoodsPricePresenter each
        // issue only one of the two, so each one's case 3 sees a single kind of response.
        task.setId(3);
        activityRunner.execute(task);
    }

    public void requestDistributionDetail(GsDistributionDetailReqBean detailReq) {
        DeliveryPriceDetailRequest task = new DeliveryPriceDetailRequest(detailReq);
        task.setId(5);
        activityRunner.execute(task);
    }

    public void requestGoodsPrice(String empCode, String commodityCode) {
        GetPriceDetail task = new GetPriceDetail(empCode, commodityCode);
        // GoodsPricePresenter matches id 18 to route this response to showStockPrice.
        task.setId(18);
        activityRunner.execute(task);
    }

    public void requestCategoryList(String storeCode) {
        GetFilterRequest task = new GetFilterRequest(storeCode);
        task.setId(3);
        // Only the category request sets a loading type; its effect is decided by the task class.
        task.setLoadingType(0);
        activityRunner.execute(task);
    }
}
