/*
 * Presenter for choosing a category in brand pricing. getCategoryList forwards to the repository's
 * getBatchCategoryList, and onNetResult handles the id 16 reply. Unlike the brand chooser, the
 * whole GsCategoryListBean goes to the view and its inner list is not checked, so an empty list
 * still counts as success. A failed reply is recorded for statistics and calls loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsChooseCategoryView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 品牌定价-选择品类
 */

public class GsChooseCategoryPresenter extends PSCBaseActivityPresenter<GsChooseCategoryView> {
    private final GsGoodsRepository goodsRepository;

    public GsChooseCategoryPresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this, activity);
    }

    /**
     * 获取品类列表
     */
    public void getCategoryList(List<NameValuePair> params) {
        // The public name differs from the repository call it makes: callers use getCategoryList,
        // and that sends a getBatchCategoryList request.
        goodsRepository.getBatchCategoryList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view stops handling here, after the base class has seen the
        // reply.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 16:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsCategoryListBean beanReq = (GsCategoryListBean) result.getData();
                        // noData is reached only when isNotNull rejects the bean itself.
                        if (GeneralUtils.isNotNull(beanReq)) {
                            mvpView.getCategoryListSuccess(beanReq);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
