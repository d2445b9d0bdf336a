/*
 * Loads a page of sale records for one goods item. getSaleRecord forwards the SKU, the date range
 * and the page number to the repository as strings, and onNetResult handles the reply whose task
 * id is 3. A successful reply whose data is a GsSaleRecordsResp passes its inner data to
 * showSaleRecordSuccess. A failed request or data of any other type is logged through
 * StatisticsToolsUtil and ends in loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.model.GsDistributionGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsSaleRecordView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsSaleRecordPresenter extends PSCBaseActivityPresenter<GsSaleRecordView>{

    /**
     * Created once in the constructor from this presenter and the activity.
     */
    private final GsDistributionGoodsRepository repository;

    public GsSaleRecordPresenter(SuningLsyBaseActivity baseContext) {
        this.repository = new GsDistributionGoodsRepository(this, baseContext);
    }

    /**
     * 获取销售记录列表
     */
    public void getSaleRecord(String goodsSku, String startDate, String endDate, String pageNum) {
        // The presenter keeps no paging or date state, so the caller decides on each call which
        // range and page to request.
        repository.getSaleRecordListInfo(goodsSku, startDate, endDate, pageNum);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                //查询商品销售记录列表
                case 3:
                    // Because of the instanceof check, data of any other type takes the loadError
                    // branch instead of reaching the cast.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsSaleRecordsResp ) {
                        GsSaleRecordsResp saleRecords = (GsSaleRecordsResp) result.getData();
                        if (saleRecords != null) {
                            mvpView.showSaleRecordSuccess(saleRecords.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }
}
