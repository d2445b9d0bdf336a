/*
 * Fetches a customer's delay-purchase history by customer id and mobile number and reports one of
 * four outcomes to the view. getDelayPurchaseHistory goes through the repository. onNetResult
 * handles only replies whose id is 10000, an id this class does not set itself, so it has to match
 * the repository's task.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PurchaseHistoryBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.PurchaseHistoryRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IGetDelayPurchaseHistoryView;

public class MSTDelayPurchaseHistoryPresenter extends PSCBaseActivityPresenter<IGetDelayPurchaseHistoryView> {

    private PurchaseHistoryRepository purchaseHistoryRepository;

    public MSTDelayPurchaseHistoryPresenter(SuningLsyBaseActivity activity) {
        purchaseHistoryRepository = new PurchaseHistoryRepository(this, activity);
    }

    /**
     * 获取购买记录
     *
     * @param custId
     * @param mobile
     */
    public void getDelayPurchaseHistory(String custId, String mobile) {
        purchaseHistoryRepository.getPurchaseHistory(custId, mobile);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 10000:
                // There are four outcomes. A failed or empty result calls loadError, and a bean
                // whose flag is false calls getDelayPurchaseHistoryFail. A successful bean with an
                // empty list calls noData. Otherwise the whole bean, not just its list, goes to
                // the view.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PurchaseHistoryBean purchaseHistoryBean = (PurchaseHistoryBean) result.getData();
                    if (purchaseHistoryBean.isSuccess()) {
                        // An empty list on a successful reply is not an error. For example, a
                        // customer with no purchases sees noData, and no statistics are recorded.
                        if (GeneralUtils.isNotNullOrZeroSize(purchaseHistoryBean.getData())) {
                            mvpView.getDelayPurchaseHistorySuccess(purchaseHistoryBean);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.getDelayPurchaseHistoryFail((BaseRespBean) result.getData());
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    // Transport failures are recorded for statistics as well as shown through
                    // loadError.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }

}
