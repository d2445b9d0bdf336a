/*
 * Fetches a goods item's history prices and sends the reply to a GsHistoryPriceView.
 * loadHistoryPrice starts the request through a StockGoodsRequester built with this presenter as
 * its callback, and the reply returns through onTaskResult, which acts only on task id 5. A
 * failed, empty or wrongly typed result is passed to StatisticsToolsUtil.bizCustomData and shown
 * as loadError; otherwise the whole response goes to showProductHistoryPrice.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request.StockGoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsHistoryPriceView;

public class HistoryPricePresenter extends BasePresenter<GsHistoryPriceView> {
    private final StockGoodsRequester model;

    public HistoryPricePresenter(SuningActivity activity) {
        // Handing this presenter to the requester is what lets finished tasks come back to
        // onTaskResult.
        model = new StockGoodsRequester(this, activity);
    }

    public void loadHistoryPrice(String goodsCode, String reqSourceType) {
        model.queryGoodsStatus(goodsCode, reqSourceType);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs before the guard, so it also sees null results and results that
        // arrive when no view is set.
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 5:// 历史价格
                if (result == null || !result.isSuccess() || result.getData() == null
                        || !(result.getData() instanceof GsHistoryPriceResp)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.loadError();
                } else {
                    GsHistoryPriceResp model = (GsHistoryPriceResp) result.getData();
                    if (model != null) {
                        view.showProductHistoryPrice(model);
                    } else {
                        view.noData();
                    }
                }
                break;
        }
    }
}
