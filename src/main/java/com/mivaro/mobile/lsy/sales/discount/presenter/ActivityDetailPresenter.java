/*
 * Drives the activity detail screen: detail, delete and finish requests are passed by actId to an
 * ActivityDetailRepository, and onNetResult turns each reply into an IActivityDetailView callback
 * chosen by task id. A successful result with the expected bean and code "000000" leads to the
 * success callback, another code leads to the fail callback with the server message, and a failed
 * request or unexpected data leads to loadError. Null results and a detached view are ignored
 * after super runs.
 */
package com.mivaro.mobile.lsy.sales.discount.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityDetailResp;
import com.mivaro.mobile.lsy.sales.discount.model.ActivityDetailRepository;
import com.mivaro.mobile.lsy.sales.discount.view.IActivityDetailView;

/**展会活动详情 Presenter
 */
public class ActivityDetailPresenter extends PSCBaseActivityPresenter<IActivityDetailView>{

    /**
     * Created in the constructor from this presenter and the host activity; the three request
     * methods forward their actId to it unchanged.
     */
    private ActivityDetailRepository repository;

    public ActivityDetailPresenter(SuningLsyBaseActivity activity) {
        repository = new ActivityDetailRepository(this,activity);
    }

    /**
     * 获取活动详情信息
     */
    public void getActivityDetail(String actId){
        repository.getActivityDetail(actId);
    }

    /**
     * 删除活动
     */
    public void deleteActivity(String actId){
        repository.deleteActivity(actId);
    }

    /**
     * 结束活动
     */
    public void finishActivity(String actId){
        repository.finishActivity(actId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null != result && mvpView != null) {
            switch (task.getId()) {
                case 4114://活动详情
                    // The detail reply must be an ActivityDetailResp; any other data type, null
                    // data or a non-success result goes to loadError.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ActivityDetailResp) {
                        ActivityDetailResp response = (ActivityDetailResp) result.getData();
                        if ("000000".equals(response.getCode())) {
                            ActivityData activityData = response.data;
                            // A success code with no activity data is reported as a failure, so
                            // getActivitySuccess never receives null.
                            if(activityData!=null) {
                                mvpView.getActivitySuccess(activityData);
                            }else{
                                mvpView.getActivityFail(response.getMsg());
                            }
                        } else {
                            mvpView.getActivityFail(response.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 4116://删除活动
                    // Delete and finish both expect a plain BaseRespBean and only report success
                    // or failure, with no data passed to the view.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean response = (BaseRespBean) result.getData();
                        // equals is called on the literal, so a null code does not throw and
                        // simply goes to deleteActivityFail.
                        if ("000000".equals(response.getCode())) {
                            mvpView.deleteActivitySuccess();
                        } else {
                            mvpView.deleteActivityFail(response.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 4115://结束活动
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean response = (BaseRespBean) result.getData();
                        if ("000000".equals(response.getCode())) {
                            mvpView.finishActivitySuccess();
                        } else {
                            mvpView.finishActivityFail(response.getMsg());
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
