/*
 * Activity presenter for a goods stock detail. It forwards params the caller built to
 * GsPEStockQueryRepository, which is built with this presenter as its activity executor, and
 * handles the reply under GET_GOODS_STOCK_DETAIL. The view gets failure with an empty message on
 * transport failure or missing data, or failure with the server message when the bean reports no
 * success. Otherwise it gets success or no data, depending on whether the bean's data passes
 * GeneralUtils.isNotNull.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants.GsPEStockQueryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.model.GsPEStockQueryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.GSPEStockDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GSPEStockDetailPresenter extends PSCBaseActivityPresenter<GSPEStockDetailView> {
    private GsPEStockQueryRepository repository;

    public GSPEStockDetailPresenter(SuningLsyBaseActivity activity) {
        // The activity constructor sets the repository's activity executor, which
        // getGoodsPricingDetail needs.
        this.repository = new GsPEStockQueryRepository(this, activity);
    }

    /**
     * 获取商品库存详情
     */
    public void getGoodsPricingDetail(List<NameValuePair> params) {
        repository.getGoodsPricingDetail(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is shown if the result is null or the view is detached.
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            case GsPEStockQueryConstants.GET_GOODS_STOCK_DETAIL: {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    // Here an empty string, not null, marks a transport-level failure.
                    mvpView.getPriceDetailFail("");
                } else {
                    // The cast assumes the detail task's reply deserializes to
                    // GsPEStockDetailBean.
                    GsPEStockDetailBean bean = (GsPEStockDetailBean) result.getData();
                    if (bean.isSuccess()) {
                        if (GeneralUtils.isNotNull(bean.getData())) {
                            mvpView.getPriceDetailSuccess(bean.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.getPriceDetailFail(bean.getMsg());
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
