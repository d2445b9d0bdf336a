/*
 * Callbacks for a screen that confirms receipt of returned goods. The multi-return info and order
 * detail loads each have a success method with the result and an error method with a message.
 * Member info and the single and multi return submissions report only success, and the submissions
 * wrap their result in BaseResultT.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.ActualReturnResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.MultiReturnResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.QryMemberResult;

public interface ActualReturnConfirmReceiveView extends IBaseView {

    void onGetMemInfoSuccess(QryMemberResult.MemberInfo meminfo);
    void onReturnSingleSuccess(BaseResultT<ActualReturnResult> result);
    void onReturnMultiSuccess(BaseResultT<MultiReturnResult> result);
    void onGetMultiReturnInfo(MultiReturnInfoResult result);
    void onGetMultiReturnInfoError(String errorMsg);
    void onGetOrderDetailSuccess(OrderDetailResult.OrderDetail orderDetail);
    void onGetOrderDetailError(String errorMsg);

    /**
     * These three carry no payload, so the view learns only that the step succeeded or failed.
     */
    void onReturnMultiMoneySuccess();
    void onGetMultiCodeSuccess();
    void onGetMultiCodeError();
}
