/*
 * Sends product-code changes and turns their replies into view calls. updateCode forwards to a
 * repository built with this presenter as its net task. onNetResult reacts only to task id 17 and
 * splits outcomes three ways: a confirmed success, a business failure reported inside the response
 * bean, and a failed or unexpected result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model.GsStockGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsCodeManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsCodeManagePresenter extends PSCBaseActivityPresenter<GsCodeManageView> {
    private final GsStockGoodsRepository repository;


    public  GsCodeManagePresenter(SuningLsyBaseActivity  context){
        repository =new GsStockGoodsRepository(this,context);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // super.onNetResult still runs first; returning here keeps the handler from calling
        // methods on a null view.
        if (result == null|| mvpView== null) {
            return;
        }
        switch (task.getId()) {
            case 17: // 改码
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean  bean = (BaseRespBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.showUpdateSuccess();
                    } else {
                        mvpView.noData();
                        GSNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    // Failed result or data of another type: the task is recorded for statistics,
                    // and the failure message helper gets null because there is no bean to read.
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                    mvpView.loadError();

                }
                break;


        }
    }

    public void updateCode(String productId, String orgCode, String newProductoccode) {
        repository.updateCode(productId, orgCode, newProductoccode);
    }
}
