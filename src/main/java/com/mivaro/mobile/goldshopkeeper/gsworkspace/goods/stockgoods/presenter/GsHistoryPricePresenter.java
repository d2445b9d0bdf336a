/*
 * Requests a product's price history for an org code and passes the parsed GsHistoryPriceResp to
 * the view. onNetResult runs the base handling and drops the reply when either the result or the
 * view is null. It acts only on task id 5, the id the repository gives the history task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model.GsStockGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsHistoryPriceView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsHistoryPricePresenter extends PSCBaseActivityPresenter<GsHistoryPriceView> {
    private final GsStockGoodsRepository repository;


    public  GsHistoryPricePresenter(SuningLsyBaseActivity  context){
        repository =new GsStockGoodsRepository(this,context);
    }
    public void getHistoryPrice(String orgCode, String productCode) {
        repository.getHistoryPrice(orgCode, productCode);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }


        switch (task.getId()) {
            case 5: // 历史价格
                // Only a successful result whose data is a GsHistoryPriceResp reaches the view. A
                // successful result holding any other type goes to the error branch, which records
                // statistics and calls loadError.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsHistoryPriceResp) {
                    GsHistoryPriceResp bean = (GsHistoryPriceResp) result.getData();
                    if(bean!=null) {
                        mvpView.showProductHistoryPrice(bean);
                    }else{
                        mvpView.noData();
                    }
                    // This break leaves the switch on success; the error branch reaches the outer
                    // break instead.
                    break;
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }


            break;

        }
    }

}
