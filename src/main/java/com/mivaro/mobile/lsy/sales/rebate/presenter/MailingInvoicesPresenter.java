/*
 * Queries and saves mailing invoices for a rebate on behalf of an activity view.
 * getMailingInvoices and saveMailingInvoices forward their arguments to a
 * SupplierRebateRepository. onNetResult routes the replies by task id: 7 for the query and 8 for
 * the save. A reply counts as successful only when its code is "000000"; any other outcome is
 * first recorded with StatisticsToolsUtil.bizCustomData and then reported to the view.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestMailingInvoicesView;

public class MailingInvoicesPresenter extends PSCBaseActivityPresenter<IRequestMailingInvoicesView> {

    /**
     * Used for both the query and the save; neither call here passes a task id.
     */
    private SupplierRebateRepository supplierRebateRepository;

    public MailingInvoicesPresenter(SuningLsyBaseActivity mvpView) {
        supplierRebateRepository = new SupplierRebateRepository(this, mvpView);
    }

    public void getMailingInvoices(String rebateType, String code) {
        supplierRebateRepository.getMailingInvoices(rebateType, code);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view skips both cases without any callback.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 7://查询发票
                    if (result.isSuccess() && result.getData() != null) {
                        MailingInvoicesQueryData mailingInvoicesQueryData = (MailingInvoicesQueryData) result.getData();
                        // A null or empty code fails this test just as any code other than
                        // "000000" does; for example code "100001" with message m leads to
                        // getMailingInvoicesFail("100001", m).
                        if (mailingInvoicesQueryData != null && !TextUtils.isEmpty(mailingInvoicesQueryData.getCode()) && "000000".equals(mailingInvoicesQueryData.getCode())) {
                            mvpView.getMailingInvoicesSuccess(mailingInvoicesQueryData.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getMailingInvoicesFail(mailingInvoicesQueryData.getCode(), mailingInvoicesQueryData.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // With no usable reply there is no code or message, so both arguments are
                        // empty strings.
                        mvpView.getMailingInvoicesFail("", "");

                    }
                    break;
                case 8://保存发票
                    if (result.isSuccess() && result.getData() != null) {
                        MailingInvoicesSaveData mailingInvoicesSaveData = (MailingInvoicesSaveData) result.getData();
                        if (mailingInvoicesSaveData != null && !TextUtils.isEmpty(mailingInvoicesSaveData.getCode()) && "000000".equals(mailingInvoicesSaveData.getCode())) {
                            mvpView.saveMailingInvoicesSuccess(mailingInvoicesSaveData.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.saveMailingInvoicesFail(mailingInvoicesSaveData.getCode(), mailingInvoicesSaveData.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // Unlike the query, a failed save with no payload goes to the general
                        // loadError rather than to saveMailingInvoicesFail.
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }

    public void saveMailingInvoices(String invoiceNumber, String invoiceType, String rebateAmount,
                                    String rebateType, String remark ){
        // The arguments are passed in the same order they arrive; all five are strings, so a
        // swapped pair would not be caught at compile time.
        supplierRebateRepository.saveMailingInvoices(invoiceNumber,invoiceType,rebateAmount,rebateType,remark);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
