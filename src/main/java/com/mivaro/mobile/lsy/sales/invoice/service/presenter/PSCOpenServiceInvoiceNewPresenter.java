/*
 * Presenter for the new invoicing screen, covering both invoice kinds plus fetching and issuing a
 * qualification through one activity-bound repository from the order package. Each public method
 * forwards straight to that repository, which uses this presenter as its net task. onNetResult
 * then sorts the replies by task id: 0x0102 and 0x1021 for the two submissions, 0x0103 for
 * fetching and 0x0104 for issuing the qualification. A qualification reply that arrives with a
 * code other than "000000" is passed to the view with its code and message, rather than being
 * folded into a load error.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCOpenInvoiceNewRepository;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCOpenServiceInvoiceNewView;

/**
 * 开票服务(新)
 */

public class PSCOpenServiceInvoiceNewPresenter extends PSCBaseActivityPresenter<PSCOpenServiceInvoiceNewView> {
    private PSCOpenInvoiceNewRepository repository;

    /**
     * 构造函数
     *
     * @param activity 界面对象
     */
    public PSCOpenServiceInvoiceNewPresenter(SuningLsyBaseActivity activity) {
        repository = new PSCOpenInvoiceNewRepository(this, activity);
    }

    //开票服务(新)-增值_内容提交
    public void commitInvoiceServiceAddvalueContent(PSCInvoiceServiceCommitReq req) {
        // VAT submissions use commitInvoiceServiceContent, while ordinary ones use
        // commitInvoiceContent. The view gets separate success and fail callbacks for each kind.
        repository.commitInvoiceServiceContent(req);
    }

    //开票服务(新)-普票_内容提交
    public void commitInvoiceServiceCommonContent(PSCInvoiceServiceCommitReq req) {
        repository.commitInvoiceContent(req);
    }


    //开票服务(新)-资质获取
    public void getQualification() {
        repository.getQualification();
    }

    //开票服务(新)-开具资质
    public void doQualification(String companyName, String taxNumber, String address,
                                String phone, String bankName, String bankAccount, String email) {
        // The seven fields are forwarded in the order they are received; since all are strings, a
        // swapped argument here would still compile.
        repository.doQualification(companyName,taxNumber,address,phone,bankName,bankAccount,email);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Super runs first. After it, a missing result or no attached view ends handling, and ids
        // other than the four below reach no view callback.
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            //开票服务(新)-增值_内容提交
            case 0x0102:
                if (result != null && result.isSuccess()) {
                    mvpView.commitAddvalueInfoSuccess();
                } else {
                    mvpView.commitAddvalueInfoFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            //开票服务(新)-普票_内容提交
            case 0x1021:
                if (result != null && result.isSuccess()) {
                    mvpView.commitCommonInfoSuccess();
                } else {
                    mvpView.commitCommonInfoFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            //开票服务(新)-资质获取
            case 0x0103:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    QualificationVoInfo data = (QualificationVoInfo) result.getData();
                    if (data != null) {
                        // Fetching has three outcomes. Code "000000" gives success with the whole
                        // info object. Any other code gives the error callback with code and
                        // message; for example, a reply with code "E1" reaches
                        // getQualificationTaskError("E1", msg). A failed call or an empty body
                        // gives loadError plus a statistics report.
                        if ("000000".equals(data.getCode())) {
                            mvpView.getQualificationTaskSuccess(data);
                        } else {
                            mvpView.getQualificationTaskError(data.getCode(), data.getMsg());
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

            //开票服务(新)-开具资质
            case 0x0104:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    DoQualificationBean data = (DoQualificationBean) result.getData();
                    if (data != null) {
                        // Issuing follows the same three-way rule as fetching, with
                        // doQualificationTaskSuccess receiving the whole bean.
                        if ("000000".equals(data.getCode())) {
                            mvpView.doQualificationTaskSuccess(data);
                        } else {
                            mvpView.doQualificationTaskError(data.getCode(), data.getMsg());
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

    }

}
