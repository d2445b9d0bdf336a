/*
 * Presenter for the setting screen with its left and right lists. It forwards the category,
 * setting-list and take-down calls to a repository built with itself as executor, and turns
 * replies with ids 1, 2 and 3 into view callbacks. A left-list failure goes to the general
 * loadError, while the right list has its own fail callback. A failed take-down passes the
 * server's bean to its failure callback. Results are dropped when the result is null or no view is
 * attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model.GSSuperGuideSettingListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view.GSSuperGuideSettinglView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GSSuperGuideSettingListPresenter extends PSCBaseActivityPresenter<GSSuperGuideSettinglView> {

    /**
     * Created once; it sends tasks on this presenter, whose onNetResult handles their ids.
     */
    private GSSuperGuideSettingListRepository repository;

    public GSSuperGuideSettingListPresenter(SuningLsyBaseActivity activity) {
        this.repository = new GSSuperGuideSettingListRepository(this, activity);
    }

    /**
     * 左侧列表
     */
    public void getCategoryList(String cityCode) {
        repository.getCategoryList(cityCode);
    }

    /**
     * 获取右侧列表数据
     */
    public void getSuperGuideSettingList(String custCode, String superGuideCode) {
        repository.getSuperGuideSettingList(custCode, superGuideCode);
    }

    /**
     * 下架商品
     *
     * @param groupTypeNo
     * @param categoryNo
     * @param goodsNo
     * @param superGuideCode
     * @param custCode
     */
    public void deleteGoodsRecoveryDefault(String groupTypeNo, String categoryNo, String goodsNo, String superGuideCode, String custCode) {
        repository.deleteGoodsRecoveryDefault(groupTypeNo, categoryNo, goodsNo, superGuideCode, custCode);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1: //左侧分类列表
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSCategoryInfoResp resp = (GSCategoryInfoResp) result.getData();
                        // The category reply also needs a non-empty data list. A successful reply
                        // with no categories still goes to loadError, but it writes no statistics
                        // record; that is written only when the transport result fails or carries
                        // no data.
                        if (resp != null && resp.isSuccess() && GeneralUtils.isNotNullOrZeroSize(resp.getData())) {
                            mvpView.getLeftListSuccess(resp);
                        } else {
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                        //记录接口请求失败的情况
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 2: //超级导购右侧列表
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSSuperGoodsBeanResp resp = (GSSuperGoodsBeanResp) result.getData();
                        // Unlike case 1, no emptiness check is made here, so a successful reply
                        // with an empty list still reaches getRightListSuccess.
                        if (resp != null && resp.isSuccess()) {
                            mvpView.getRightListSuccess(resp);
                        } else {
                            mvpView.getRightListFail();
                        }
                    } else {
                        mvpView.getRightListFail();
                        //记录接口请求失败的情况
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 3: //删除的是默认地址商品
                    // Take-down reads the BaseRespBean without checking result.isSuccess(); its
                    // flag picks the success callback or the fail callback with that bean.
                    if (result != null && result.getData() != null) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        if (respBean.isSuccess()) {
                            mvpView.deleteGoodsRecoveryDefaultSuccess();
                        } else {
                            mvpView.deleteGoodsRecoveryDefaultFail(respBean);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-type tasks get only the base presenter's handling.
        super.onNetResult(task, result);
    }
}
