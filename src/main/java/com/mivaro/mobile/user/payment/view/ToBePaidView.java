/*
 * Callbacks for the unpaid payment list, paged like the record list, plus three outcomes of
 * pay-info initialization: a data bean, a bare failure, or an error message.
 */
package com.mivaro.mobile.user.payment.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.payment.bean.InitPayInfoResp;
import com.mivaro.mobile.user.payment.bean.PaymentBean;

import java.util.List;

public interface ToBePaidView extends PSCIMvpView {
    void showDataGetSuccess(List<PaymentBean> list, int totalPage);

    void showDataGetFailed(int loadType);

    /**
     * 初始化支付数据接口
     */
    void initPayInfoSuccess(InitPayInfoResp.DataBean body);

    void initPayInfoFail();

    void initPayInfoError(String message);
}
