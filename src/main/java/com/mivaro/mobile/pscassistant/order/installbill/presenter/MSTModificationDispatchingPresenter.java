/*
 * Presenter for the dispatching-modification screen, using LogisticsDispatchingRepository with
 * itself as the executor. It covers dispatch info, district lists, the delivery-method check,
 * single and batch delivery changes, and self-supported cloud-storage outlets. The cloudStorage
 * flag, set by initData, decides which of two endpoints getDispatchingInfo and
 * modificationDispatching use, so initData must be called first. onNetResult switches on the task
 * id and maps each reply to a view success or failure callback.
 */
package com.mivaro.mobile.pscassistant.order.installbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CheckChangeIfStorageInfo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CheckChangeInfo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.DispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetDispatchingInfoParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetModifyDispatchingInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModificationDispatchingParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoReqBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyLogisticsBatchReqBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.RequestModifyDispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.model.LogisticsDispatchingRepository;
import com.mivaro.mobile.pscassistant.order.installbill.view.ModificationDispatchingView;

public class MSTModificationDispatchingPresenter extends PSCBaseActivityPresenter<ModificationDispatchingView> {

    /**
     * This defaults to false, so the regular endpoints are used until initData sets it.
     */
    private boolean cloudStorage = false;

    private final LogisticsDispatchingRepository logisticsDispatchingRepository;

    public MSTModificationDispatchingPresenter(SuningLsyBaseActivity activity) {
        logisticsDispatchingRepository = new LogisticsDispatchingRepository(activity, this);
    }

    public void getDispatchInfoFromSelfSupportCloudStorage(RequestModifyDispatchingInfoBean requestModifyDispatchingInfoBean) {
        // Id 20 ties this request to the outlet branch in onNetResult.
        logisticsDispatchingRepository.getDispatchInfoFromSelfSupportCloudStorage(requestModifyDispatchingInfoBean, 20);
    }

    public void initData(String orderCode, String supplierCode, String sbStatus, String fourPxOrderCode, boolean isCloudStorage) {
        // This stores the flag that later routing in getDispatchingInfo and
        // modificationDispatching reads.
        cloudStorage = isCloudStorage;
    }

    public void getDispatchingInfo(GetDispatchingInfoParams params) {
        // Both endpoints tag their task with id 3, so both replies land in the same branch.
        if (cloudStorage) {
            logisticsDispatchingRepository.getCloudStorageDispatchingInfo(params);
        } else {
            logisticsDispatchingRepository.getDispatchingInfo(params);
        }
    }

    public void queryDistrictList(String storeCode) {
        // A null or empty storeCode makes the repository fall back to the logged-in store.
        logisticsDispatchingRepository.queryDistrictList(storeCode);
    }


    public void modificationDispatching(ModificationDispatchingParams params) {
        // Both endpoints use id 4, which the single modification branch handles.
        if (cloudStorage) {
            logisticsDispatchingRepository.modificationCloudStorageDispatching(params);
        } else {
            logisticsDispatchingRepository.modificationDispatching(params);
        }
    }

    public void checkChangeIfStorage(CheckChangeInfo info){
        // info is serialised to JSON here, and its reply arrives under id 17.
        logisticsDispatchingRepository.checkChangeIfStorage(GsonHelper.toJson(info));
    }

    public void modifyDeliveryInfoCShop(ModifyDeliveryInfoReqBean bean){
        // The reply for this request is handled under id 18.
        logisticsDispatchingRepository.modifyDeliveryInfoCShop(bean, 18);
    }

