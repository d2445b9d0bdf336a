/*
 * Loads the monthly bill invoice list. queryTodoInvoiceList forwards name-value parameters to the
 * repository made in the constructor, and onNetResult handles the reply under task id 513. A
 * successful reply with non-null data goes to queryInvoiceListSuccess. Null data or a failed call
 * goes to queryInvoiceListFail, followed by PSCNetBackUtils.showFailedMessage with the response
 * bean. No statistics call is made here, unlike the invoice list presenters.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryTodoInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCMonthlyListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCMonthlyListView;

import java.util.List;

/**
 * Describe 月账单
 */
public class PSCMonthlyListPresenter extends PSCBaseFragmentPresenter<PSCMonthlyListView> {

    private PSCMonthlyListRepository monthlyListRepository;

    public PSCMonthlyListPresenter(SuningLsyBaseFragment fragment) {
        super();
        monthlyListRepository = new PSCMonthlyListRepository(this, fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // Only task id 513 is handled; other ids are ignored.
        switch (task.getId()) {
            case 513:
                if (result.isSuccess()) {
                    QueryTodoInvoiceBean todoInvoiceBean = (QueryTodoInvoiceBean) result.getData();
                    // Null data counts as a failure, not as an empty list. The view is told first,
                    // then the bean itself is passed on to show its failure message.
                    if (todoInvoiceBean.getData() == null) {
                        mvpView.queryInvoiceListFail();
                        PSCNetBackUtils.showFailedMessage(todoInvoiceBean);
                    } else {
                        mvpView.queryInvoiceListSuccess(todoInvoiceBean.getData());
                    }
                } else {
                    mvpView.queryInvoiceListFail();
                    // On a failed call, the result's data is cast to BaseRespBean, and that bean
                    // is what showFailedMessage receives.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
        }

    }

    /**
     * The parameter list is forwarded unchanged; it is neither copied nor checked here.
     */
    public void queryTodoInvoiceList(List<NameValuePair> parames) {
        monthlyListRepository.queryTodoInvoiceList(parames);
    }

}
