/*
 * Forwards the check-bill screen's four queries (total collection, transaction flow, pay types and
 * statement detail list) to a CheckBillRepository built around this presenter, and turns each
 * finished request into calls on the CheckBillView. Results come back through onNetResult, which
 * tells them apart only by task id (21, 22, 23, 31). Each case checks the payload type, then the
 * inner data, and picks a view callback. Empty data shows the response's message, while request or
 * parse failures show the result's error message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.ChinapayStatementBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PayTypesBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TotalCollectionBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TransactionFlowBean;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model.CheckBillRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model.CheckBillView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class CheckBillPresenter extends PSCBaseActivityPresenter<CheckBillView> {

    /**
     * Holds the repository that runs the requests; it is given this presenter so finished tasks
     * report back to onNetResult.
     */
    private CheckBillRepository repository;

    public CheckBillPresenter(SuningLsyBaseActivity activity){
        // The activity goes only to the repository; the presenter keeps no reference to it.
        repository = new CheckBillRepository(this, activity);
    }

    public void queryTotalCollection(List<NameValuePair> params) {
        repository.queryTotalCollection(params);
    }

    public void queryTransactionFlow(List<NameValuePair> params) {
        repository.queryTransactionFlow(params);
    }

    public void getPayTypes() {
        repository.getPayTypes();
    }

    public void getChinapayStatementsDetailList(List<NameValuePair> params) {
        // 31 is the task id given to the repository, and onNetResult matches this response by the
        // same number in case 31, so the two must change together.
        repository.getChinapayStatementsDetailList(params, 31);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first, so it sees the result even when the guard below returns early.
        super.onNetResult(task, result);
        // With no result or no mvpView there is nothing to display, so the result is dropped.
        if (result == null || mvpView == null){
            return;
        }
        // Only the id picks the branch; the instanceof check in each case sends a payload of the
        // wrong type to the error branch instead of failing on the cast.
        switch (task.getId()) {
            case 21:
                if (result.isSuccess()) {
                    // QueryTotalCollectionTask marks any parsed response as a success, so the
                    // presence of bean.getData() is the real test of whether there is something to
                    // show.
                    if (result.getData() instanceof TotalCollectionBean){
                        TotalCollectionBean bean = (TotalCollectionBean) result.getData();
                        if (bean != null) {
                            if (bean.getData() != null) {
                                mvpView.queryTotalCollectionSuccess(bean.getData());
                            } else {
                                // An answer with no data shows its own message and the empty view,
                                // not the load-error view. Failed requests go to loadError.
                                ToastUtil.showMessage(bean.getMsg());
                                mvpView.noData();
                            }
                        } else {
                            mvpView.noData();
                        }
                    }else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.loadError();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
                break;
            case 22:
                if (result.isSuccess()) {
                    // Unlike case 21, every failure path here, whether empty data or a failed
                    // request, ends in queryListFailed.
                    if (result.getData() instanceof TransactionFlowBean){
                        TransactionFlowBean bean = (TransactionFlowBean) result.getData();
                        if (bean != null) {
                            if (bean.getData() != null) {
                                mvpView.queryTransactionFlowSuccess(bean.getData());
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
                                mvpView.queryListFailed();
                            }
                        } else {
                            mvpView.queryListFailed();
                        }
                    }else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.queryListFailed();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.queryListFailed();
                }
                break;

            case 23:
                if (result.isSuccess()) {
                    if (result.getData() instanceof PayTypesBean){
                        PayTypesBean bean = (PayTypesBean) result.getData();
                        if (bean != null) {
                            // When the pay types come back with no data, only the message is shown
                            // and no view callback runs.
                            if (bean.getData() != null) {
                                mvpView.getPayTypesSuccess(bean.getData());
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
                            }
                        } else {
                            mvpView.noData();
                        }
                    }else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.loadError();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.loadError();
                }
                break;
            case 31:
                if (result.isSuccess()) {
                    if (result.getData() instanceof ChinapayStatementBean){
                        ChinapayStatementBean bean = (ChinapayStatementBean) result.getData();
                        // bean.isSuccess() is checked here as well, because the task returns a
                        // success result for any response that parses.
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            mvpView.getChinapayListSuccess(bean.getData());
                        } else {
                            // Lets PSCNetBackUtils show the failure message from the parsed bean
                            // before the view is told the list failed.
                            PSCNetBackUtils.showFailedMessage(bean);
                            mvpView.getChinapayListFail();
                        }
                    }else {
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.getChinapayListFail();
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.getChinapayListFail();
                }
                break;
        }
    }

}
