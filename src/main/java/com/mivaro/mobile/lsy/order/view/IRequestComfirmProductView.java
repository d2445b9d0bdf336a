/*
 * Callbacks for a receipt confirmation screen: one shows queried order info, and the other reports
 * only a success flag with no error detail.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.QureyOrderInfoBean;

public interface IRequestComfirmProductView extends PSCIMvpView{


    void showConfirmOrderData(QureyOrderInfoBean qureyOrderInfoBeans);

    /**
     *
     * @param isSuccess  确认是否成功
     */
    void confirmReceipt(boolean isSuccess);

}
