/*
 * Presenter for one screen that issues two requests, a delivery-deal list fetch and a
 * delivery-deal confirmation, and routes each reply to its view. Each send method tags its task
 * with a numeric id and runs it through this presenter. onNetResult switches on that id, so the id
 * set in a send method and its case label must stay equal. A successful parse reaches a view
 * success callback, and every other path ends in noData, usually after a toast.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.DeliveryDealListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task.ConfirmDeliveryDealTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task.GetDeliveryDealListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.view.BuyerReceiveView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class BuyerReceivePresenter extends PSCBaseFragmentPresenter<BuyerReceiveView> {
    /**
     * Holds this presenter under its PSCFragmentNetTask type, which the constructor's assignment
     * shows the base presenter provides.
     */
    private PSCFragmentNetTask netTask;

    public BuyerReceivePresenter(SuningLsyBaseFragment suningBaseFragment) {
        this.netTask = this;
        this.setFragment(suningBaseFragment);
    }

    public void confirmDeliveryDeal(List<NameValuePair> params) {
        ConfirmDeliveryDealTask task = new ConfirmDeliveryDealTask();
        // Id 22 selects the confirm branch in onNetResult.
        task.setId(22);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    public void getDeliveryDealList(List<NameValuePair> params) {
        GetDeliveryDealListTask task = new GetDeliveryDealListTask();
        // Id 20 selects the list branch in onNetResult.
        task.setId(20);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs first. After it, a null result or a detached view (mvpView null)
        // drops the reply with no toast and no noData call.
        super.onNetResult(task, result);
        if (result == null || this.mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 22:
                if (result.isSuccess()) {
                    // A null payload also fails instanceof, so it lands in the else branch that
                    // toasts the result's error message.
                    if (result.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean != null) {
                            // The transport succeeded but the body reports failure, so the body's
                            // own msg is shown.
                            if (baseRespBean.isSuccess()) {
                                mvpView.confirmDeliveryDealSuccess();
                            } else {
                                ToastUtil.showMessage(baseRespBean.getMsg());
                                mvpView.noData();
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.noData();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.noData();
                }
                break;
            case 20:
                if (result.isSuccess()) {
                    if (result.getData() instanceof DeliveryDealListBean) {
                        DeliveryDealListBean deliveryDealListBean = (DeliveryDealListBean) result.getData();
                        if (deliveryDealListBean != null) {
                            // Unlike the confirm branch, list success is judged by the inner data
                            // being non-null rather than by a success flag. For example, a body
                            // whose data is null shows its msg and calls noData.
                            if (deliveryDealListBean.getData() != null) {
                                mvpView.getDeliveryDealListSuccess(deliveryDealListBean.getData());
                            } else {
                                ToastUtil.showMessage(deliveryDealListBean.getMsg());
                                mvpView.noData();
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.noData();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.noData();
                }
                break;
            default:
                break;
        }
    }
}
