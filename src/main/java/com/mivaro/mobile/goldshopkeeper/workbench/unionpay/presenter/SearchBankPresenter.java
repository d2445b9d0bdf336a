/*
 * Presenter for the bank branch search: queryBranchBankInfo sends a QueryBranchBankInfoTask tagged
 * with id 10, and onNetResult picks up the reply by that id. Branch data goes to the view on
 * success; other outcomes end in a toast, an empty state or an error state.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.SearchBankBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.QueryBranchBankInfoTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.SearchBankView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class SearchBankPresenter extends PSCBaseActivityPresenter<SearchBankView> {

    /**
     * The presenter runs its own tasks, so the search reply returns to onNetResult here.
     */
    private PSCActivityNetTask netTask = this;


    public SearchBankPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    /**
     * 支行信息搜索
     *
     * @param para
     */
    public void queryBranchBankInfo(List<NameValuePair> para) {
        QueryBranchBankInfoTask searchBankTask = new QueryBranchBankInfoTask();
        // Id 10 must match the case in onNetResult, or the reply is ignored.
        searchBankTask.setId(10);
        searchBankTask.setParams(para);
        netTask.executeNetTask(searchBankTask);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A missing result or a detached view drops the reply without feedback.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 10:
                if (result.isSuccess()) {
                    if (result.getData() instanceof SearchBankBean) {
                        SearchBankBean searchBankBean = (SearchBankBean) result.getData();
                        if (searchBankBean != null) {
                            // When the bean parses but carries no data, only the server message is
                            // toasted and the view gets no callback, so it keeps what it showed
                            // before; SearchBankYLPresenter also shows the empty state in this
                            // case.
                            if (searchBankBean.getData()!=null) {
                                mvpView.queryBranchBankInfoSuccess(searchBankBean.getData());
                            } else {
                                ToastUtil.showMessage(searchBankBean.getMsg());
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

            default:
                break;
        }
    }
}
