/*
 * View callbacks for two requests, querying and saving mailing invoices. Each request has a
 * success method that takes its own data bean and a failure method that takes an error code and
 * HTTP message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestMailingInvoicesView extends PSCIMvpView {
    void  getMailingInvoicesSuccess(MailingInvoicesQueryData.DataBean dataBean);
    void getMailingInvoicesFail(String errorCode,String httpMessage);

    void  saveMailingInvoicesSuccess(MailingInvoicesSaveData.DataBean dataBean);
    void saveMailingInvoicesFail(String errorCode,String httpMessage);
}
