/*
 * Loads the category list for one business channel and hands it to the view. getCategoryList
 * builds a GsGetCategroyListV2Task tagged with id 3 and runs it through the presenter itself,
 * which is its own PSCActivityNetTask. The reply comes back to onNetResult, which first lets the
 * base class handle it, then stops on a null result or a detached view. Only a successful id-3
 * reply carrying a non-null GsCategoryListNewBean reaches getCategoryListSuccess. A failed reply
 * is only reported to StatisticsToolsUtil, and the view is not told.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsGetCategroyListV2Task;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

/**
 * 陈列样机品类下拉框
 */
public class StorePrototypePresenter extends PSCBaseActivityPresenter<StorePrototypeView> {
    private PSCActivityNetTask activityNetTask;

    /**
     * The presenter is its own PSCActivityNetTask, so activityNetTask is simply this; setActivity
     * ties it to the host activity passed in.
     */
    public StorePrototypePresenter(SuningLsyBaseActivity activity) {
        activityNetTask = this;
        setActivity(activity);
    }

    //获取品类信息
    public void getCategoryList(String businessChannel) {
        SuningNetTask suningNetTask = new GsGetCategroyListV2Task(businessChannel);
        // Id 3 is what onNetResult matches to recognise this reply, so changing it here means
        // changing that check too.
        suningNetTask.setId(3);
        suningNetTask.setLoadingType(0);
        activityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if (result == null) {
            return;
        }
        if (mvpView == null) {
            return;
        }
        if (suningNetTask.getId() == 3) {
            if (result != null && result.isSuccess() && result.getData() != null) {
                GsCategoryListNewBean categoryBean = (GsCategoryListNewBean) result.getData();
                if (GeneralUtils.isNotNull(categoryBean)) {
                    mvpView.getCategoryListSuccess(categoryBean);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(suningNetTask);
            }
        }
    }

}
