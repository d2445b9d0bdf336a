/*
 * Searches goods by code in pages, and submits a chosen goods code with distributor and store
 * codes, for a GSSuperGoodsSearchView. searchGoods and submitGoods go through GoodsTaskSender with
 * ids 4 and 5. onJsonTaskResult maps each reply back to a view call by that id. These ids differ
 * from CategoryPresenter's 1 to 3.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.task.GoodsTaskSender;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.bean.GSSuperGoodsSearchBeanResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.view.GSSuperGoodsSearchView;

public class GoodsSearchPresenter extends BasePresenter<GSSuperGoodsSearchView>{

    private GoodsTaskSender requestSender;

    public GoodsSearchPresenter(SuningActivity activity) {
        requestSender = new GoodsTaskSender(this, activity);
    }

    /**
     * The page number and size are passed unchanged, as strings, to the search request.
     */
    public void searchGoods(String distributorCode, String goodsCode, String pageNumber, String pageSize){
        requestSender.searchGoods(distributorCode, goodsCode, pageNumber, pageSize);
    }

    public void submitGoods(String distributorCode, String storeCode, String distributorId, String goodsCode){
        requestSender.submitGoods(distributorCode, storeCode, distributorId, goodsCode);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        // A missing result or a detached view drops the reply without any view call.
        if(result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 4:
                // A transport failure reports statistics for the task before telling the view; a
                // failed business flag below only notifies the view.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    view.onLoadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                GSSuperGoodsSearchBeanResp goodsBeanResp = (GSSuperGoodsSearchBeanResp) result.getData();
                if(goodsBeanResp == null || !goodsBeanResp.isSuccess()){
                    view.onLoadError();
                    return;
                }
                // The payload is passed without a null check, so the view receives whatever
                // getData holds, including null.
                view.showSearchResult(goodsBeanResp.getData());
                break;
            case 5:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    // No response bean exists at this point, so null is passed; a business failure
                    // below passes the parsed bean instead.
                    view.showFailure((BaseRespBean)null);
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                if(baseRespBean == null || !baseRespBean.isSuccess()){
                    view.showFailure(baseRespBean);
                    return;
                }
                view.onPutOnShelfSuccess();
                break;
        }
    }

    @Override
    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onJsonArrayTaskResult(task, result);
    }
}
