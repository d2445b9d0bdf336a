/*
 * Loads one page of purchase records for a card number and gives them to a GsPurchaseRecordsView.
 * loadPurchaseRecords forwards the paging values to the shared StockGoodsRequester, and
 * onTaskResult acts only on task id 7. A failed, empty or wrongly typed reply is passed to
 * StatisticsToolsUtil.bizCustomData and reported as onNetError; otherwise the response's inner
 * data goes to showPurchaseRecord.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request.StockGoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsPurchaseRecordsView;

public class PurchaseRecordsPresenter extends BasePresenter<GsPurchaseRecordsView> {
    private final StockGoodsRequester model;

    public PurchaseRecordsPresenter(SuningActivity activity) {
        model = new StockGoodsRequester(this, activity);
    }

    /**
     * page and size stay strings and are passed on unparsed, together with cardNo and the source
     * type.
     */
    public void loadPurchaseRecords(String page, String size, String cardNo, String reqSourceTyp) {
        model.queryPurchaseRecords(page, size, cardNo, reqSourceTyp);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base call comes before the null guard, so it also runs for null results and when no
        // view is set.
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 7:// 采购记录
                if (result == null || !result.isSuccess() || result.getData() == null
                        || !(result.getData() instanceof GsPurchaseRecordsResp)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onNetError();
                } else {
                    GsPurchaseRecordsResp model = (GsPurchaseRecordsResp) result.getData();
                    if (model != null) {
                        // The view receives the inner data exactly as returned, with no further
                        // check here.
                        view.showPurchaseRecord(model.getData());
                    } else {
                        view.onDataError();
                    }
                }
                break;
        }
    }
}
