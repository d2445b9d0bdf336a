/*
 * Loads one page of sale records for a card number and passes them to a GsSaleRecordsView.
 * loadSaleRecords forwards the paging values to the shared StockGoodsRequester, and onTaskResult
 * acts only on task id 8. A failed, empty or wrongly typed reply is passed to
 * StatisticsToolsUtil.bizCustomData and reported as onNetError; otherwise the response's inner
 * data goes to showSaleRecord.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request.StockGoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsSaleRecordsView;

public class SaleRecordsPresenter extends BasePresenter<GsSaleRecordsView> {
    private final StockGoodsRequester model;

    public SaleRecordsPresenter(SuningActivity activity) {
        model = new StockGoodsRequester(this, activity);
    }

    /**
     * page and size stay strings and are passed on unparsed.
     */
    public void loadSaleRecords(String page, String size, String cardNo, String reqSourceTyp) {
        model.querySaleRecords(page, size, cardNo, reqSourceTyp);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base call runs before the guard, so it also sees null results and results that
        // arrive when no view is set.
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 8:// 销售记录
                if (result == null || !result.isSuccess() || result.getData() == null
                        || !(result.getData() instanceof GsSaleRecordsResp)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onNetError();
                } else {
                    GsSaleRecordsResp model = (GsSaleRecordsResp) result.getData();
                    if (model != null) {
                        // Only the inner data reaches the view, with no further check here.
                        view.showSaleRecord(model.getData());
                    } else {
                        view.onDataError();
                    }
                }
                break;
        }
    }
}
