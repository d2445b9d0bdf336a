/*
 * Sends the bank account verification and its retry through the presenter's own network task,
 * tagged with ids 25 and 26, and maps each reply to the matching UnionPayVerifyView callback in
 * onNetResult. Both replies are handled the same way: a success flag in the body leads to the
 * success callback, a false flag shows the message and calls noData, and a wrong payload type or
 * failed call shows the error and calls loadError.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.AuthBankAccountTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.RetryAuthBankAccountTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.UnionPayVerifyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class UnionPayVerifyPresenter extends PSCBaseActivityPresenter<UnionPayVerifyView> {

    /**
     * Aliases this presenter, so executeNetTask runs through the base presenter and replies return
     * to onNetResult here.
     */
    private PSCActivityNetTask netTask = this;

    public UnionPayVerifyPresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }

    //资料鉴定
    public void authBankAccount(List<NameValuePair> params) {
        // Id 25 must stay in step with the case 25 branch of onNetResult.
        AuthBankAccountTask task = new AuthBankAccountTask();
        task.setParams(params);
        task.setId(25);
        netTask.executeNetTask(task);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // If the result is null or no view is attached, nothing happens.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 25://资料鉴定
                if (result.isSuccess()) {
                    if (result.getData() instanceof BaseRespBean) {
                        BaseRespBean bean = (BaseRespBean) result.getData();
                        if (bean != null) {
                            // The body's success flag decides the outcome. Any BaseRespBean reply
                            // to a successful call still fails here when that flag is false.
                            if (bean.isSuccess()) {
                                mvpView.authBankAccountSuccess();
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
                                mvpView.noData();
                            }
                        } else {
                            // A null body counts as noData, not as an error.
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
            // Id 26 comes from retryAuthBankAccount. Its handling mirrors case 25 except for the
            // success callback.
            case 26://重试
                if (result.isSuccess()) {
                    if (result.getData() instanceof BaseRespBean) {
                        BaseRespBean bean = (BaseRespBean) result.getData();
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                mvpView.retryAuthBankAccountSuccess();
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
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
        }

    }

    //重试资料鉴定
    public void retryAuthBankAccount(List<NameValuePair> params) {
        // Same request shape as authBankAccount, but with id 26, so its reply reaches
        // retryAuthBankAccountSuccess.
        RetryAuthBankAccountTask task = new RetryAuthBankAccountTask();
        task.setParams(params);
        task.setId(26);
        netTask.executeNetTask(task);
    }
}
