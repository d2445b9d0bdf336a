/*
 * Connects the stock goods screen to GsStockGoodsRepository. The public request methods only
 * forward store and goods values to the repository, which is built in the constructor with this
 * presenter and the activity. onNetResult handles finished tasks: it picks a branch by task id and
 * turns each outcome into a call on the inherited mvpView. Ids other than 2 and 3 get only the
 * base class handling.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model.GsStockGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsStockGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 库存商品Presenter
 *
 */

public class GsStockGoodsPresenter extends PSCBaseActivityPresenter<GsStockGoodsView> {
    /**
     * Created once per presenter and is the only route to the network calls; every public request
     * method delegates to it.
     */
    private GsStockGoodsRepository repository;

    public GsStockGoodsPresenter(SuningLsyBaseActivity context) {
        repository = new GsStockGoodsRepository(this, context);
    }

    /**
     * 查询用户所在门店商品类型信息
     *
     * @param storeCode 门店的ID
     */
    public void getCategoryList(String storeCode) {
        repository.getCategoryList(storeCode);
    }

    /**
     * @param storeCode        门店编码
     * @param commodityCode    苏宁内部编码
     * @param distributorCode  商户编码
     * @param barCode          商品条码
     * @param retailPrice      零售价格
     * @param guidePrice       指导价格
     * @param storeMgrPrice    门店管理费
     * @param categoryCode     三级品类
     */
    public void getSinglePricingListInfo(String storeCode, String commodityCode, String distributorCode,
                                  String barCode, String retailPrice, String guidePrice, String storeMgrPrice,
                                  String categoryCode) {
        // All eight values are forwarded unchanged and in the same order, with no validation at
        // this level.
        repository.getSinglePricingListInfo(storeCode, commodityCode, distributorCode, barCode,
                retailPrice, guidePrice, storeMgrPrice, categoryCode);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs before the null checks, so it sees every result, including ones
        // the view never hears about.
        super.onNetResult(task, result);

        // With no result or no attached view there is nothing to report, so the reply is dropped
        // here.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 2:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The cast expects the task with id 2 to carry a GsStockGoodsListResp; any
                    // other data type would throw ClassCastException.
                    GsStockGoodsListResp resp = (GsStockGoodsListResp) result.getData();
                    if (GeneralUtils.isNotNull(resp)) {
                        GsStockGoodsListResp.DataBean dataBean = resp.getData();
                        // The inner data bean is passed on even when it is null, so the view must
                        // handle an empty payload itself.
                        mvpView.showGetDataSuccess(dataBean);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // A failed reply and a successful reply with no data both show the load error
                    // and are both reported for statistics.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Category failures are only reported for statistics; the view gets no callback and
            // keeps whatever categories it already shows.
            case 3:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsCategoryListNewBean resp = (GsCategoryListNewBean) result.getData();
                    if (GeneralUtils.isNotNull(resp)) {
                        mvpView.getCategoryListSuccess(resp);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
