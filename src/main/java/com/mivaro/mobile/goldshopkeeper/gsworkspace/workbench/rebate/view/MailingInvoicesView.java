/*
 * Callbacks for the invoice mailing screen. They report the results of saving and querying invoice
 * data, the success or failure of an invoice operation with its details, a failed request, and an
 * empty state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;

/**
 * 返利--寄发发票
 */

public interface MailingInvoicesView extends BaseView {

    void showSaveResult(MailingInvoicesSaveData.DataBean dataBean);

    void showQueryResult(MailingInvoicesQueryData.DataBean dataBean);

    void showInvoiceSuccess(String successDetails, String expressNo);

    void showInvoiceFailure(String failDetails, String errorMsg);

    void showRequestFailed();

    void showEmptyState();
}
