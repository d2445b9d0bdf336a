/*
 * Presenter that drives three requests for logistics change notices, a count, a list and a
 * confirmation, and hands each reply to its view. The send methods tag their tasks with ids 18, 21
 * and 23 and execute them through this presenter itself. onNetResult switches on those ids, so a
 * send method's id and its case label must change together. Every reply path ends either in a view
 * callback with the parsed data or in noData, with a toast on most failure paths. No state is kept
 * between calls beyond the net task reference.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.LogisticsChangeNotifyListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.LogisticsChangeNotifyNumBean;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task.ConfirmLogisticsChangeNotifyTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task.GetLogisticsChangeNotifyListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task.GetLogisticsChangeNotifyNumTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.view.StoreReceiveView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class StoreReceivePresenter extends PSCBaseFragmentPresenter<StoreReceiveView> {
    /**
     * Refers to this presenter through its PSCFragmentNetTask type and is set once in the
     * constructor.
     */
    private PSCFragmentNetTask netTask;

    public StoreReceivePresenter(SuningLsyBaseFragment suningBaseFragment) {
        this.netTask = this;
        this.setFragment(suningBaseFragment);
    }

    public void confirmLogisticsChangeNotify(List<NameValuePair> params) {
        ConfirmLogisticsChangeNotifyTask task = new ConfirmLogisticsChangeNotifyTask();
        // Id 23 routes the reply to the confirm branch in onNetResult.
        task.setId(23);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    public void getLogisticsChangeNotifyList(List<NameValuePair> params) {
        GetLogisticsChangeNotifyListTask task = new GetLogisticsChangeNotifyListTask();
        // Id 21 routes the reply to the list branch.
        task.setId(21);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    public void getLogisticsChangeNotifyNum(List<NameValuePair> params) {
        GetLogisticsChangeNotifyNumTask task = new GetLogisticsChangeNotifyNumTask();
        // Id 18 routes the reply to the count branch.
        task.setId(18);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // After the base handler, a null result or a view that is no longer attached (mvpView
        // null) ends handling with no toast and no noData call.
        super.onNetResult(task, result);
        if (result == null || this.mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 18:
                if (result.isSuccess()) {
                    // A null payload fails this instanceof as well, so it is reported with the
                    // result's error message rather than reaching the null check below.
                    if (result.getData() instanceof LogisticsChangeNotifyNumBean) {
                        LogisticsChangeNotifyNumBean logisticsChangeNotifyNumBean = (LogisticsChangeNotifyNumBean) result.getData();
                        if (logisticsChangeNotifyNumBean != null) {
                            // The count is passed on only when the body's own success flag is set;
                            // otherwise its msg is toasted.
                            if (logisticsChangeNotifyNumBean.isSuccess()) {
                                mvpView.getLogisticsChangeNotifyNum(logisticsChangeNotifyNumBean.getData());
                            } else {
                                ToastUtil.showMessage(logisticsChangeNotifyNumBean.getMsg());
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
            case 21:
                if (result.isSuccess()) {
                    if (result.getData() instanceof LogisticsChangeNotifyListBean) {
                        LogisticsChangeNotifyListBean logisticsChangeNotifyListBean = (LogisticsChangeNotifyListBean) result.getData();
                        if (logisticsChangeNotifyListBean != null) {
                            // The list branch tests for non-null inner data instead of a success
                            // flag, so a body flagged successful but with null data still ends in
                            // noData.
                            if (logisticsChangeNotifyListBean.getData() != null) {
                                mvpView.getLogisticsChangeNotifyListSuccess(logisticsChangeNotifyListBean.getData());
                            } else {
                                ToastUtil.showMessage(logisticsChangeNotifyListBean.getMsg());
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
            case 23:
                if (result.isSuccess()) {
                    if (result.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean != null) {
                            if (baseRespBean.isSuccess()) {
                                // Confirming a notice reports back through the view's
                                // confirmDeliveryDealSuccess callback, the same callback name the
                                // delivery-deal presenter uses.
                                mvpView.confirmDeliveryDealSuccess();
                            } else {
                                // A body that parsed but reports failure shows its msg before
                                // noData.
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
            default:
                break;
        }
    }
}
