/*
 * Links the stock-query screen to the network. The request methods delegate to a
 * GsStockQueryRepository built with this presenter as its net task. onNetResult dispatches each
 * finished task by id to the matching view callback, so ids 3, 24, 25, 32 and 33 must stay in step
 * with the repository. A null result or a null mvpView ends handling before any view call. Every
 * failure is reported through StatisticsToolsUtil with the task. Only inventory, apply-course and
 * scan failures are also shown on the view.
 */
package com.mivaro.mobile.study.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.bean.GsBrandListNewBean;
import com.mivaro.mobile.study.list.bean.GsCategoryListNewBean;
import com.mivaro.mobile.study.list.bean.GsStockQueryNewResp;
import com.mivaro.mobile.study.list.bean.ScanQRResp;
import com.mivaro.mobile.study.list.model.GsStockQueryRepository;
import com.mivaro.mobile.study.list.view.GsStockQueryView;

public class GsStockQueryPresenter extends PSCBaseActivityPresenter<GsStockQueryView> {
    private final GsStockQueryRepository mSinglePricingRepository;

    public GsStockQueryPresenter(SuningLsyBaseActivity activity) {
        // Passing this presenter as the PSCActivityNetTask means the repository's setActivity and
        // executeNetTask calls act on this object.
        mSinglePricingRepository = new GsStockQueryRepository(this, activity);
    }

    public void applyCourse(String storeCode, String snCmmdtyCode, String distributorCode) {
        mSinglePricingRepository.applyCourse(storeCode,snCmmdtyCode,distributorCode);
    }
    public void getBrandList(String categoryCode, String keyword) {
        mSinglePricingRepository.getBrandList(categoryCode, keyword);
    }

    public void getCategoryList(String parentCode) {
        mSinglePricingRepository.getCategoryList(parentCode);
    }
    public void getInventoryList(String brandCode, String categoryCode, String skuCode, String distributorCode, String storeCode, String cursor) {
        mSinglePricingRepository.getInventoryList(brandCode, categoryCode, skuCode, distributorCode, storeCode, cursor);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs before the null checks, so it sees every result, including those
        // dropped just below.
        super.onNetResult(task, result);
        if (result == null) return;
        if (mvpView == null) return;
        // An id with no case here falls to default and is ignored.
        switch (task.getId()) {
            case 3://获取分类信息列表
                // Success needs both the success flag and non-null data; anything else takes the
                // else branch, which only records statistics and leaves the view unchanged.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsCategoryListNewBean categoryListNewBean = (GsCategoryListNewBean) result.getData();
                    if (GeneralUtils.isNotNull(categoryListNewBean)) {
                        mvpView.getCategoryListSuccess(categoryListNewBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 24://获取品牌信息列表
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsBrandListNewBean brandListNewBean = (GsBrandListNewBean) result.getData();
                    if (GeneralUtils.isNotNull(brandListNewBean)) {
                        mvpView.getBrandListSuccess(brandListNewBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 25://获取库存信息
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsStockQueryNewResp queryNewResp = (GsStockQueryNewResp) result.getData();
                    if (queryNewResp != null) {
                        // The view gets the response's inner getData() rather than the response
                        // object itself.
                        mvpView.showGetInventorySuccess(queryNewResp.getData());

                    } else {
                        mvpView.noData();
                    }
                } else {
                    // An inventory failure tells the view through loadError. Category and brand
                    // failures do not touch the view.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 32://申请上课
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                    // ApplyCourseTask attaches its BaseRespBean only when the bean reported
                    // success, so reaching here means the server accepted the request. The view
                    // gets no payload.
                    if(GeneralUtils.isNotNull(baseRespBean)){
                        mvpView.applyCourseSuccess();
                    }
                }else{
                    // Covers a failed flag or missing data, including ApplyCourseTask's
                    // network-error path, which returns a bare failure.
                    mvpView.applyCourseFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;


            case 33://扫SKU码

                if (result != null && result.isSuccess() && result.getData() != null){
                    ScanQRResp beanResp = (ScanQRResp) result.getData();
                    if (GeneralUtils.isNotNull(beanResp)){
                        // The whole ScanQRResp is handed to the view.
                        mvpView.scanSuccess(beanResp);
                    }
                }else {
                    mvpView.scanFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            default:
        }
    }
    /**
     * Works like the other delegating methods; its result returns under id 33.
     */
    public void scanQR(String qrCode, String distributorCode) {
        mSinglePricingRepository.scanQR(qrCode, distributorCode);
    }

}
