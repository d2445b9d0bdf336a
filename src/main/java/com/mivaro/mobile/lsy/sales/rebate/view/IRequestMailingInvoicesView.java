/*
 * MVP view callbacks for two requests on rebate invoice mailing, querying the saved title and
 * address, and saving a new address.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;

/**
 * Description: 邮寄发票地址查询和保存
 * 
 */
public interface IRequestMailingInvoicesView extends PSCIMvpView {
    /**
     * 返利邮寄发票抬头信息和地址
     *
     * @param dataBean
     */
    void getMailingInvoicesSuccess(MailingInvoicesQueryData.DataBean dataBean);

    void getMailingInvoicesFail(String errorCode, String errorMsg);

    /**
     * 保存返利发票邮寄地址
     *
     * @param dataBean
     */
    void saveMailingInvoicesSuccess(MailingInvoicesSaveData.DataBean dataBean);

    /**
     * Failure of the save request; it is reported separately from a failed query, each with its
     * own code and message.
     */
    void saveMailingInvoicesFail(String errorCode, String errorMsg);
}