    public void modifyLogisticsBatch(ModifyLogisticsBatchReqBean bean){
        // The reply for this request is handled under id 21.
        logisticsDispatchingRepository.modifyLogisticsBatch(bean, 21);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                // Id 3 covers both dispatch-info endpoints, and id 19 shares the same branch.
                // Success requires a DispatchingInfoBean payload, and the view receives its inner
                // DataBean. Otherwise the task is recorded and the payload goes to the failure
                // callback.
                case 3:
                case 19:
                    if (result.isSuccess() && result.getData() != null
                            && result.getData() instanceof DispatchingInfoBean) {
                        DispatchingInfoBean.DataBean dataBean = ((DispatchingInfoBean) result.getData()).getData();
                        mvpView.getDispatchingInfoSuccess(dataBean);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        DispatchingInfoBean infoBean = (DispatchingInfoBean) result.getData();
                        mvpView.getDispatchingInfoDefeated(infoBean);
                    }
                    break;
                case 17: // 校验是否能够修改配送方式
                    // Only the transport flag and the payload type decide success here. Unlike ids
                    // 18, 20 and 21, the bean's own flag is not checked.
                    if (result.isSuccess() && result.getData() != null
                            && result.getData() instanceof CheckChangeIfStorageInfo) {
                        CheckChangeIfStorageInfo info = (CheckChangeIfStorageInfo) result.getData();
                        mvpView.checkChangeStorageInfo(info);
                    } else {
                        CheckChangeIfStorageInfo info = (CheckChangeIfStorageInfo) result.getData();
                        mvpView.checkChangeStorageInfoFail(info);
                    }
                    break;
                case 18: // C店修改物流信息
                    // This is a two-level check: first transport success plus payload type, then
                    // the bean's own isSuccess. A bean reporting failure goes to the error
                    // callback, while a missing or other payload sends null.
                    if (result.isSuccess() && result.getData() != null
                            && result.getData() instanceof ModifyDeliveryInfoRespBean) {
                        ModifyDeliveryInfoRespBean bean = (ModifyDeliveryInfoRespBean) result.getData();
                        if (bean.isSuccess()) {
                            mvpView.modifyDeliveryInfoCShopSuccess(bean);
                        } else {
                            mvpView.modifyDeliveryInfoCShopError(bean);
                        }
                    } else {
                        mvpView.modifyDeliveryInfoCShopError(null);
                    }
                    break;
                case 20://获取自营商品云仓网点信息
                    if (result.isSuccess() && result.getData() != null
                            && result.getData() instanceof GetModifyDispatchingInfoRespBean) {
                        GetModifyDispatchingInfoRespBean bean = (GetModifyDispatchingInfoRespBean) result.getData();
                        if (bean.isSuccess()) {
                            // On success only the bean's data is passed, while on failure the
                            // whole bean is passed.
                            mvpView.getDispatchInfoFromSelfSupportCloudStorageSuccess(bean.getData());
                        } else {
                            mvpView.getDispatchInfoFromSelfSupportCloudStorageFailure(bean);
                        }
                    } else {
                        mvpView.getDispatchInfoFromSelfSupportCloudStorageFailure(null);
                    }
                    break;
                case 21://批量修改物流信息
                    if (result.isSuccess() && result.getData() != null
                            && result.getData() instanceof BaseRespBean) {
                        BaseRespBean bean = (BaseRespBean) result.getData();
                        if (bean.isSuccess()) {
                            mvpView.modifyLogisticsBatchSuccess(bean);
                        } else {
                            mvpView.modifyLogisticsBatchError(bean);
                        }
                    } else {
                        mvpView.modifyLogisticsBatchError(null);
                    }
                    break;
                case 4:
                    // Only the transport flag matters here. On failure the payload is passed to
                    // the view as a HandleInstallServiceResult.
                    if (result.isSuccess()) {
                        mvpView.modificationDispatchingSuccess();
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.modificationDispatchingDefeated((HandleInstallServiceResult) result.getData());
                    }
                    break;
                case 5:
                    if (result.isSuccess()) {
                        // A successful reply without an MSTAreaResp payload calls neither
                        // callback.
                        if (result.getData() != null && result.getData() instanceof MSTAreaResp) {
                            mvpView.getDistrictListSuccess((MSTAreaResp) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // Failure hands the view only the error message, not the payload.
                        mvpView.getDistrictListFail(result.getErrorMessage());
                    }
                    break;
            }
        }
    }

}
