/*
 * Sends a sequence value and goods codes to be published and reports the outcome to a
 * GsGoodsCodeView. submit forwards them to the shared StockGoodsRequester's publishGoods, and
 * onTaskResult acts only on task id 17. A request that fails, returns no data or returns data of
 * another type is passed to StatisticsToolsUtil.bizCustomData and shown as onNetError. A
 * BaseRespBean whose code is "000000" calls onSaveSuccess; any other code calls onDataError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request.StockGoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsGoodsCodeView;

/**
 * 描述：已盘点货品上架
 */
public class SubmitPresenter extends BasePresenter<GsGoodsCodeView> {
    private final StockGoodsRequester model;

    public SubmitPresenter(SuningActivity activity) {
        model = new StockGoodsRequester(this, activity);
    }

    /**
     * goodsCodes is a single string and is passed on as given.
     */
    public void submit(String seq, String goodsCodes, String reqSourceTyp) {
        model.publishGoods(seq, goodsCodes, reqSourceTyp);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // The base call runs before this guard, so it also sees null results and results that
        // arrive when no view is set.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 17:// 已盘点货品上架
                if (result == null || !result.isSuccess() || result.getData() == null
                        || !(result.getData() instanceof BaseRespBean)) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onNetError();
                } else {
                    BaseRespBean response = (BaseRespBean) result.getData();
                    if (response != null && "000000".equals(response.getCode())) {
                        view.onSaveSuccess();
                    } else {
                        view.onDataError();
                    }
                }
                break;
        }
    }
}
