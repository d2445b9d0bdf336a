/*
 * Presenter for the variant payment account list: it sends list, set-account, agreement-address
 * and cancel-application requests, each tagged with an id and run through the presenter itself.
 * Replies return to onNetResult, which switches on that id to notify the view or show a message.
 * Ids 11 and 16 are handled as in PaymentListPresenter, while 27 and 28 report failures through
 * PSCNetBackUtils using the response body instead of toasting the error text.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListYLBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetPaymentListYLTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetRequestAgreementTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.InvalidApplyTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.SetPayAccountTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.PaymentYLListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class PaymentListYLPresenter extends PSCBaseActivityPresenter<PaymentYLListView> {

    /**
     * The presenter is its own task runner, so every reply comes back to onNetResult below.
     */
    private PSCActivityNetTask netTask = this;


    public PaymentListYLPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    /**
     * 获取支付帐号列表
     *
     * @param para
     */
    public void queryBranchBankInfo(List<NameValuePair> para) {
        GetPaymentListYLTask searchBankTask = new GetPaymentListYLTask();
        // This uses the same id 11 as the list request in PaymentListPresenter, but this task
        // yields a PaymentListYLBean.
        searchBankTask.setId(11);
        searchBankTask.setParams(para);
        netTask.executeNetTask(searchBankTask);

    }

    /**
     * 设置收款账号
     *
     * @param para
     */
    public void setPayAccount(List<NameValuePair> para) {
        SetPayAccountTask setPayAccountTask = new SetPayAccountTask();
        setPayAccountTask.setId(16);
        setPayAccountTask.setParams(para);
        netTask.executeNetTask(setPayAccountTask);
    }

    public void getRequestAgreementAddress(List<NameValuePair> para) {
        GetRequestAgreementTask getRequestAgreementTask = new GetRequestAgreementTask();
        // Id 27 selects the agreement branch, which passes the returned string straight to the
        // view.
        getRequestAgreementTask.setId(27);
        getRequestAgreementTask.setParams(para);
        netTask.executeNetTask(getRequestAgreementTask);
    }

    /**
     * 删除申请
     */
    public void invalidApply(List<NameValuePair> para) {
        InvalidApplyTask invalidApplyTask = new InvalidApplyTask();
        // Id 28 selects the cancel branch, which tells the view only on success.
        invalidApplyTask.setId(28);
        invalidApplyTask.setParams(para);
        netTask.executeNetTask(invalidApplyTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler sees every reply before this class filters it.
        super.onNetResult(task, result);
        // Nothing is shown when the result is missing or the view has been detached.
        if (result == null || mvpView == null) {
            return;
        }
        // Case order does not matter: the id set at creation picks the case, and unknown ids fall
        // to default and do nothing.
        switch (task.getId()) {
            case 11:
                if (result.isSuccess()) {
                    // Only a PaymentListYLBean with non-null data reaches the view; a null payload
                    // shows the empty state, and a wrong body type shows the error state.
                    if (result.getData() instanceof PaymentListYLBean) {
                        PaymentListYLBean queryBranchBankBean = (PaymentListYLBean) result.getData();
                        if (queryBranchBankBean != null) {
                            if (queryBranchBankBean.getData() != null) {
                                //获取到支付帐号列表
                                mvpView.getPaymentListSuccess(queryBranchBankBean);
                            } else {
                                mvpView.noData();
                            }

                        } else {
                            mvpView.noData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.loadError();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
                break;
            case 16:
                if (result.isSuccess()) {
                    // The set-account reply is read as UploadPicBean and judged by its own success
                    // flag; a false flag only toasts the server message.
                    if (result.getData() instanceof UploadPicBean) {
                        UploadPicBean setPayAccountBean = (UploadPicBean) result.getData();
                        if (setPayAccountBean != null) {
                            if (setPayAccountBean.isSuccess()) {
                                //设置收款帐号成功
                                mvpView.setPayAccountSuccess();
                            } else {
                                ToastUtil.showMessage(setPayAccountBean.getMsg());
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.loadError();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
                break;
            case 28:
                if (result.isSuccess()) {
                    // A cancel succeeds only when the body is a BaseRespBean whose flag is true; a
                    // false flag shows the server message and leaves the view state unchanged.
                    if (result.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean != null) {
                            if (baseRespBean.isSuccess()) {
                                mvpView.invalidApplySuccess();
                            } else {
                                PSCNetBackUtils.showFailedMessage(baseRespBean);
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                      // On a type mismatch or a transport failure, the message comes from the
                      // response body through PSCNetBackUtils and the view shows its error state.
                      PSCNetBackUtils.showFailedMessage((BaseRespBean)result.getData());
                      mvpView.loadError();
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean)result.getData());
                    mvpView.loadError();
                }
                break;
            case 27:
                if (result.isSuccess()) {
                    // The agreement reply must be a DataStringBean; its string payload, not the
                    // whole bean, is passed to getRequestAgreementSuccess.
                    if (result.getData() instanceof DataStringBean) {
                        DataStringBean dataStringBean = (DataStringBean) result.getData();
                        if (dataStringBean != null) {
                            if (dataStringBean.getData() != null) {
                                mvpView.getRequestAgreementSuccess(dataStringBean.getData());
                            } else {
                                // A bean with null data is reported only as a failure message, and
                                // the view state stays as it was.
                                PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                            }

                        } else {
                            mvpView.noData();
                        }
                    } else {
                      PSCNetBackUtils.showFailedMessage((BaseRespBean)result.getData());
                      mvpView.loadError();
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean)result.getData());
                    mvpView.loadError();
                }
                break;
            default:
                break;
        }
    }
}
