/*
 * Callback contract that lets a presenter report the results of loading the receipt list and the
 * receipt filter types. Each load has a success method that carries its data and a failure method
 * that carries a code and a message.
 */
package com.mivaro.mobile.user.receipt.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.receipt.bean.ReceiptListResponse;
import com.mivaro.mobile.user.receipt.bean.ReceiptTypeResponse;

import java.util.List;

public interface IReceiptView extends PSCIMvpView {
    /**
     * 回单列表成功
     *
     * @param receiptsBean
     */
    void getReceiptListSuccess(ReceiptListResponse.DataBean receiptsBean);

    /**
     * 回单列表失败
     *
     * @param code
     * @param message
     */
    void getReceiptListFail(String code, String message);
    /**
     * 获取回单搜索类型成功
     *
     * @param receiptsBeans
     */
    void getReceiptFilterTypeSuccess( List<ReceiptTypeResponse.DataBean> receiptsBeans);

    /**
     * 获取回单搜索类型失败
     *
     * @param code
     * @param message
     */
    void getReceiptFilterTypeFail(String code, String message);
}
