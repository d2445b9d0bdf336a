/*
 * Callbacks for a paged payment record list: success passes the page's items with the total page
 * count, and failure passes the load type.
 */
package com.mivaro.mobile.user.payment.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.payment.bean.PaymentBean;

import java.util.List;

public interface PaymentRecordView extends PSCIMvpView {
    void showDataGetSuccess(List<PaymentBean> list, int totalPage);

    void showDataGetFailed(int loadType);
}
