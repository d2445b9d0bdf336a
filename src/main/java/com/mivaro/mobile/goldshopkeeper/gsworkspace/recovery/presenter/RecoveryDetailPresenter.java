/*
 * Drives a recycle detail screen: it asks its repository for store or service recycle details, or
 * to cancel a dispatch order, tagging each request with a task id (32, 33 or 36). Every JSON
 * result comes back through onNetResult, which switches on that id. The request methods only start
 * the call; the outcome arrives later, when onNetResult calls the matching success method on the
 * view or shows the response's failure message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecycleDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model.RecoveryDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IRecoveryDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;

import java.util.List;

/**
 * 回收详情Presenter
 */
public class RecoveryDetailPresenter extends PSCBaseActivityPresenter<IRecoveryDetailView> {

    private PSCActivityNetTask netTask = this;
    private RecoveryDetailRepository repository;

    public RecoveryDetailPresenter(SuningLsyBaseActivity mvpView) {
        setActivity(mvpView);
        // The repository is given this presenter, so results of the tasks it starts can come back
        // through onNetResult below.
        repository = new RecoveryDetailRepository(this,mvpView);
    }

    /**
     * 取消派工单
     */
    public void cancelDispatchingOrder(List<NameValuePair> params){
        // Id 36 must match case 36 in onNetResult; with a different id the cancel result would
        // reach no branch.
        repository.cancelDispatchingOrder(36, params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive with no result object, or after the view is gone, are dropped once
        // the base class has seen them.
        if (result == null || mvpView==null) {
            return;
        }
        // The id set when the request was started picks the branch; ids not listed here fall
        // through with no action.
        switch (task.getId()){
            case 32:
                //回收详情
                if (null!=result.getData() && result.getData() instanceof RecycleDetailBean) {
                    RecycleDetailBean bean = (RecycleDetailBean) result.getData();
                    // A success flag alone is not enough: a successful response with null data is
                    // shown as a failure message instead.
                    if(bean.isSuccess() && null!=bean.getData()){
                        mvpView.queryStoreRecycleDetailSuccess(bean.getData());
                    }else{
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    // Any other payload is handed to the failure-message helper as a generic
                    // response.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            case 33:
                //回收详情
                if (null!=result.getData() && result.getData() instanceof RecycleDetailBean) {
                    RecycleDetailBean bean = (RecycleDetailBean) result.getData();
                    if(bean.isSuccess() && null!=bean.getData()){
                        // The checks are the same as in case 32, but a service detail goes to its
                        // own view method, so both queries can share one bean type.
                        mvpView.queryServerRecycleDetailSuccess(bean.getData());
                    }else{
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
            case 36:
                //取消派工
                if (null!=result.getData() && result.getData() instanceof DataStringBean) {
                    DataStringBean bean = (DataStringBean) result.getData();
                    // Cancelling needs only the success flag; the string payload is not passed on
                    // to the view.
                    if(bean.isSuccess()){
                        mvpView.cancelDispatchingOrderSuccess();
                    }else{
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
        }
    }

    /**
     * 查询服务回收详情
     */
    public void queryServerRecycleDetail(List<NameValuePair> params){
        repository.queryServerRecycleDetail(33, params);
    }

    /**
     * 查询店铺回收详情
     */
    public void queryStoreRecycleDetail(List<NameValuePair> params){
        // Example: this call tags its task 32, so a successful RecycleDetailBean with data reaches
        // queryStoreRecycleDetailSuccess.
        repository.queryStoreRecycleDetail(32, params);
    }
}
