/*
 * Extends PSCIMvpView with the callbacks an implementer receives: nested DataBean objects from
 * PSCInvoiceAbleResp and PSCCheckQualificationResp, QualificationVoInfo and DoQualificationBean
 * results, and plain strings for header updates and error toasts. Both qualification-task pairs
 * report failure as a separate error code and message string. The header-update pair passes one
 * string on success and one on failure.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;

public interface PSCOpenInvoiceNewView extends PSCIMvpView {
    void getInvoiceConfigInfoResult(PSCInvoiceAbleResp.DataBean dataBean);

    void onInvoiceAbleResult(PSCInvoiceAbleResp.DataBean dataBean);

    void showInvoiceErrorToast(String errMsg);

    void getQualificationResult(PSCCheckQualificationResp.DataBean item);

    void showInvoiceSuccessToast();

    void getQualificationTaskSuccess(QualificationVoInfo qualificationVoInfo);

    void getQualificationTaskError(String errorCode, String errorMsg);

    void doQualificationTaskSuccess(DoQualificationBean doQualificationResp);

    void doQualificationTaskError(String errorCode, String errorMsg);

    void updateInvoiceHeaderSuccess(String updateInvoiceHeader);

    void updateInvoiceHeaderFail(String updateInvoiceHeaderFail);
}
