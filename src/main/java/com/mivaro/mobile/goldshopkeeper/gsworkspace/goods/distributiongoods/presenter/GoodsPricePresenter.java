/*
 * Saves and reads the supply price of one goods item for a GetPriceView. saveRatio sends store,
 * goods and three price strings through the shared GoodsRequester, and queryPrice sends a detail
 * request bean. onNetResult sends task id 4 to the save callbacks and task id 5 to the price-read
 * callbacks. Saving has two outcomes, success or fail. Reading tells a failed call apart
 * (onGetPriceError) from a successful call, which passes the inner data to the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.requester.GoodsRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GetPriceView;

public class GoodsPricePresenter extends BasePresenter<GetPriceView> {
    private final GoodsRequester priceModel;

    public GoodsPricePresenter(SuningActivity activity) {
        priceModel = new GoodsRequester(this, activity);
    }

    /**
     * 保存供价
     *
     * @param storeCode         店铺编码
     * @param cmmdtyCode        商品编码
     * @param retailPrice       零售价
     * @param retailPriceLowest 建议零售价（最低）
     * @param storeMgrPrice     最低联营
     */
    public void saveRatio(String storeCode, String cmmdtyCode, String retailPrice,
                          String retailPriceLowest, String storeMgrPrice) {
        // Prices are sent as strings just as given, with no parsing or range checks. The save
        // result comes back as task id 4.
        priceModel.queryGoodsPrice(storeCode, cmmdtyCode, retailPrice, retailPriceLowest, storeMgrPrice);
    }

    /**
     * 请求价格详情
     *
     * @param gsDistributionDetailReqBean 请求实体类
     */
    public void queryPrice(GsDistributionDetailReqBean gsDistributionDetailReqBean) {
        // The price read is built from the same request bean used for the distribution detail, and
        // its reply comes back as task id 5.
        priceModel.queryGoodsSaleRecords(gsDistributionDetailReqBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // When there is no result or no view, the reply is dropped after the base class has
        // handled it.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 4://供价保存
                //数据处理
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    // The transport can succeed while the server still rejects the save. The
                    // BaseRespBean's own success flag decides the outcome, and a rejection is
                    // handled like a network failure.
                    if (bean.isSuccess()) {
                        view.onSavePriceSuccess();
                    } else {
                        view.onSavePriceFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // A failed call and a call that returns no data both end in onSavePriceFail,
                    // each with one statistics record.
                    view.onSavePriceFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 5://查询供价
                //数据处理
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof GsGetPriceBean) {
                    // The instanceof check in the condition above is what makes this cast safe;
                    // any other data type goes to the error branch.
                    GsGetPriceBean gsGetPriceBean = (GsGetPriceBean) result.getData();
                    if (gsGetPriceBean != null) {
                        view.onGetPriceSuccess(gsGetPriceBean.getData());
                    } else {
                        view.onGetPriceFail();
                    }
                } else {
                    // onGetPriceError marks a failed or malformed reply and is kept separate from
                    // onGetPriceFail; the failure is also recorded for statistics.
                    view.onGetPriceError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
