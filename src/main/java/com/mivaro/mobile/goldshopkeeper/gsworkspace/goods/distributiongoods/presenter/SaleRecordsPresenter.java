/*
 * Loads the sale records of one goods item for a SaleRecordsView. querySaleRecords passes store,
 * goods, city and town codes to a GoodsRequester that holds this presenter. onNetResult handles
 * only task id 3: it shows the inner data when the reply is a GsSaleRecordsResp, and otherwise
 * records the failure and shows the load-failed state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.requester.GoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.SaleRecordsView;

public class SaleRecordsPresenter extends BasePresenter<SaleRecordsView> {

    /**
     * This requester is built with this presenter, so its task id 3 reply lands in this class's
     * onNetResult.
     */
    private final GoodsRequester saleModel;

    public SaleRecordsPresenter(SuningActivity sunActivity) {
        saleModel = new GoodsRequester(this, sunActivity);
    }

    public void querySaleRecords(String storeCode, String cmmdtyCode, String cityCode, String townCode) {
        // All four codes are passed through in order without checks. The call goes to
        // queryGoodsStatus, and its reply is handled as task id 3.
        saleModel.queryGoodsStatus(storeCode, cmmdtyCode, cityCode, townCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // When there is no result or no view, the reply is dropped after the base class has
        // handled it.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 3:
                //数据处理
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof GsSaleRecordsResp) {
                    // The instanceof test above lets this cast pass; data of any other type goes
                    // to the failure branch.
                    GsSaleRecordsResp gsSaleRecordsResp = (GsSaleRecordsResp) result.getData();
                    if (gsSaleRecordsResp != null) {
                        view.showSaleRecords(gsSaleRecordsResp.getData());
                    } else {
                        view.showNoData();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // An unsuccessful reply, missing data and an unexpected data type all end
                    // here, with one statistics record first.
                    view.showLoadFailed();
                }
                break;
        }
    }
}
