/*
 * Presenter for the variant bank branch search: it sends a QueryBranchBankTask with id 10 and,
 * when the reply comes back through onNetResult, passes the branch data of a QueryBranchBankBean
 * to the view. Each non-success outcome leaves the view in an empty or error state, so a reply
 * that reaches an attached view always gets a view callback.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.QueryBranchBankBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.QueryBranchBankTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.SearchBankYLView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class SearchBankYLPresenter extends PSCBaseActivityPresenter<SearchBankYLView> {

    /**
     * Self-reference so that task replies are delivered to this presenter's onNetResult.
     */
    private PSCActivityNetTask netTask = this;


    public SearchBankYLPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    /**
     * 支行信息搜索
     *
     * @param para
     */
    public void queryBranchBankInfo(List<NameValuePair> para) {
        QueryBranchBankTask searchBankTask = new QueryBranchBankTask();
        // Id 10 ties this request to the only case handled below.
        searchBankTask.setId(10);
        searchBankTask.setParams(para);
        netTask.executeNetTask(searchBankTask);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies with no result or no attached view are dropped.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 10:
                if (result.isSuccess()) {
                    // Data that is present goes to queryBranchBankInfoSuccess; a bean without data
                    // toasts its message and also shows the empty state.
                    if (result.getData() instanceof QueryBranchBankBean) {
                        QueryBranchBankBean searchBankBean = (QueryBranchBankBean) result.getData();
                        if (searchBankBean != null) {
                            if (searchBankBean.getData()!=null) {
                                mvpView.queryBranchBankInfoSuccess(searchBankBean.getData());
                            } else {
                                ToastUtil.showMessage(searchBankBean.getMsg());
                                mvpView.noData();
                            }

                        } else {
                            mvpView.noData();
                        }
                    } else {
                        // A body of the wrong type is handled like a transport failure: the error
                        // text is toasted and the view shows its error state.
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
