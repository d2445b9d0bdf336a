/*
 * Presenter for a payment account list screen: each public method builds one network task, tags it
 * with a numeric id and runs it through the presenter itself. Results arrive in onNetResult, which
 * uses that id to pick the matching branch and then calls the attached view or shows a toast. The
 * ids 11, 16 and 24 are the only link between a request and its handler, so a request method and
 * its case must change together.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.DeletePaymentTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.GetPaymentListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.SetPayAccountTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.PaymentListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class PaymentListPresenter extends PSCBaseActivityPresenter<PaymentListView> {

    /**
     * Points at the presenter itself, so executeNetTask uses the inherited PSCActivityNetTask
     * behaviour and replies come back to this object's onNetResult.
     */
    private PSCActivityNetTask netTask = this;


    public PaymentListPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    /**
     * 获取支付帐号列表
     *
     * @param para
     */
    public void queryBranchBankInfo(List<NameValuePair> para) {
        GetPaymentListTask searchBankTask = new GetPaymentListTask();
        // Id 11 routes the reply to the list branch of onNetResult.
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
        // Id 16 routes the reply to the set-account branch.
        setPayAccountTask.setId(16);
        setPayAccountTask.setParams(para);
        netTask.executeNetTask(setPayAccountTask);
    }

    /**
     * 删除支付帐号
     *
     * @param para
     */
    public void deletePayment(List<NameValuePair> para) {
        DeletePaymentTask deletePaymentTask = new DeletePaymentTask();
        // Id 24 routes the reply to the delete branch.
        deletePaymentTask.setId(24);
        deletePaymentTask.setParams(para);
        netTask.executeNetTask(deletePaymentTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs before the null checks, so it sees every reply, including those
        // dropped here.
        super.onNetResult(task, result);
        // A missing result or a detached view ends handling without feedback, so a reply that
        // arrives after the view is gone changes nothing.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 11:
                if (result.isSuccess()) {
                    // A reply whose body is not a PaymentListBean is handled like a failed call:
                    // the error text is toasted and the view shows its error state.
                    if (result.getData() instanceof PaymentListBean) {
                        PaymentListBean queryBranchBankBean = (PaymentListBean) result.getData();
                        if (queryBranchBankBean != null) {
                            // A parsed bean with no data shows the empty state rather than an
                            // error.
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
                    // The set-account reply is parsed as UploadPicBean and success is decided by
                    // the bean's own flag; a false flag only shows its message and leaves the view
                    // unchanged.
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

            case 24:
                if (result.isSuccess()) {
                    // Delete failures, whether from transport, body type or flag, show only a
                    // toast; unlike the other branches, the view is never told to show an error or
                    // empty state.
                    if (result.getData() instanceof DataStringBean) {
                        DataStringBean dataStringBean = (DataStringBean) result.getData();
                        if (dataStringBean != null) {
                            if (dataStringBean.isSuccess()) {
                                mvpView.deletePaymentSuccess();
                            } else {
                                ToastUtil.showMessage(dataStringBean.getMsg());
                            }
                        } else {
                            ToastUtil.showMessage("服务器开小差");
                        }
                    } else {
                        ToastUtil.showMessage("服务器开小差");
                    }
                } else {
                    ToastUtil.showMessage("服务器开小差");
                }
                break;
            default:
                break;
        }
    }
}
