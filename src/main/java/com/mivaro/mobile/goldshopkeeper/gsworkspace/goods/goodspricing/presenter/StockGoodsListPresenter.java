/*
 * Pages through stock goods for a fragment and maps each response to the view's list, empty or
 * error state. loadStockGoods passes the employee code, page index and size, bar code, category id
 * and store mode unchanged to a fragment-attached PricingRequester, which sends them under id 5.
 * onNetResult acts only on id 5, after the base class has seen the result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.PricingRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.StockGoodsListView;

public class StockGoodsListPresenter extends BasePresenter2<StockGoodsListView> {

    private PricingRequester requester;

    public StockGoodsListPresenter(BaseFragment fragment) {
        // The presenter itself is the FragmentNetTask that the requester attaches to the fragment,
        // so the list request runs on taskRunner.
        requester = new PricingRequester(this, fragment);
    }

    public void loadStockGoods(String empCode, String pageIdx, String pageSize,
                               String barCode, String categoryId, String storeMode) {
        // The paging values are strings passed through without parsing, so the caller supplies
        // each page index, such as "1" and then "2".
        requester.requestStockGoodsList(empCode, pageIdx, pageSize, barCode, categoryId,
                storeMode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 5:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsStockGoodsListResp resultBean = (GsStockGoodsListResp) result.getData();
                    if (GeneralUtils.isNotNull(resultBean)) {
                        // The view receives the inner DataBean, which may itself be null.
                        GsStockGoodsListResp.DataBean listRespBean = resultBean.getData();
                        view.showStockGoods(listRespBean);
                    } else {
                        // Reached when GeneralUtils.isNotNull rejects the response bean.
                        view.showEmpty();
                    }
                } else {
                    // A failed response, or one without data, shows the error state and is
                    // reported to statistics.
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }
}
