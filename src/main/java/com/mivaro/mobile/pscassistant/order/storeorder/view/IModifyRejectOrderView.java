/*
 * Callbacks for editing a rejected order. The presenter reports the default shipping addresses as
 * a list of address beans, the logistics detail of the rejection, and the result of the modify
 * request, each as a typed result object.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyRejectOrderResult;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectLogisticsDetailResult;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ShippingAddressListResp;

import java.util.List;

public interface IModifyRejectOrderView extends PSCIMvpView {
    /**
     * The address list is passed as the nested Databean type of ShippingAddressListResp, not as
     * the whole response.
     */
    void onNotifyDefaultAddressResult(List<ShippingAddressListResp.Databean> databeans);

    void onNotifyLogisticsDetail(RejectLogisticsDetailResult rejectLogisticsDetailResult);

    void onNotifyModifyOrderResult(ModifyRejectOrderResult modifyRejectOrderResult);
}
