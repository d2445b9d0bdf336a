/*
 * Serves the distribution goods list screen with two separate requests. getCategoryList and
 * getGoodsListInfo each go straight to the repository, and onNetResult routes the reply by task
 * id: 1 for the goods list and 3 for the category list. For the goods list, a successful reply
 * gives getGoodsListSuccess with the inner DataBean, a null bean gives noData, and a failed
 * request gives loadError plus a statistics log. The category list only ever reaches the view on
 * success; its failure is logged, but the view is not told. The presenter sets no order between
 * the two calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.model.GsDistributionGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsDistributionGoodsListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsDistributionGoodsPresenter extends PSCBaseActivityPresenter<GsDistributionGoodsListView> {
    /**
     * A single repository instance serves both the category request and the goods list request.
     */
    private GsDistributionGoodsRepository repository;

    public GsDistributionGoodsPresenter(SuningLsyBaseActivity baseContext) {
        repository = new GsDistributionGoodsRepository(this, baseContext);
    }

    /**
     * categoryFlag is passed through unchanged.
     */
    public void getCategoryList(String categoryFlag) {
        repository.getCategoryList(categoryFlag);
    }

    public void getGoodsListInfo(GsDistributionListReqBean bean) {
        repository.getGoodsListInfo(bean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                //查询分销商品列表
                case 1:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsDistributionListRespBean listBean = (GsDistributionListRespBean) result.getData();
                        if (GeneralUtils.isNotNull(listBean)) {
                            GsDistributionListRespBean.DataBean goodsListBean = listBean.getData();
                            mvpView.getGoodsListSuccess(goodsListBean);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                //查询类目列表
                case 3:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsCategoryListNewBean listBean = (GsCategoryListNewBean) result.getData();
                        // A null category bean, like a failed request, makes no call on the view
                        // at all, so the view cannot tell that loading categories failed.
                        if (GeneralUtils.isNotNull(listBean)) {
                            mvpView.getCategoryListSuccess(listBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
            }
        }
    }
}
