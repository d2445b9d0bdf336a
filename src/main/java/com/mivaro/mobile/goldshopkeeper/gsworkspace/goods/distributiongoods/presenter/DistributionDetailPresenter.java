/*
 * Loads the goods distribution detail for one screen and hands it to the attached
 * DistributionDetailView. requestDetail passes the request bean to a GoodsRequester built with
 * this presenter. The reply comes back through onNetResult, which checks the task id and then
 * calls exactly one of three view methods: show detail, show no data or show load failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.requester.GoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.DistributionDetailView;

/**
 * 分货详情控制层
 */

public class DistributionDetailPresenter extends BasePresenter<DistributionDetailView> {
    /**
     * The requester is created once per presenter and is given this presenter, so results for its
     * queries come back to this instance.
     */
    private GoodsRequester detailModel;

    public DistributionDetailPresenter(SuningActivity activity) {
        detailModel = new GoodsRequester(this, activity);
    }

    /**
     * 请求详情
     */
    public void requestDetail(GsDistributionDetailReqBean gsDistributionDetailReqBean) {
        detailModel.queryGoodsDetail(gsDistributionDetailReqBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // No view method is called when there is no result or no attached view. The base class has
        // already handled the result by this point, because super.onNetResult runs first.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 2://查询商品详情
                //数据处理
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsDistributionDetailRespBean gsDistributionDetailRespBean = (GsDistributionDetailRespBean) result.getData();
                    // A response whose wrapper bean is null shows the empty state rather than an
                    // error. Only the inner DataBean is passed on, and it is not null-checked
                    // here.
                    if (GeneralUtils.isNotNull(gsDistributionDetailRespBean)) {
                        GsDistributionDetailRespBean.DataBean dataBean = gsDistributionDetailRespBean.getData();
                        view.showDistributionDetail(dataBean);
                    } else {
                        view.showNoData();
                    }
                } else {
                    //统计接口错误
                    StatisticsToolsUtil.bizCustomData(task);
                    // Failures are counted with the task before the error state is shown. This
                    // covers both an unsuccessful request and a successful request with no data.
                    view.showLoadFailed();
                }
                break;
        }
    }
}
