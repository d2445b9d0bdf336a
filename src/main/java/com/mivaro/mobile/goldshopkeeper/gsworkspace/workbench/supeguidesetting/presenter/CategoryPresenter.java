/*
 * Loads categories and their recommended goods, and saves the super guide, for a
 * GSSuperGoodsListView. Each public method hands off to CategoryTaskSender, which tags the request
 * with id 1, 2 or 3 and runs it through this presenter as its RequestExecutor. Replies arrive in
 * onJsonTaskResult, which switches on that id and calls the matching view method for success or
 * failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.task.CategoryTaskSender;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.view.GSSuperGoodsListView;

public class CategoryPresenter extends BasePresenter<GSSuperGoodsListView> {

    private CategoryTaskSender requestSender;

    public CategoryPresenter(SuningActivity activity) {
        // The presenter itself is passed as the executor, so replies to the sender's requests come
        // back to this class's callbacks.
        requestSender = new CategoryTaskSender(this, activity);
    }

    public void loadCategoryInfo(String distributorCode) {
        requestSender.requestCategoryInfo(distributorCode);
    }

    public void loadGoodsByCategory(String distributorCode, String storeCode) {
        requestSender.requestGoodsByCategory(distributorCode, storeCode);
    }

    /**
     * distributorId is forwarded as the request's consumerCode argument.
     */
    public void saveSuperGuide(String distributorCode, String storeCode, String distributorId, String categoryId) {
        requestSender.saveSuperGuide(distributorCode, storeCode, distributorId, categoryId);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        // A missing result or a detached view drops the reply without any view call.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                // A transport-level failure also records statistics for the task; the later
                // response-level checks only update the view.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.showLoadFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                GSCategoryInfoResp gsCategoryInfoResp = (GSCategoryInfoResp) result.getData();
                // Categories also need a non-empty list, so a successful reply with zero
                // categories is treated as a load failure.
                if (gsCategoryInfoResp == null || !gsCategoryInfoResp.isSuccess() || !GeneralUtils.isNotNullOrZeroSize(gsCategoryInfoResp.getData())) {
                    view.showLoadFailed();
                    return;
                }
                view.showCategoryInfo(gsCategoryInfoResp);
                break;
            case 2:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.showEmptyState();
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                GSSuperGoodsBeanResp gsSuperGoodsBeanResp = (GSSuperGoodsBeanResp) result.getData();
                // Unlike categories, the goods list is not checked for emptiness, so an empty list
                // still goes to showGoodsList.
                if (gsSuperGoodsBeanResp == null || !gsSuperGoodsBeanResp.isSuccess()) {
                    view.showEmptyState();
                    return;
                }
                view.showGoodsList(gsSuperGoodsBeanResp);
                break;
            case 3:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    // No response bean was parsed here, so null is passed; a business failure
                    // below passes the parsed bean instead.
                    view.showFailure((BaseRespBean)null);
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                if (baseRespBean == null || !baseRespBean.isSuccess()) {
                    view.showFailure(baseRespBean);
                    return;
                }
                view.onLoadFinished();
                break;
        }
    }

    @Override
    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onJsonArrayTaskResult(task, result);
    }

}
