/*
 * Callbacks for a pick-up ticket screen covering two requests, the ticket list load and the
 * allow-modify-appointment check, each with a success and a failure method.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;

import java.util.List;

public interface IPickUpTicketsView extends PSCIMvpView {
    void getPickUpTicketsListSuccess(List<PickUpTicketsRespBean.PickUpTicketsBean> pickUpTicketsBeans);

    void getPickUpTicketsListFailure(BaseRespBean failure);

    void allowModifyAppointError(BaseRespBean failure);

    void allowModifyAppointSuccess(BaseRespBean success);
}
