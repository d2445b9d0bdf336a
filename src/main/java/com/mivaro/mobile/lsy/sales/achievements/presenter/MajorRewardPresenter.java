/*
 * Runs two requests for an activity and passes each answer back to the attached view, matched by
 * task id. The two requests are a reward summary for a year and quarter, and a CMS page config.
 * Both go out through the base class's executeNetTask. attachView stores the view, and detachView
 * clears it and calls onDestory, so any later result is dropped. A result is ignored while the
 * activity is null or finishing. An ErrorBean payload shows a toast and calls loadError before any
 * id-specific handling.
 */
package com.mivaro.mobile.lsy.sales.achievements.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.achievements.task.CommonCmsTask;
import com.mivaro.mobile.lsy.sales.achievements.task.MajorRewardTask;
import com.mivaro.mobile.lsy.sales.achievements.view.IMajorRewardView;

import java.util.List;

import org.json.JSONObject;

public class MajorRewardPresenter<I extends IMajorRewardView> extends PSCBaseActivityPresenter<IMajorRewardView> {
    /**
     * The view narrowed to I; it is null before attachView and after detachView, and onNetResult
     * returns early while it is null.
     */
    protected I mvpView;

    public MajorRewardPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }


    @Override
    public void attachView(IMajorRewardView view) {
        this.mvpView = (I) view;
    }

    public void detachView(I view) {
        this.mvpView = null;
        this.onDestory();
    }

    public void obtainMajorReward(String year,String quarter){
        SuningNetTask<JSONObject> task = new MajorRewardTask(year, quarter);
        task.setLoadingType(1);
        // The id is the only link to the matching case in onNetResult, so it must stay equal to
        // the case label there.
        task.setId(33247);
        executeNetTask(task);
    }

    public void obtainMajorRewardCms(String page){
        SuningNetTask<JSONObject> task = new CommonCmsTask(page);
        task.setLoadingType(1);
        // Same id rule as above, for the CMS case.
        task.setId(33248);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonTask, suningNetResult);
        if (null == getSuningActivity() || getSuningActivity().isFinishing()) {
            return;
        }
        // The loading view is hidden before the view and payload checks, so it is dismissed even
        // when the result is then dropped.
        hideLoadingView();
        if(GeneralUtils.isNull(suningJsonTask)  && GeneralUtils.isNull(suningNetResult))
            return;
        if(mvpView == null)
            return;
        // Error payloads are handled once here for both task ids, so the switch below only sees
        // non-error data.
        if(suningNetResult.getData() instanceof ErrorBean){
            ToastUtil.showMessage(((ErrorBean) suningNetResult.getData()).getCustomErrorMsg());
            mvpView.loadError();
            return;
        }
        switch (suningJsonTask.getId()) {
            case 33247:
                MajorRewardResult result = null;
                // Any payload that is not a MajorRewardResult reaches the view as null, and the
                // view must handle a null summary.
                if (suningNetResult != null && suningNetResult.getData() != null && suningNetResult.getData() instanceof MajorRewardResult) {
                    result = (MajorRewardResult) suningNetResult.getData();
                }
                mvpView.onNotifyMajorReward(result);
                break;
            case 33248:
                List list = null;
                if (suningNetResult != null && suningNetResult.getData() != null) {
                    // On success CommonCmsTask puts a List of CmsModel here; the raw List is
                    // passed to the view unchecked.
                    list = (List) suningNetResult.getData();
                }
                mvpView.onNotifyCmsConfig(list);
                break;
        }

    }
}
