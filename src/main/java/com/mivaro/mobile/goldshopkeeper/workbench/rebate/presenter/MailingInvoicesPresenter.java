/*
 * Looks up and saves invoice mailing details for an activity. Both requests go through a
 * SupplierRebateRepository built with this presenter as its net task; onNetResult then maps id 7
 * (lookup) and id 8 (save) to view calls. The branches fail differently: a lookup failure always
 * reaches the view's failure method, while a rejected save goes to the shared failure helper and a
 * broken save reply to the view's load error.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestMailingInvoicesView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class MailingInvoicesPresenter extends PSCBaseActivityPresenter<IRequestMailingInvoicesView> {

    private SupplierRebateRepository repository;

    public MailingInvoicesPresenter(SuningLsyBaseActivity baseContext) {
        repository = new SupplierRebateRepository(this, baseContext);
    }

    /**
     * Passes both strings straight to the repository, which tags the task with id 7.
     */
    public void getMailingInvoices(String orderNo, String phoneNo) {
        repository.getMailingInvoices(orderNo, phoneNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // The base handling runs first; the branches below run only with a result and an attached
        // view.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                //获取发票
                case 7:
                    if (result.isSuccess() && result.getData() != null) {
                        MailingInvoicesQueryData data = (MailingInvoicesQueryData) result.getData();
                        if (data != null) {
                            // The lookup succeeds only when the code equals "000000"; otherwise
                            // the view receives that code and message.
                            if (!TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                                mvpView.getMailingInvoicesSuccess(data.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.getMailingInvoicesFail(data.getCode(), data.getMsg());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // No bean here, or a failed request below, sends empty strings as code
                            // and message, so the view cannot tell these cases apart by the
                            // arguments.
                            mvpView.getMailingInvoicesFail("", "");
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getMailingInvoicesFail("", "");
                    }
                    break;
                //保存发票
                case 8:
                    if (result.isSuccess() && result.getData() != null) {
                        MailingInvoicesSaveData data = (MailingInvoicesSaveData) result.getData();
                        if (data != null) {
                            // Same code rule as the lookup; a save rejected by the server is not
                            // passed to the view but to the shared failure helper with the whole
                            // bean.
                            if (!TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())) {
                                mvpView.saveMailingInvoicesSuccess(data.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                PSCNetBackUtils.showFailedMessage(data);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // A missing bean or failed save request ends in the view's generic
                            // load error, after statistics recording.
                            mvpView.loadError();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the save request, id 8, from the five fields in the given order.
     */
    public void saveMailingInvoices(String orderNo, String phoneNo, String logisticsComp, String logisticsNo, String remark) {
        repository.saveMailingInvoices(orderNo, phoneNo, logisticsComp, logisticsNo, remark);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
