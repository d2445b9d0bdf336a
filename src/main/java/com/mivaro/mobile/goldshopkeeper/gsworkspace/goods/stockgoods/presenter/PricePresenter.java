/*
 * Reads and changes the standard price of one goods code for a GsGetPriceView. queryPrice and
 * updatePrice forward to the shared StockGoodsRequester. onTaskResult sorts replies by task id, 16
 * for the change and 18 for the lookup, and ignores any other id. In both branches, a failed
 * request, missing data or an unexpected data type is passed to StatisticsToolsUtil.bizCustomData
 * before the view is told.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request.StockGoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsGetPriceView;

/**
 * 描述：标配价页面的逻辑处理
 */
public class PricePresenter extends BasePresenter<GsGetPriceView> {
    private final StockGoodsRequester model;

    public PricePresenter(SuningActivity activity) {
        model = new StockGoodsRequester(this, activity);
    }

    /**
     * All five values are forwarded as given; newPrice and reason are not checked here.
     */
    public void updatePrice(String goodsCode, String newPrice, String operate, String reason, String reqSourceTyp) {
        model.updatePrice(goodsCode, newPrice, operate, reason, reqSourceTyp);
    }

    public void queryPrice(String goodsCode, String reqSourceTyp) {
        model.queryGoodsCode(goodsCode, reqSourceTyp);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // Transport success alone is not enough: the body must also carry the code "000000".
            // Any other code, or a null body, ends in the same onLoadEmpty call as a failed
            // request.
            case 16:// 调整价格
                if (result == null || !result.isSuccess() || result.getData() == null
                        || !(result.getData() instanceof BaseRespBean)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onLoadEmpty();
                } else {
                    BaseRespBean response = (BaseRespBean) result.getData();
                    if (response != null && "000000".equals(response.getCode())) {
                        view.onLoadSuccess();
                    } else {
                        view.onLoadEmpty();
                    }
                }
                break;
            case 18:// 获取价格
                if (result == null || !result.isSuccess() || result.getData() == null
                        || !(result.getData() instanceof GsGetPriceBean)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showErrorView();
                } else {
                    GsGetPriceBean model = (GsGetPriceBean) result.getData();
                    // Here success is read from the bean itself. A bean that reports failure shows
                    // the empty view and is also passed to bizCustomData, while a failed request
                    // shows the error view instead.
                    if (model.isSuccess()) {
                        view.showPrice(model.getData());
                    } else {
                        view.showEmptyView();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }
                break;
        }
    }
}
