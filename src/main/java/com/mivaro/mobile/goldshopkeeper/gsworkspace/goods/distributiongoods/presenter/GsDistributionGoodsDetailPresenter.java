/*
 * Loads the detail of one distribution goods item: getGoodsDetailInfo hands the request bean to
 * the repository, and onNetResult turns the reply whose task id is 2 into a view call. A
 * successful reply with data passes the inner DataBean to getGoodsDetailSuccess. A bean that fails
 * GeneralUtils.isNotNull gives noData. A failed request or empty data is logged through
 * StatisticsToolsUtil and then calls loadError. Replies with any other task id are ignored.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.model.GsDistributionGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsDistributionGoodsDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * Description :分销商品详情presenter
 */
public class GsDistributionGoodsDetailPresenter extends PSCBaseActivityPresenter<GsDistributionGoodsDetailView> {

    /**
     * Created in the constructor from this presenter and the activity it is given.
     */
    private GsDistributionGoodsRepository repository;

    public GsDistributionGoodsDetailPresenter(SuningLsyBaseActivity baseContext) {
        repository = new GsDistributionGoodsRepository(this, baseContext);
    }

    public void getGoodsDetailInfo(GsDistributionDetailReqBean bean) {
        repository.getGoodsDetailInfo(bean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Both the result and the view must be present; otherwise the reply is dropped without
        // logging.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                //查询分销商品详情
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsDistributionDetailRespBean listBean = (GsDistributionDetailRespBean) result.getData();
                        if (GeneralUtils.isNotNull(listBean)) {
                            // No business success flag is checked here, unlike in the factory
                            // price presenter, so the inner data is passed on as it is, even when
                            // it is null.
                            GsDistributionDetailRespBean.DataBean goodsDetail = listBean.getData();
                            mvpView.getGoodsDetailSuccess(goodsDetail);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }

                    break;


            }
        }
    }
}
