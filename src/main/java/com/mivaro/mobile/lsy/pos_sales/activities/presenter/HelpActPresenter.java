/*
 * Drives the help activity list screen. Three public calls (join info, a page of the list,
 * stopping an activity) are forwarded to HelpActRepository, and onNetResult sorts each reply by
 * the task class that produced it. HelpActTask replies feed getHelpActivityList or noData.
 * ActivityJoinInfoTask replies feed getActivityJoinInfo, or a toast plus loadError when the bean
 * itself reports failure. StopActivityTask replies feed onStopActivity. A failed or wrongly typed
 * reply for any of the three goes through setFaildResult, which ends in loadError.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActListBean;
import com.mivaro.mobile.lsy.pos_sales.activities.iview.IHelpActView;
import com.mivaro.mobile.lsy.pos_sales.activities.model.HelpActRepository;
import com.mivaro.mobile.lsy.pos_sales.activities.task.ActivityJoinInfoTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.HelpActTask;
import com.mivaro.mobile.lsy.pos_sales.activities.task.StopActivityTask;

import org.jetbrains.annotations.NotNull;

public class HelpActPresenter extends PSCBaseActivityPresenter<IHelpActView>{
    private final HelpActRepository helpActRepository;

    public HelpActPresenter(SuningLsyBaseActivity baseActivity) {
        helpActRepository = new HelpActRepository(baseActivity, this);
    }

    public void getActivityJoinInfo(String custNo, String storeCode) {
        helpActRepository.getActivityJoinInfo(custNo,storeCode);
    }
    public void getHelpList(String storeCode, int pageNo, boolean isRefresh) {
        // The caller chooses the page number and refresh flag, while the 10 is fixed here and not
        // exposed to the view.
        helpActRepository.getHelpList(storeCode,pageNo,10,isRefresh);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (task instanceof HelpActTask) {
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof HelpActListBean) {
                HelpActListBean helpActListBean = (HelpActListBean) result.getData();
                HelpActListBean.HelpActListVo helpActListVo = helpActListBean.getData();
                // A null or empty dataList counts as no data. For example, a later page that
                // returns 0 items reaches noData rather than the list callback.
                if(helpActListVo != null
                        && GeneralUtils.isNotNullOrZeroSize(helpActListVo.getDataList())){
                    mvpView.getHelpActivityList(helpActListVo);
                }else{
                    mvpView.noData();
                }
            }else{
                setFaildResult(result);
            }
        }else if (task instanceof ActivityJoinInfoTask){
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof ActivityJoinInfoBean) {
                ActivityJoinInfoBean activityJoinInfoBean = (ActivityJoinInfoBean) result.getData();
                if (GeneralUtils.isNotNull(activityJoinInfoBean)&& GeneralUtils.isNotNull(activityJoinInfoBean.getData())){
                    // A reply can arrive intact at the network level yet carry a failure flag
                    // inside the bean. In that case its own message is toasted and the view is put
                    // in its error state instead of receiving the bean.
                    if(activityJoinInfoBean.isSuccess()){
                        mvpView.getActivityJoinInfo(activityJoinInfoBean);
                    }else{
                        ToastUtil.showMessage(activityJoinInfoBean.getMsg());
                        mvpView.loadError();
                    }
                }else {
                    mvpView.noData();
                }
            }else{
                setFaildResult(result);
            }
        }else if (task instanceof StopActivityTask){
            // Stopping only needs the generic BaseRespBean, which is handed to the view whole.
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof BaseRespBean) {
                BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                if (GeneralUtils.isNotNull(baseRespBean)){
                    mvpView.onStopActivity(baseRespBean);
                }else{
                    mvpView.noData();
                }
            }else{
                setFaildResult(result);
            }
        }
    }

    /**
     * StopActivityTask, whose reply onNetResult handles above, declares itself a POST request,
     * unlike the two list lookups.
     */
    public void onStopActivity(String activityId, String reason) {
        helpActRepository.onStopActivity(activityId,reason);
    }

    /**
     * An ErrorBean payload has its message toasted. Every path, including a null payload, ends
     * with loadError on the view, so the screen always lands in its error state.
     */
    protected void setFaildResult(@NotNull SuningNetResult result) {
        if (GeneralUtils.isNotNull(result.getData())) {
            if (result.getData() instanceof ErrorBean) {
                ErrorBean error = (ErrorBean) result.getData();
                ToastUtil.showMessage(error.getErrorMsg());
                mvpView.loadError();
            }else{
                mvpView.loadError();
            }
        }
        mvpView.loadError();
    }
}
