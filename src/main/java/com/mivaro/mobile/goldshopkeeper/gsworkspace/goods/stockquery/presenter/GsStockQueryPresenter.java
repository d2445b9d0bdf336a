/*
 * Presenter for the stock query screen. Each public request method forwards to
 * GsStockQueryRepository, which tags the task with an id and runs it on this presenter.
 * onNetResult then maps each id back to the matching view callback. The list requests (1 and 25)
 * tell the view about failures, the lookups (3 and 24) only report failures to statistics, and the
 * two checks (5 and 6) tell the view about failure without reporting to statistics. Ids not listed
 * are ignored.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsBrandListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model.GsStockQueryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.GsStockQueryView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CheckShowWarehouseBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsStockQueryPresenter extends PSCBaseActivityPresenter<GsStockQueryView> {
    /**
     * Built with this presenter as its executor, so the tasks it starts run on this presenter.
     */
    private final GsStockQueryRepository repository ;
    public GsStockQueryPresenter(SuningLsyBaseActivity activity) {
        repository = new GsStockQueryRepository(this, activity);
    }

    public void checkCity() {
        repository.checkCity();
    }

    public void checkShowWarehouse() {
        repository.checkShowWarehouse();
    }

    public void getBrandList(String storeCode, String categoryId) {
        repository.getBrandList(storeCode, categoryId);
    }

    public void getCategoryList(String storeCode) {
        repository.getCategoryList(storeCode);
    }

    /**
     * pageIndex and pageSize are strings and are passed on without any parsing or range check
     * here.
     */
    public void getGoodsList(String storeCode, String brandCode, String cataGroupId, String keyword, String selectRange, String pageIndex, String pageSize) {
        repository.getGoodsList(storeCode, brandCode, cataGroupId, keyword, selectRange, pageIndex, pageSize);
    }

    public void getInventoryList(String storeCode, String brandCode, String cmmdtyTypeCode, String keyword, String sortField, String sortType,
                                 String pageIndex,String pageSize,String attributeNames ){
        repository.getInventoryList(storeCode, brandCode, cmmdtyTypeCode, keyword, sortField, sortType, pageIndex, pageSize, attributeNames);
    }

    @Override
    public void onNetResult(SuningJsonTask jsonTask, SuningNetResult netResult) {
        super.onNetResult(jsonTask, netResult);
        // With no view attached there is nothing to update, so results that arrive then are
        // dropped before any statistics are recorded.
        if (netResult == null || mvpView == null)return;
        switch (jsonTask.getId()){
            // Goods list: the response's data goes to showGetListSuccess; a failed network result
            // or one without data calls loadError and reports the task to statistics.
            case 1:
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    GsStockQueryResp resp = (GsStockQueryResp) netResult.getData();
                    if (resp != null){
                        mvpView.showGetListSuccess(resp.getData());
                    }else {
                        mvpView.noData();
                    }
                }else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(jsonTask);
                }
                break;
            case 3:
                // Category lookup: on failure the view is not called at all, so it keeps whatever
                // it already shows, and only statistics record the failure; GeneralUtils.isNotNull
                // guards the success path.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    GsCategoryListNewBean newBean= (GsCategoryListNewBean) netResult.getData();
                    if(GeneralUtils.isNotNull(newBean)) {
                        mvpView.getCategoryListSuccess(newBean);
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(jsonTask);
                }
                break;
            case 5:
                // Both check branches cast to CheckShowWarehouseBean, so the city check response
                // data must be that same bean type too.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    CheckShowWarehouseBean bean = (CheckShowWarehouseBean) netResult.getData();
                    if (bean != null){
                        mvpView.getCheckShowWarehouseSuccess(bean);
                    }else {
                        mvpView.getCheckShowWarehouseFail();
                    }
                }else {
                    // A failed check tells the view but records nothing in statistics, unlike the
                    // list and lookup branches.
                    mvpView.getCheckShowWarehouseFail();
                }
                break;
            case 6:
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    CheckShowWarehouseBean bean = (CheckShowWarehouseBean) netResult.getData();
                    if (bean != null){
                        mvpView.getCheckCitySuccess(bean);
                    }else {
                        mvpView.getCheckCityFail();
                    }
                }else {
                    mvpView.getCheckCityFail();
                }
                break;
            case 24:
                // Brand lookup mirrors the category branch: success needs a non-null bean, and
                // failure is only reported to statistics.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    GsBrandListNewBean newBean= (GsBrandListNewBean) netResult.getData();
                    if(GeneralUtils.isNotNull(newBean)) {
                        mvpView.getBrandListSuccess(newBean);
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(jsonTask);
                }
                break;
            case 25:
                // Inventory list: same shape as the goods list, but the data arrives as
                // GsStockQueryNewResp and goes to showGetInventorySuccess.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    GsStockQueryNewResp resp = (GsStockQueryNewResp) netResult.getData();
                    if (resp != null){
                        mvpView.showGetInventorySuccess(resp.getData());
                    }else {
                        mvpView.noData();
                    }
                }else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(jsonTask);
                }
                break;
        }
    }
}
