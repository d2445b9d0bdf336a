/*
 * Drives the fragment that shows the amount detail list and the scan-code payment list for a time
 * range, reporting to a GSdayFundsListView. Both requests go through the fragment repository with
 * ids 122 and 125, and onNetResult dispatches on that id. Task 122 ends in showDataGetSuccess,
 * noData or loadError, and task 125 ends in showSweepCodePaymentDateSuccess, noData or loadError.
 * Other ids are dropped, as are responses that arrive with a null result or a null mvpView.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSSweepCodePaymentBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.model.GSdayFundsListFragmentRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSdayFundsListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GSdayFundsListFragmentPresenter extends PSCBaseFragmentPresenter<GSdayFundsListView> {

    private GSdayFundsListFragmentRepository repository;

    public GSdayFundsListFragmentPresenter(SuningLsyBaseFragment fragment) {
        // The presenter passes itself as the net task bound to the fragment, so both of its
        // requests run through it.
        repository = new GSdayFundsListFragmentRepository(this, fragment);
    }

    public void getFundsRecordListInfo(String startTime, String endTime) {
        repository.getFundsRecordListInfo(startTime, endTime);
    }

    //扫码支付
    public void getSweepCodePaymentList(String startTime, String endTime) {
        repository.getSweepCodePaymentList(startTime, endTime);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {

            switch (task.getId()) {
                case 122:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSfundsRecordBean) {
                        GSfundsRecordBean data = (GSfundsRecordBean) result.getData();
                        if (data == null) {
                            mvpView.noData();
                        } else {
                            GSfundsRecordBean.DataBean bean = data.getData();
                            // Rows are required: a DataBean whose detailData is null or empty
                            // yields noData even if its totals are set.
                            if (bean == null || bean.getDetailData() == null || bean.getDetailData().size() <= 0) {
                                mvpView.noData();
                            } else {
                                mvpView.showDataGetSuccess(bean);
                            }
                        }
                    } else {
                        mvpView.loadError();
                        // Transport or type failures report the task for statistics as well as
                        // showing loadError.
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                //扫码支付
                case 125:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSSweepCodePaymentBean) {
                        GSSweepCodePaymentBean resultBean = (GSSweepCodePaymentBean) result.getData();

                        // When the bean itself reports failure, its message is shown through
                        // PSCNetBackUtils. The view then gets noData rather than loadError, and no
                        // statistics are reported.
                        if (resultBean != null&&resultBean.isSuccess()) {
                            GSSweepCodePaymentBean.DataBean getCashAndReceiptData = resultBean.getData();

                            // The DataBean is shown only when getEmpWithAmountList() is non-null
                            // and non-empty.
                            if (getCashAndReceiptData != null && GeneralUtils.isNotNullOrZeroSize(getCashAndReceiptData.getEmpWithAmountList())) {
                                mvpView.showSweepCodePaymentDateSuccess(getCashAndReceiptData);
                            } else {
                                mvpView.noData();
                            }

                        } else {
                            PSCNetBackUtils.showFailedMessage(resultBean);
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;

            }
        }
    }
}
