/*
 * Presenter for the goods pricing screen inside a fragment. getCategoryList sends the customer
 * number through the repository, and onNetResult passes a category list reply with id 3 to the
 * view. A failed reply is only recorded for statistics, so the view gets no error call. A payload
 * rejected by isNotNull is dropped without any callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GSGoodsPricingView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * 商品定价
 */

public class GSGoodsPricingPresenter extends PSCBaseFragmentPresenter<GSGoodsPricingView> {

    /**
     * Built once in the constructor from this presenter and the host fragment, and final, so it is
     * never replaced.
     */
    private final GsGoodsRepository goodsRepository;

    public GSGoodsPricingPresenter(SuningLsyBaseFragment baseFragment) {
        goodsRepository = new GsGoodsRepository(this, baseFragment);
    }

    public void getCategoryList(String custNum) {
        goodsRepository.getCategoryList(custNum);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view stops handling here, after the base class has already
        // seen the reply.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 3:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsCategoryListNewBean categoryListBean = (GsCategoryListNewBean) result.getData();
                        if (GeneralUtils.isNotNull(categoryListBean)) {
                            mvpView.getCategoryListSuccess(categoryListBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
