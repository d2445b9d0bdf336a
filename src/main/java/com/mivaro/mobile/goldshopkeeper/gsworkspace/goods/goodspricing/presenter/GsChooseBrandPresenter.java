/*
 * Presenter for choosing a brand in brand pricing. getBatchBrandList forwards its parameters to
 * the repository, and onNetResult handles the id 17 reply. Only a non-empty list inside the
 * GsCategoryListBean reaches the view, and it is passed as that list rather than the whole bean.
 * An empty or null list calls noData, and a failed reply is recorded and calls loadError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsChooseBrandView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 品牌定价-选择品牌
 */

public class GsChooseBrandPresenter extends PSCBaseActivityPresenter<GsChooseBrandView> {
    /**
     * Built once from this presenter and the host activity, and never replaced.
     */
    private final GsGoodsRepository goodsRepository;

    public GsChooseBrandPresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this, activity);
    }

    /**
     * 获取品牌定价列表信息
     */
    public void getBatchBrandList(List<NameValuePair> params) {
        goodsRepository.getBatchBrandList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view stops handling here; the base class has already seen
        // the reply.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 17:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsCategoryListBean beanReq = (GsCategoryListBean) result.getData();
                        // isNotNullOrZeroSize makes an empty list count as no data: a reply whose
                        // data holds zero entries shows the empty state instead of an empty list.
                        if (GeneralUtils.isNotNull(beanReq) && GeneralUtils.isNotNullOrZeroSize(beanReq.getData())) {
                            mvpView.getCategoryListSuccess(beanReq.getData());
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
