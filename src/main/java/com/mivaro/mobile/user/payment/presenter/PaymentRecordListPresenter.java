/*
 * Fetches a page of payment records for a fragment. getPaymentRecord passes the given name-value
 * pairs to a PaymentListRepository built with this presenter. Task id 1 is handled in onNetResult.
 * A non-empty list goes to showDataGetSuccess, and an empty or missing list goes to
 * showDataGetFailed. A failed or mistyped request goes to loadError and is recorded in statistics.
 */
package com.mivaro.mobile.user.payment.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.bean.PaymentRet;
import com.mivaro.mobile.user.payment.model.PaymentListRepository;
import com.mivaro.mobile.user.payment.view.PaymentRecordView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * <p/>
 * Description：交款记录列表Presenter
 */
public class PaymentRecordListPresenter extends PSCBaseFragmentPresenter<PaymentRecordView> {
    private PaymentListRepository repository;

    public PaymentRecordListPresenter(SuningLsyBaseFragment context) {
        // This is the fragment-scoped repository; it gets this presenter back as the receiver of
        // results.
        repository = new PaymentListRepository(this, context);
    }

    /**
     * The caller builds the query parameters; they are forwarded as given.
     */
    public void getPaymentRecord(List<NameValuePair> parray) {
        repository.getPaymentList(parray);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive after the view has detached are ignored.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:

                    // The request must succeed and carry a PaymentRet; otherwise the whole load
                    // counts as an error.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof PaymentRet) {
                        PaymentRet paymentRet = (PaymentRet) result.getData();
                        if (paymentRet.getData() != null) {
                            List<PaymentBean> list = paymentRet.getData();
                            // For example, a list of size 0 calls showDataGetFailed(1), while a
                            // list with any entry calls showDataGetSuccess(list, 1).
                            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                                mvpView.showDataGetSuccess(list, task.getId());
                            } else {
                                mvpView.showDataGetFailed(task.getId());
                            }
                        } else {
                            // A null list inside a successful reply is treated like an empty one.
                            mvpView.showDataGetFailed(task.getId());
                        }
                    } else {
                        // The view is told before the failed task is recorded in statistics.
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;

            }
        }
    }

    /**
     * Array replies are only passed to the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
