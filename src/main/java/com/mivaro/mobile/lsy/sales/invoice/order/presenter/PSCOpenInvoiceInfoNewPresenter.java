/*
 * Routes invoice-opening requests from the screen to two repositories and turns finished network
 * tasks back into view callbacks. Each public request method only forwards its arguments to a
 * repository. Each repository is built with this presenter. In onNetResult the task id picks the
 * response type to cast to and the view method to call. For most ids a response counts as success
 * only when the network result succeeded, carries data, and the body code is "000000". Failures
 * for most ids are also passed to StatisticsToolsUtil.bizCustomData, so they are recorded as well
 * as shown.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.model.InvoiceSettingRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PlatFormMaintenanceCommitInvoiceReqe;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCInvoiceOrderInfoRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCOpenInvoiceNewRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCOpenInvoiceNewView;

public class PSCOpenInvoiceInfoNewPresenter extends PSCBaseActivityPresenter<PSCOpenInvoiceNewView>  {

    /**
     * Receives every forwarded request except the commission invoice commit, which goes to
     * invoiceOrderInfoRepository.
     */
    private PSCOpenInvoiceNewRepository openInvoiceRepository;
    private PSCInvoiceOrderInfoRepository invoiceOrderInfoRepository;
    /**
     * Both fields are set only here, and every request method dereferences one of them, so
     * requests rely on this constructor having run.
     */
    public PSCOpenInvoiceInfoNewPresenter(SuningLsyBaseActivity activity) {
        openInvoiceRepository = new PSCOpenInvoiceNewRepository(this, activity);
        new InvoiceSettingRepository(this, activity);
        invoiceOrderInfoRepository = new PSCInvoiceOrderInfoRepository(this, activity);
    }

    public void getInvoiceConfigInfo() {
        openInvoiceRepository.getInvoiceConfigInfo();
    }

    /**
     * Returns at once with nothing for the caller; any outcome reaches the view only through
     * onNetResult.
     */
    public void getInvoiceAbleInfo(String orderId) {
        openInvoiceRepository.getInvoiceAbleInfo(orderId);
    }

    public void getPlatformMaintenanceCommissionInfo(String orderId) {
        openInvoiceRepository.getPlatformMaintenanceCommissionInfo(orderId);
    }

    public void checkQualification() {
        openInvoiceRepository.checkQualification();
    }

    public void getQualification() {
        openInvoiceRepository.getQualification();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // An id not listed here matches no case, and the view is not called.
        switch (task.getId()) {
            // Config info. Any failure, including a body code other than "000000", gives the view
            // null. Unlike most other cases, nothing is sent to statistics here.
            case 277: {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getInvoiceConfigInfoResult(null);
                } else {
                    PSCInvoiceAbleResp resp = (PSCInvoiceAbleResp) result.getData();
                    if (resp != null && "000000".equals(resp.getCode())) {
                        mvpView.getInvoiceConfigInfoResult(resp.getData());
                    } else {
                        mvpView.getInvoiceConfigInfoResult(null);
                    }
                }
                break;
            }
            // Invoice-ability lookup. The view gets resp.getData() only for code "000000". A bad
            // body code and a failed or empty result both give null and are recorded through
            // bizCustomData.
            case 263: {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCInvoiceAbleResp resp = (PSCInvoiceAbleResp) result.getData();
                    if (resp != null && "000000".equals(resp.getCode())) {
                        mvpView.onInvoiceAbleResult(resp.getData());
                    } else {
                        mvpView.onInvoiceAbleResult(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.onInvoiceAbleResult(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            }
            // Same success, null and statistics pattern as the case above, but the data is cast to
            // PSCCheckQualificationResp and reported through getQualificationResult.
            case 264: {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCCheckQualificationResp resp = (PSCCheckQualificationResp) result.getData();
                    if (resp != null && "000000".equals(resp.getCode())) {
                        mvpView.getQualificationResult(resp.getData());
                    } else {
                        mvpView.getQualificationResult(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.getQualificationResult(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            }
            // Here a non-"000000" code is not a load failure: its code and message go to
            // doQualificationTaskError without statistics, so the view can show the server's
            // reason. Only a failed or empty result reaches loadError.
            case 260: {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    DoQualificationBean resp = (DoQualificationBean) result.getData();
                    if (resp != null) {
                        if ("000000".equals(resp.getCode())) {
                            mvpView.doQualificationTaskSuccess(resp);
                        } else {
                            mvpView.doQualificationTaskError(resp.getCode(), resp.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            }
            // Same split for QualificationVoInfo: the server code and message go to
            // getQualificationTaskError, and a failed or empty result goes to loadError with
            // statistics.
            case 259: {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    QualificationVoInfo resp = (QualificationVoInfo) result.getData();
                    if (resp != null) {
                        if ("000000".equals(resp.getCode())) {
                            mvpView.getQualificationTaskSuccess(resp);
                        } else {
                            mvpView.getQualificationTaskError(resp.getCode(), resp.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            }
            // Success comes from BaseRespBean.isSuccess rather than a code comparison. A refusal
            // shows its message through showInvoiceErrorToast, and only a failed or empty result
            // is recorded.
            case 289: {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean resp = (BaseRespBean) result.getData();
                    if (resp.isSuccess()) {
                        mvpView.showInvoiceSuccessToast();
                    } else {
                        mvpView.showInvoiceErrorToast(resp.getMsg());
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            }
            // Both outcomes pass result.getErrorMessage() to the view. A failed or empty result
            // goes to updateInvoiceHeaderFail, a successful one with data goes to
            // updateInvoiceHeaderSuccess, and neither is recorded in statistics.
            case 281: {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.updateInvoiceHeaderFail(result.getErrorMessage());
                } else {
                    if (result.isSuccess()) {
                        mvpView.updateInvoiceHeaderSuccess(result.getErrorMessage());
                    } else {
                        mvpView.updateInvoiceHeaderFail(result.getErrorMessage());
                    }
                }
                break;
            }
        }
    }

    public void updateInvoiceHeader(String headid) {
        openInvoiceRepository.updateInvoiceHeader(headid);
    }

    /**
     * The only request sent to invoiceOrderInfoRepository rather than openInvoiceRepository.
     */
    public void commitPlatFormMaintenanceCommissionInvoiceInfo(PlatFormMaintenanceCommitInvoiceReqe reqe) {
        invoiceOrderInfoRepository.platFormMaintenanceCommissionCommitInvoiceInfo(reqe);
    }

    /**
     * The seven strings are forwarded unchanged, in the same order as DoQualificationTask's
     * constructor parameters.
     */
    public void doQualification(String companyName, String taxNo, String regTel, String regAddress, String regBank, String regAccount, String identifyResult) {
        openInvoiceRepository.doQualification(companyName, taxNo, regTel, regAddress, regBank, regAccount, identifyResult);
    }
}
