/*
 * Callbacks for a bill screen: showBillInfo and loadCmmdtyListFail report loading,
 * showSubmitResult and showSubmitFail report submission, with failures passing only a message.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.EmSalePayBillDetailData;
import com.mivaro.mobile.lsy.order.bean.SubmitEmBillData;

public interface IEmSalePayBillView extends PSCIMvpView {

    void showBillInfo(EmSalePayBillDetailData result);

    void loadCmmdtyListFail(String msg);

    void showSubmitFail(String msg);

    void showSubmitResult(SubmitEmBillData result);
}
