/*
 * Fetches the detail of one goods code and relays the raw result of a second task to a
 * GsStockGoodsDetailView. loadDetail forwards status and code to the shared StockGoodsRequester.
 * onTaskResult then handles task id 4, showing a valid GsStockGoodsDetailResp or else calling
 * loadError and passing the task to bizCustomData. It also handles task id 6, whose result goes to
 * the view unchecked.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request.StockGoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsStockGoodsDetailView;

public class StockGoodsDetailPresenter extends BasePresenter<GsStockGoodsDetailView> {
    private final StockGoodsRequester model;

    public StockGoodsDetailPresenter(SuningActivity activity) {
        model = new StockGoodsRequester(this, activity);
    }

    /**
     * Argument order is status then code; both go to queryGoodsCodes as given.
     */
    public void loadDetail(String goodsStatus, String goodsCode) {
        model.queryGoodsCodes(goodsStatus, goodsCode);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 4:// 获取单个货品编码详情
                if (result == null || !result.isSuccess() || result.getData() == null
                        || !(result.getData() instanceof GsStockGoodsDetailResp)) {
                    view.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GsStockGoodsDetailResp model = (GsStockGoodsDetailResp) result.getData();
                    if (model != null) {
                        view.showSinglePricingDetailInfo(model);
                    }
                }
                break;
            // Unlike id 4, the view gets the whole result, failed or not, and must inspect it
            // itself. Because of the guard above, the result is never null here. The presenter
            // only adds the bizCustomData call when the request failed or returned no data.
            case 6:// 结果直接交给页面处理
                view.saveCommodityMessage(result);
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

}
