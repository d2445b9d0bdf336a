/*
 * Presenter for the home fragment that sends three requests through a HomeRepository: last
 * modification time, home activities and hall home page. onNetResult ignores calls where the task
 * or the result is null and handles ErrorBean results for all three in one place. It then branches
 * by task class to view callbacks. Activities and hall-page outcomes have their own success, empty
 * and failure callbacks, while a failed last-modify-time response falls back to the shared noData.
 */
package com.mivaro.mobile.home.ui.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.home.bean.HallHomePageBean;
import com.mivaro.mobile.home.bean.HomeActivitiesBean;
import com.mivaro.mobile.home.bean.MainRecLastModifyTimeBean;
import com.mivaro.mobile.home.repository.HomeRepository;
import com.mivaro.mobile.home.task.HallHomePageTask;
import com.mivaro.mobile.home.task.HomeActivitiesTask;
import com.mivaro.mobile.home.task.MainRecLastModifyTimeTask;
import com.mivaro.mobile.home.ui.view.IPSCHomeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;

import java.util.List;

/**
 * 首页的Presenter
 */
public class PSCHomePresenter extends PSCBaseFragmentPresenter<IPSCHomeView> {
    /**
     * Built once in the constructor with this presenter and the fragment, and final, so each
     * presenter keeps the same repository for its whole life.
     */
    private final HomeRepository homeRepository;

    public PSCHomePresenter(SuningLsyBaseFragment fragment) {
        super();
        this.homeRepository = new HomeRepository(this,fragment);
    }

    public void getMainRecLastModifyTime(){
        homeRepository.getMainRecLastModifyTime();
    }

    public void getHomeActivitiesApi(){
        homeRepository.getHomeActivitiesApi();
    }

    public void getgetHallHomePageApi(){
        homeRepository.getgetHallHomePageApi();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returns when either the task or the result is null, so the calls on result below never
        // see null.
        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)){
            return;
        }
        // For all three tasks, an ErrorBean result shows its message and calls loadError, then
        // stops. Only the activities request raised the view's counter, so only its error also
        // goes to onHomeActivitiesApiFailure, which lowers it.
        if (result.getData() instanceof ErrorBean) {
            ToastUtil.showMessage(((ErrorBean) result.getData()).getCustomErrorMsg());
            mvpView.loadError();
            if (task instanceof HomeActivitiesTask) {
                mvpView.onHomeActivitiesApiFailure();
            }
            return;
        }
        if (task instanceof MainRecLastModifyTimeTask) {
            MainRecLastModifyTimeBean mainRecLastModifyTimeBean = GeneralUtils.getApiData(result.getData(), MainRecLastModifyTimeBean.class);
            if (mainRecLastModifyTimeBean.isSuccess()) {
                // The data is a single string handed to the view as is, with no null or empty
                // check.
                String lastModifyTimeVOS = mainRecLastModifyTimeBean.getData();
                mvpView.onMainRecLastModifyTimeApiResult(lastModifyTimeVOS);
            } else {
                ToastUtil.showMessage(mainRecLastModifyTimeBean.getMsg());
                mvpView.noData();
            }
        }else if (task instanceof HomeActivitiesTask){
            // Every activities outcome other than non-null data on success ends in
            // onHomeActivitiesApiFailure: null data, a failed response (after a toast of its
            // message), and the ErrorBean case above.
            HomeActivitiesBean homeActivitiesBean = GeneralUtils.getApiData(result.getData(), HomeActivitiesBean.class);
            if (homeActivitiesBean.isSuccess()) {
                HomeActivitiesBean.HomeActivitiesVOS homeActivitiesVOS = homeActivitiesBean.getData();
                if (GeneralUtils.isNotNull(homeActivitiesVOS)) {
                    mvpView.onHomeActivitiesApiResult(homeActivitiesVOS);
                } else {
                    mvpView.onHomeActivitiesApiFailure();
                }
            } else {
                ToastUtil.showMessage(homeActivitiesBean.getMsg());
                mvpView.onHomeActivitiesApiFailure();
            }
        } else if (task instanceof HallHomePageTask) {
            HallHomePageBean hallHomePageBean = GeneralUtils.getApiData(result.getData(), HallHomePageBean.class);
            if (hallHomePageBean.isSuccess()) {
                List<String> hallHomePageListVOS = hallHomePageBean.getData();
                // A null or empty hall list goes to onHomeHallHomePageApiNoData, while a failed
                // response shows its message and goes to onHomeHallHomePageApiFailure, so the view
                // can treat the two cases differently.
                if (GeneralUtils.isNotNullOrZeroSize(hallHomePageListVOS)) {
                    mvpView.onHomeHallHomePageApiResult(hallHomePageListVOS);
                } else {
                    mvpView.onHomeHallHomePageApiNoData();
                }
            } else {
                ToastUtil.showMessage(hallHomePageBean.getMsg());
                mvpView.onHomeHallHomePageApiFailure();
            }
        }
    }
}
