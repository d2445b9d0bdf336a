/*
 * Callbacks for a pick-up appointment screen covering booking, available appointment times,
 * booking details, loading modification info, submitting a modification, and saved pick-up info.
 * Each is a success and failure pair in which the failure receives the BaseRespBean. A
 * storage-change check result is delivered on its own, with no failure method.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.AppointmentTimeRespBean;
import com.mivaro.mobile.lsy.order.bean.CheckChangeIfStorageInfo;
import com.mivaro.mobile.lsy.order.bean.GetModifySubscribePickUpRespBean;
import com.mivaro.mobile.lsy.order.bean.StoreAdvanceDeliveryRespBean;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpRespBean;

public interface ISubscribePickUpView extends PSCIMvpView {
    /**
     * Both booking outcomes receive only the BaseRespBean; no typed payload is declared for a
     * booking.
     */
    void subscribePickUpSuccess(BaseRespBean baseRespBean);

    void subscribePickUpFailure(BaseRespBean baseRespBean);

    void queryAppointmentTimeSuccess(AppointmentTimeRespBean.AppointmentTimeBean appointmentTimeBean);

    void queryAppointmentTimeFailure(BaseRespBean baseRespBean);

    void getSubscribePickUpDetailSuccess(SubscribePickUpRespBean.SubscribePickUpBean subscribePickUpBean);

    void getSubscribePickUpDetailFailure(BaseRespBean baseRespBean);

    void getModifySubscribePickUpInfoError(BaseRespBean baseRespBean);

    void getModifySubscribePickUpInfoSuccess(GetModifySubscribePickUpRespBean.GetModifySubscribePickUpBean getModifySubscribePickUpBean);

    void modifySubscribePickUpError(BaseRespBean baseRespBean);

    void modifySubscribePickUpSuccess(BaseRespBean baseRespBean);

    void querySavedPickUpInfoError(BaseRespBean baseRespBean);

    void querySavedPickUpInfoSuccess(StoreAdvanceDeliveryRespBean.StoreAdvanceDeliveryBean storeAdvanceDeliveryBean);

    void checkChangeStorageInfo(CheckChangeIfStorageInfo changeIfStorageInfo);
}
