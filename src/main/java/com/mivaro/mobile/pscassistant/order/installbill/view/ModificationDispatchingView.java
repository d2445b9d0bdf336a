/*
 * Callbacks through which a presenter reports each request behind a dispatching-change screen back
 * to its view. Every request has a success method paired with a failure method. The pairs cover
 * loading dispatching info, submitting the change, a storage check, a delivery-info change, a
 * batch logistics change, district lookup, and loading dispatch info from a further source.
 */
package com.mivaro.mobile.pscassistant.order.installbill.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CheckChangeIfStorageInfo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.DispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetModifyDispatchingInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoRespBean;

public interface ModificationDispatchingView extends PSCIMvpView {
    void getDispatchingInfoSuccess(DispatchingInfoBean.DataBean dataBean);
    void getDispatchingInfoDefeated(DispatchingInfoBean dispatchingInfoBean);
    void modificationDispatchingSuccess();
    void modificationDispatchingDefeated(HandleInstallServiceResult modificationDispatchingResult);

    /**
     * Both storage-check callbacks take the same bean type, so the view tells the outcome only by
     * which method is called.
     */
    void checkChangeStorageInfo(CheckChangeIfStorageInfo checkChangeIfStorageInfo);
    void checkChangeStorageInfoFail(CheckChangeIfStorageInfo checkChangeIfStorageInfo);

    void modifyDeliveryInfoCShopSuccess(ModifyDeliveryInfoRespBean modifyDeliveryInfoRespBean);
    void modifyDeliveryInfoCShopError(BaseRespBean error);

    void modifyLogisticsBatchSuccess(BaseRespBean baseRespBean);
    void modifyLogisticsBatchError(BaseRespBean error);

    /**
     * Unlike the other failure callbacks, the district failure passes only a message string, not a
     * response bean.
     */
    void getDistrictListSuccess(MSTAreaResp result);
    void getDistrictListFail(String errorMsg);

    void getDispatchInfoFromSelfSupportCloudStorageSuccess(GetModifyDispatchingInfoRespBean.GetModifyDispatchingInfoDataBean data);
    void getDispatchInfoFromSelfSupportCloudStorageFailure(BaseRespBean error);
}
