/*
 * Requests stock-taking records for a screen and hands either the record data or the failed
 * response to the view. The request goes through a StockTakingRepository created with this
 * presenter. The reply returns through onNetResult after the base-class handler has run. Only id 1
 * is handled, and failures are logged with the task through StatisticsToolsUtil before the view's
 * error method is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model.StockTakingRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.IStockTakingRecordsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class StockTakingRecordsPresenter extends PSCBaseActivityPresenter<IStockTakingRecordsView> {

    private StockTakingRepository stockTakingRepository;

    public StockTakingRecordsPresenter(SuningLsyBaseActivity mContext) {
        stockTakingRepository = new StockTakingRepository(this, mContext);
    }

    /**
     * 获取盘点记录
     *
     * @param reqBean
     * @param taskId
     */
    public void getStockTakingRecords(StockTakingRecordsReqBean reqBean, String taskId) {
        // The constant 1 is the third argument to the repository and is also the id that the
        // switch in onNetResult matches.
        stockTakingRepository.getStockTakingRecords(reqBean, taskId, 1);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 1:
                // The instanceof test guards the cast, so a reply of another type is treated as a
                // failure instead of throwing.
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof StockTakingRecordsRespBean) {
                    StockTakingRecordsRespBean stockTakingRecordsRespBean = (StockTakingRecordsRespBean) result.getData();
                    if (stockTakingRecordsRespBean.isSuccess() && stockTakingRecordsRespBean.getData() != null) {
                        mvpView.getStockTakingRecordsSuccess(stockTakingRecordsRespBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // A parsed response that failed or has no data is passed whole to the
                        // view, while the transport-failure path below passes null instead, so the
                        // error method must accept both.
                        mvpView.getStockTakingRecordsError(stockTakingRecordsRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getStockTakingRecordsError(null);
                }
                break;
        }
    }
}
