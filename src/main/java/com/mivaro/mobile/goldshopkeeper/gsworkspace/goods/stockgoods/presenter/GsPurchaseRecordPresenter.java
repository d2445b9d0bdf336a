/*
 * Loads one page of purchase records for a time range and shows them. getPurchaseRecord forwards
 * its paging and time strings to the repository. After the base handling and null checks,
 * onNetResult handles only task id 7 and either passes the records from GsPurchaseRecordsResp to
 * the view or reports a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model.GsStockGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsPurchaseRecordView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsPurchaseRecordPresenter extends PSCBaseActivityPresenter<GsPurchaseRecordView> {
    private final GsStockGoodsRepository repository;


    public  GsPurchaseRecordPresenter(SuningLsyBaseActivity  context){
        repository =new GsStockGoodsRepository(this,context);
    }
    /**
     * Unlike the sale records request, this one takes no org code.
     */
    public void getPurchaseRecord(String pageNum, String pageSize, String startTime, String endTime) {
        repository.getPurchaseRecordListInfo(pageNum, pageSize, startTime, endTime);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null|| mvpView== null) {
            return;
        }
        switch (task.getId()) {
            case 7: // 进货记录
                // Any result that failed, has no data or holds data of another type falls to the
                // else branch. That branch records the task for statistics before calling
                // loadError, and no failure message is shown.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsPurchaseRecordsResp) {
                    GsPurchaseRecordsResp bean = (GsPurchaseRecordsResp) result.getData();
                            if(bean!=null) {
                                mvpView.showPurchaseRecordSuccess(bean.getData());
                            }else{
                                mvpView.noData();
                            }
                    break;
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }

        }


    }
}
