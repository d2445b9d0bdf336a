/*
 * Loads the filtered, paged stock goods list and the goods categories for a customer code and
 * feeds them to a GsStockGoodsListView. loadStockGoods and loadCategories each start their own
 * request through the StockGoodsRequester. onTaskResult tells the replies apart by task id: 2 for
 * the list and 3 for the categories. Failures are passed to StatisticsToolsUtil.bizCustomData in
 * both cases, but only a list failure is shown to the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request.StockGoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsStockGoodsListView;

public class StockGoodsListPresenter extends BasePresenter<GsStockGoodsListView> {
    /**
     * Although it is not final, the field is assigned only in the constructor.
     */
    private StockGoodsRequester model;

    public StockGoodsListPresenter(SuningActivity activity) {
        model = new StockGoodsRequester(this, activity);
    }

    /**
     * 获取库存货品列表
     */
    public void loadStockGoods(String goodsCategory, String sizeRange,
                               String priceRange, String page, String rows, String cusCode) {
        // The filter and paging strings are forwarded as given, in the requester's parameter
        // order.
        model.queryStockGoodsList(goodsCategory, sizeRange, priceRange, page, rows, cusCode);
    }

    public void loadCategories(String cusCode) {
        // Categories are requested through queryGoodsDetail with only the customer code.
        model.queryGoodsDetail(cusCode);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 2:// 库存货品列表
                // A failed or empty reply calls onNetError. When data is present, it is cast and
                // checked with GeneralUtils.isNotNull. Only then does the inner DataBean reach
                // showGoodsList; otherwise onDataError is called.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.onNetError();
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GsStockGoodsListResp model = (GsStockGoodsListResp) result.getData();
                    if (GeneralUtils.isNotNull(model)) {
                        GsStockGoodsListResp.DataBean object = model.getData();
                        view.showGoodsList(object);
                    } else {
                        view.onDataError();
                    }
                }
                break;
            case 3:// 货品分类
                // A category failure is only passed to bizCustomData; the view gets no error call
                // for it.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GsCategoryListNewBean model = (GsCategoryListNewBean) result.getData();
                    // The whole category bean, not an inner field, is given to showCategories.
                    if (GeneralUtils.isNotNull(model)) {
                        view.showCategories(model);
                    }
                }
                break;
        }
    }
}
