/*
 * Loads mobile cash receipts for a start and end time in a fragment and reports them to a
 * GSMobileCashReceiptView. getMobileCashReceiptList sends task 126. onNetResult shows the whole
 * DataBean through showSweepCodePaymentDateSuccess when it has detail entries, calls noData when
 * it does not, and calls showSweepCodePaymentDateFail on failure. Unlike the other presenters
 * here, it neither calls loadError nor reports failures for statistics.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GsMobileCashReceiptBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.model.GSdayFundsListFragmentRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSMobileCashReceiptView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GSMobileCashReceiptPresenter extends PSCBaseFragmentPresenter<GSMobileCashReceiptView> {

    private GSdayFundsListFragmentRepository repository;

    public GSMobileCashReceiptPresenter(SuningLsyBaseFragment fragment) {
        repository = new GSdayFundsListFragmentRepository(this, fragment);
    }

    public void getMobileCashReceiptList(String startTime, String endTime) {
        repository.getMobileCashReceiptList(startTime, endTime);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                //手机现金专用接口
                case 126:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsMobileCashReceiptBean) {
                        GsMobileCashReceiptBean resultBean = (GsMobileCashReceiptBean) result.getData();
                        GsMobileCashReceiptBean.DataBean getCashAndReceiptData = resultBean.getData();

                        // The bean's own success flag is checked apart from the transport result,
                        // so a response that arrives but reports failure shows the bean's message.
                        if (resultBean.isSuccess()) {
                            if (getCashAndReceiptData != null && GeneralUtils.isNotNullOrZeroSize(getCashAndReceiptData.getDetailList())) {
                                mvpView.showSweepCodePaymentDateSuccess(getCashAndReceiptData);
                            } else {
                                mvpView.noData();
                            }
                        } else {
                            mvpView.showSweepCodePaymentDateFail(resultBean.getMsg());
                        }
                    } else {
                        // A failed call, missing data or another bean type reaches the view as a
                        // failure with an empty message.
                        mvpView.showSweepCodePaymentDateFail("");
                    }
                    break;
            }
        }
    }
}
