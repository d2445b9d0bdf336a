/*
 * Presenter for the stock query list screen. queryStock and queryCategories forward their
 * arguments to a StockQueryRequester built with this presenter as callback, and onTaskResult then
 * sorts finished tasks by id. Id 1 carries a GsStockQueryResp page for showStockList or, on
 * failure, showLoadError. Id 3 carries a GsCategoryListNewBean for showCategories, and any other
 * id is ignored.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter.StockQueryRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.StockQueryView;

/**
 * 描 述 :库存查询列表presenter
 */
public class StockQueryPresenter extends BasePresenter<StockQueryView> {

    private final StockQueryRequester model;

    public StockQueryPresenter(SuningActivity view) {
        model = new StockQueryRequester(this, view);
    }

    /**
     * All filters and paging values are passed as strings, unchanged, straight to the requester.
     */
    public void queryStock(String storeCode,String keyWord, String categoryCode, String barCode, String pageNum, String pageSize) {
        model.queryStock(storeCode,keyWord,categoryCode,barCode,pageNum,pageSize);
    }

    /**
     * Only the store code is needed; the requester's queryGoodsStock issues the call.
     */
    public void queryCategories(String storeCode) {
        model.queryGoodsStock(storeCode);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                // A failed stock load shows the load error first, then reports the task for
                // statistics.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.showLoadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                GsStockQueryResp response = (GsStockQueryResp) result.getData();
                if (response == null) {
                    view.showEmpty();
                } else {
                    view.showStockList(response.getData());
                }

                break;
            case 3:
                // A failed category load only reports the task; the view gets no error callback.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }

                GsCategoryListNewBean categoryListBean = (GsCategoryListNewBean) result.getData();
                // showCategories is called only when GeneralUtils.isNotNull accepts the bean, so
                // the view never receives a rejected bean.
                if (GeneralUtils.isNotNull(categoryListBean)) {
                    view.showCategories(categoryListBean);
                }
                break;
            default:
                break;
        }
    }
}
