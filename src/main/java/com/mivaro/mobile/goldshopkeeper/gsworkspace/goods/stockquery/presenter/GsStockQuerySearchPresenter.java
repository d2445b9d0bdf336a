/*
 * Presenter for the stock search screen. It issues inventory queries itself, without a repository,
 * and returns each page of results to the view together with the page number that the request
 * carried. Unlike the other presenters, it matches results by task type rather than by id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.task.GsStockQueryInventoryTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.GsStockQuerySearchActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.IGsStockQuerySearchView;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GsStockQuerySearchPresenter extends PSCBaseActivityPresenter<IGsStockQuerySearchView> {
    public GsStockQuerySearchPresenter(GsStockQuerySearchActivity activity) {
        setActivity(activity);
    }

    public void getInventoryList(String storeCode, String brandCode, String cmmdtyTypeCode, String keyword, String sortField, String sortType,
                                 String pageIndex,String pageSize,String attributeNames,String pageNum){
        // The extra pageNum argument is kept in the task and read back with getPageNum in
        // onNetResult, so each response reaches the view with the page that requested it.
        SuningNetTask<JSONObject> netTask = new GsStockQueryInventoryTask(storeCode, brandCode, cmmdtyTypeCode,
                            keyword, sortField, sortType, pageIndex, pageSize, attributeNames,pageNum);
        netTask.setId(25);
        // Loading type 1 here, while GsStockQueryRepository uses 0 for the same id 25; the value
        // is passed on as is.
        netTask.setLoadingType(1);
        executeNetTask(netTask);
    }

    @Override
    public void onNetResult(SuningJsonTask jsonTask, SuningNetResult netResult) {
        super.onNetResult(jsonTask, netResult);
        // Because it selects by class, every GsStockQueryInventoryTask result lands here, whatever
        // id it was given.
        if (jsonTask instanceof GsStockQueryInventoryTask) {
            if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                GsStockQueryNewResp resp = (GsStockQueryNewResp) netResult.getData();
                if (resp != null){
                    mvpView.showGetInventorySuccess(resp.getData(), ((GsStockQueryInventoryTask)jsonTask).getPageNum() );
                }else {
                    mvpView.noData();
                }
            }else {
                mvpView.loadError();
            }
        }
    }
}
