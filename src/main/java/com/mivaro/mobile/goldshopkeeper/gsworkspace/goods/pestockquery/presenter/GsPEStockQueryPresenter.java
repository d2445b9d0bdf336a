/*
 * Activity presenter for the goods stock query screen. It sends the category list and filtered
 * goods list requests through one repository, which is built around this presenter as the activity
 * executor. onNetResult tells the two replies apart by task id. For the goods list the view gets
 * success, no data or failure. For the category list only success reaches the view; transport
 * failures are only reported to statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPECategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockQueryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants.GsPEStockQueryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.model.GsPEStockQueryRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.GsPEStockQueryView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GsPEStockQueryPresenter extends PSCBaseActivityPresenter<GsPEStockQueryView> {
    /**
     * Final, because the activity executor is bound once, in the constructor.
     */
    private final GsPEStockQueryRepository repository;

    public GsPEStockQueryPresenter(SuningLsyBaseActivity activity) {
        this.repository = new GsPEStockQueryRepository(this, activity);
    }

    /**
     * 获取品类列表数据
     */
    public void getCategoryList(String classType) {
        repository.getCategoryList(classType);
    }

    /**
     * 查询商品库存列表
     */
    public void getGoodsList(String cateTypeEnum, String lastFlag, String storeCodeList,
                             String priceBegin, String priceEnd, String brands, String stiffGoldWeightRange) {
        // Filters pass through unchanged, and the repository hands them to the query task in this
        // order.
        repository.getGoodsList(cateTypeEnum, lastFlag, storeCodeList,
                priceBegin, priceEnd, brands, stiffGoldWeightRange);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case GsPEStockQueryConstants.GET_GOODS_LIST: {
                // A transport failure or missing data shows an empty failure message, logs the
                // task to statistics and returns early instead of reaching the break.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.showGetListFail("");
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                GsPEStockQueryResp queryResp = (GsPEStockQueryResp) result.getData();
                // Example: a successful response whose data fails GeneralUtils.isNotNull shows no
                // data rather than a failure.
                if (queryResp.isSuccess()) {
                    if (GeneralUtils.isNotNull(queryResp.getData())) {
                        mvpView.showGetListSuccess(queryResp.getData());
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // A server-side failure passes the response message, unlike the empty message
                    // used above.
                    mvpView.showGetListFail(queryResp.getMsg());
                }
                break;
            }
            case GsPEStockQueryConstants.GET_CATEGORY_LIST_TASK: {
                // Category list transport failures are only logged, and the view gets no callback.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    GsPECategoryListBean bean = (GsPECategoryListBean) result.getData();
                    // An unsuccessful category bean gets no view callback and no statistics call.
                    if (bean.isSuccess() && GeneralUtils.isNotNull(bean)) {
                        mvpView.getCategoryListSuccess(bean);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
