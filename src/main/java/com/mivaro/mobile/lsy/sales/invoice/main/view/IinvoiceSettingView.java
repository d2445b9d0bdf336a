/*
 * Callbacks for the invoice settings screen. Loading and saving the configuration each have a
 * success and an error path, both carrying response beans. The qualification check reports through
 * a single callback with its data bean.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceConfigInfoRespBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;

public interface IinvoiceSettingView extends PSCIMvpView {
    void getInvoiceConfigInfoSuccess(InvoiceConfigInfoRespBean.InvoiceConfigInfoBean data);
    void getInvoiceConfigInfoError(BaseRespBean errorBean);

    void saveInvoiceConfigInfoSuccess(BaseRespBean respBean);

    void saveInvoiceConfigInfoError(BaseRespBean errorBean);

    /**
     * This is the only callback for the qualification check; it has no separate error counterpart.
     */
    void getQualificationResult(PSCCheckQualificationResp.DataBean dataBean);
}
