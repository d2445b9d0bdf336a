/*
 * Drives the price-application detail screen by forwarding load and decision calls to an
 * ApplyLoader, then turning each reply into a call on ApplyInfoView. Replies are told apart by
 * task id, 17 for details and 18 for the decision. In both branches, any of these ends in the
 * matching error callback: a missing or failed result, a null bean, or a bean whose own success
 * flag is false. Only in the last case does the callback receive the server message; otherwise it
 * receives an empty string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.presenter.base.ActivityBasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.loader.ApplyLoader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.ApplyInfoView;

/**
 * 价格申请单详情
 */

public class ApplyPresenter extends ActivityBasePresenter<ApplyInfoView> {

    private ApplyLoader loader;

    public ApplyPresenter(SuningActivity suningActivity) {
        // Passing this makes the presenter the RequestExecutor that runs the loader's tasks.
        loader = new ApplyLoader(this, suningActivity);
    }

    public void loadApplyInfo(String applyId) {
        loader.loadApplyInfo(applyId);
    }

    //审核
    public void dealApply(String applyId, String type) {
        loader.dealApply(applyId, type);
    }


    @Override
    public void onTaskResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        // Loading is dismissed before the null checks, so it closes even when the result or the
        // view is gone.
        dismissLoading();
        if (suningNetResult == null || view == null) {
            return;
        }
        switch (suningJsonTask.getId()) {
            case 17:
                if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    // The cast relies on ApplyInfoTask returning a GSApplyInfoBean as data for
                    // task 17.
                    GSApplyInfoBean bean = (GSApplyInfoBean) suningNetResult.getData();
                    if (GeneralUtils.isNotNull(bean)) {
                        if (bean.isSuccess()) {
                            view.showApplyInfo(bean);
                        } else {
                            // A parsed reply whose own flag is false shows the server message,
                            // while the other error paths pass an empty string.
                            view.showApplyInfoError(bean.getMsg());
                        }
                    } else {
                        view.showApplyInfoError("");
                    }

                } else {
                    view.showApplyInfoError("");
                }
                break;
            case 18:
                if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    // The cast relies on DealApplyTask returning a BaseRespBean as data for task
                    // 18.
                    BaseRespBean bean = (BaseRespBean) suningNetResult.getData();
                    if (GeneralUtils.isNotNull(bean)) {
                        if (bean.isSuccess()) {
                            view.onDealApplySuccess();
                        } else {
                            view.showDealApplyError(bean.getMsg());
                        }
                    } else {
                        view.showDealApplyError("");
                    }

                } else {
                    view.showDealApplyError("");
                }
                break;
        }


    }
}
