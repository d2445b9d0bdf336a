/*
 * Callback contract for delivery information at checkout: the presenter delivers the delivery
 * list, either as a bare list or as the full response, and reports whether saving a change
 * succeeded or failed.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfoListData;

import java.util.List;

/**
 * Cart2.0配送信息 view
 */
public interface PSCIRequestDeliveryInfoListView extends PSCIMvpView {
    /**
     * 配送信息list
     *
     * @param data 数据
     */
    void showDeliveryInfoList(List<DeliveryInfo> data);

    /**
     * Takes the whole DeliveryInfoListData response, whereas showDeliveryInfoList gets only the
     * List<DeliveryInfo>.
     */
    void showDeliveryInfoListWhole(DeliveryInfoListData data);


    /**
     * 保存配送信息成功
     */
    void updateDeliveryInfoSuccess();

    /**
     * 保存配送信息失败
     *
     * @param resp baseResp
     */
    void updateDeliveryInfoFailed(BaseRespBean resp);
}
