/*
 * Drives the mailing-invoice step of a rebate application through one RebateApplyPresenter that
 * calls back into this presenter. queryInvoices passes the application number and rebate code to
 * applyRebate. saveInvoices passes the application code, company, invoice number, address and
 * phone to submitInvoice. onTaskResult splits replies by task id: 7 carries
 * MailingInvoicesQueryData and 8 carries MailingInvoicesSaveData. In each case only a bean code
 * equal to "000000" reaches the data method (showQueryResult or showSaveResult), and every other
 * outcome is recorded with StatisticsToolsUtil first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.MailingInvoicesView;

public class MailingInvoicesPresenter extends BasePresenter<MailingInvoicesView> {

    private RebateApplyPresenter rebateModel;

    public MailingInvoicesPresenter(SuningActivity activity) {
        rebateModel = new RebateApplyPresenter(this, activity);
    }

    /**
     * 加载申请返利查询邮寄发票数据
     */
    public void queryInvoices(String appNo, String rebateCode) {
        // The two arguments are forwarded in order to applyRebate, with no null or empty check at
        // this level.
        rebateModel.applyRebate(appNo, rebateCode);
    }

    /**
     * 加载申请返利保存邮寄发票数据
     */
    public void saveInvoices(String appCode, String company, String invoiceNo, String address, String phone) {
        // The five fields are passed unchanged and in the same order; this presenter adds no
        // validation before submitInvoice.
        rebateModel.submitInvoice(appCode, company, invoiceNo, address, phone);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // No task ids other than 7 and 8 are handled.
        switch (task.getId()) {
            case 7://申请返利查询邮寄发票
                if (result.isSuccess() && result.getData() != null) {
                    MailingInvoicesQueryData respBean = (MailingInvoicesQueryData) result.getData();
                    if (respBean != null) {
                        if (!TextUtils.isEmpty(respBean.getCode()) && "000000".equals(respBean.getCode())) {
                            view.showQueryResult(respBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // For id 7, a non-matching code is passed to showInvoiceSuccess
                            // together with its message. A missing bean or a failed request calls
                            // the same method with two empty strings, so that method receives
                            // every id 7 outcome that is not a query result.
                            view.showInvoiceSuccess(respBean.getCode(), respBean.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showInvoiceSuccess("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showInvoiceSuccess("", "");
                }
                break;
            case 8://申请返利保存邮寄发票
                if (result.isSuccess() && result.getData() != null) {
                    MailingInvoicesSaveData respBean = (MailingInvoicesSaveData) result.getData();
                    if (respBean != null) {
                        if (!TextUtils.isEmpty(respBean.getCode()) && "000000".equals(respBean.getCode())) {
                            view.showSaveResult(respBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // The id 8 split differs from id 7. A bean with another code goes to
                            // showInvoiceFailure with its code and message, while a missing bean
                            // or a failed request goes to showRequestFailed with no details.
                            view.showInvoiceFailure(respBean.getCode(), respBean.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showRequestFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showRequestFailed();
                }
                break;
        }
    }

    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onArrayTaskResult(task, result);
    }

}
