/*
 * Loads a page of sale records for a time range and org code and shows them. Its view type comes
 * from the distribution-goods package, but results are still matched by task id 8, the id the
 * stock-goods repository gives the sale records task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model.GsStockGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsSaleRecordView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsSaleRecordPresenter extends PSCBaseActivityPresenter<GsSaleRecordView> {
    private final GsStockGoodsRepository repository;


    public  GsSaleRecordPresenter(SuningLsyBaseActivity  context){
        repository =new GsStockGoodsRepository(this,context);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null|| mvpView== null) {
            return;
        }
        switch (task.getId()) {
            case 8: // 销售记录
                // On success, bean.getData(), the records payload, goes to showSaleRecordSuccess.
                // A failed result or data of another type records statistics and calls loadError
                // without a message.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsSaleRecordsResp) {
                    GsSaleRecordsResp bean = (GsSaleRecordsResp) result.getData();
                    if(bean!=null) {
                        mvpView.showSaleRecordSuccess(bean.getData());
                    }else{
                        mvpView.noData();
                    }
                    break;
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
        }


    }
    /**
     * The paging and time strings and the org code are handed on unchanged; the reply comes back
     * through onNetResult as id 8.
     */
    public void getSaleRecord(String pageNum, String pageSize, String startTime, String endTime,String orgCode) {
        repository.getSaleRecordListInfo(pageNum, pageSize, startTime, endTime,orgCode);
    }
}
