/*
 * Fetches the category list by category name for an activity and hands it to GsStockView.
 * getCategoryList forwards the name to a GsGoodsRepository holding this presenter, and onNetResult
 * acts only on task id 3.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsStockView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsStockPresenter extends PSCBaseActivityPresenter<GsStockView> {

    private final GsGoodsRepository goodsRepository;

    public GsStockPresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this,activity);
    }

    public void getCategoryList(String categoryName){
        goodsRepository.getCategoryList(categoryName);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result == null || mvpView == null) return;

        switch (task.getId()) {
            case 3:
                if(result != null && result.isSuccess() && result.getData() != null){
                    // The whole GsCategoryListNewBean goes to the view, not an inner DataBean. If
                    // isNotNull rejects it, nothing is shown.
                    GsCategoryListNewBean gsCategoryListNewBean = (GsCategoryListNewBean) result.getData();
                    if(GeneralUtils.isNotNull(gsCategoryListNewBean)){
                        mvpView.getCategoryListSuccess(gsCategoryListNewBean);
                    }
                }else {
                    // On failure only statistics are recorded. The view gets no error callback, so
                    // the screen keeps whatever it showed before.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }
}
