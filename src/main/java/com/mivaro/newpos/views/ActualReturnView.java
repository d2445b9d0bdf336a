/*
 * Callbacks for the return-entry screen: member lookup, multi-return info and order detail each
 * pair a success method with an error method that takes a message, and onMultiCommitSuccess
 * reports a finished submission without data.
 */
package com.mivaro.newpos.views;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.QryMemberResult;

public interface ActualReturnView extends IBaseView {

    void onGetMemInfoSuccess(QryMemberResult.MemberInfo meminfo);
    void onGetMemInfoError(String error);
    void onMultiCommitSuccess();
    void onGetMultiReturnInfo(MultiReturnInfoResult result);
    void onGetMultiReturnInfoError(String errorMsg);

    void onGetOrderDetailSuccess(OrderDetailResult.OrderDetail orderDetail);
    void onGetOrderDetailError(String errorMsg);
}
