/*
 * Callbacks for a screen that commits both common and value-added invoices and both fetches and
 * performs a qualification task. Each qualification step reports success with its bean, or failure
 * with an error code and message.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;

public interface PSCOpenServiceInvoiceNewView extends PSCIMvpView {
    void commitCommonInfoFail();

    void commitCommonInfoSuccess();

    void commitAddvalueInfoFail();

    void commitAddvalueInfoSuccess();

    void getQualificationTaskSuccess(QualificationVoInfo qualificationVoInfo);

    void getQualificationTaskError(String errorCode, String errorMessage);

    void doQualificationTaskSuccess(DoQualificationBean doQualificationBean);

    void doQualificationTaskError(String errorCode, String errorMessage);
}
