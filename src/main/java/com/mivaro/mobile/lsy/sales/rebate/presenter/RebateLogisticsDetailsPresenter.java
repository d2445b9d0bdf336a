/*
 * Looks up order tracking for a rebate and shows it in an activity view. getOrderFollow passes the
 * order number to a SupplierRebateRepository, and onNetResult handles the reply under task id 9.
 * It calls getOrderFollowSuccess only when the response exists, its code is "000000" and its data
 * is non-null. Every other outcome ends in the view's loadError.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.RebateLogisticsDetailsView;

public class RebateLogisticsDetailsPresenter extends PSCBaseActivityPresenter<RebateLogisticsDetailsView> {
    private SupplierRebateRepository supplierRebateRepository;

    public RebateLogisticsDetailsPresenter(SuningLsyBaseActivity mvpView) {
        supplierRebateRepository = new SupplierRebateRepository(this, mvpView);
    }

    /**
     * No task id is passed here; the handler below acts only on replies tagged 9.
     */
    public void getOrderFollow(String orderNo) {
        supplierRebateRepository.getOrderFollow(orderNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            // Ids other than 9 match no case, so their replies produce no callback.
            switch (task.getId()) {
                case 9://查询订单跟踪
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        RebateLogisticsRespBean rebateLogisticsRespBean = (RebateLogisticsRespBean) result.getData();
                        if (rebateLogisticsRespBean != null) {
                            // A code other than "000000" is logged to statistics and shows the
                            // load error.
                            if ("000000".equals(rebateLogisticsRespBean.getCode())) {

                                // This is the one failure path that is not recorded in statistics:
                                // a code of "000000" with no data still shows loadError.
                                if (rebateLogisticsRespBean.getData() != null) {
                                    mvpView.getOrderFollowSuccess(rebateLogisticsRespBean.getData());
                                } else {
                                    mvpView.loadError();
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.loadError();
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        // A failed call or a missing payload is recorded before loadError, as the
                        // bad-code path is.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
            }
        }

    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
