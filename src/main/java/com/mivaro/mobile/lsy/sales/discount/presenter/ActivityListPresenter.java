/*
 * Loads pages of activities for a fragment: getActivityList forwards status and paging strings to
 * an ActivityListRepository, and onNetResult turns the reply with task id 4112 into
 * getActivityListSuccess, getActivityListFail or loadError on the IActivityListView. Replies with
 * other ids, null results or no attached view produce no callback.
 */
package com.mivaro.mobile.lsy.sales.discount.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityListResp;
import com.mivaro.mobile.lsy.sales.discount.model.ActivityListRepository;
import com.mivaro.mobile.lsy.sales.discount.view.IActivityListView;

public class ActivityListPresenter extends PSCBaseFragmentPresenter<IActivityListView>{
    /**
     * Built in the constructor from this presenter and the host fragment; the presenter holds no
     * paging state, so callers pass page number and size on every call.
     */
    private ActivityListRepository repository;

    public ActivityListPresenter(SuningLsyBaseFragment fragment){
        repository = new ActivityListRepository(this, fragment);
    }


    /**
     * 获取活动列表
     */
    public void getActivityList(String status,String pageNum,String pageSize){
        repository.getActivityList(status, pageNum, pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null != result && mvpView != null) {
            switch (task.getId()) {
                case 4112://展会活动列表
                    // A failed request or data that is not an ActivityListResp goes to loadError;
                    // a success code with null data is treated like a server failure and passes
                    // the message to getActivityListFail.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ActivityListResp) {
                        ActivityListResp response = (ActivityListResp) result.getData();
                        if ("000000".equals(response.getCode())) {
                            if(response.data!=null) {
                                mvpView.getActivityListSuccess(response.data);
                            }else{
                                mvpView.getActivityListFail(response.getMsg());
                            }
                        } else {
                            mvpView.getActivityListFail(response.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
