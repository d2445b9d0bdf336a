package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;

/**
 * 打印服务
 */

public interface PrintService {

    /**
     * 打印小票
     *
     * @param activity
     * @param orderDetailBean
     * @param totalPrice
     * @param invoiceType
     * @param requestCode
     */
    void newContinuousPrint(Activity activity, NewOrderDetailBean orderDetailBean, String totalPrice, String invoiceType, int requestCode);

    /**
     * 处理退货订单的打印结果
     *
     * @param activity
     * @param returnOrderDetailBean
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void handlePrintResult(Activity activity, ReturnOrderDetailBean returnOrderDetailBean, int requestCode, int resultCode, Intent data);


    /**
     * 订单详情打印发票
     *
     * @param activity
     * @param orderDetailBean
     * @param totalPrice
     * @param invoiceType
     * @param requestCode
     */
    void orderDetailPrinterInvoice(Activity activity, NewOrderDetailBean orderDetailBean, String totalPrice, String invoiceType, int requestCode);

    /**
     * 退货订单打印发票
     *
     * @param activity
     * @param returnOrderDetailBean
     * @param totalPrice
     * @param invoiceType
     * @param requestCode
     */
    void startReturnOrderPrinterInvoice(Activity activity, ReturnOrderDetailBean returnOrderDetailBean, String totalPrice, String invoiceType, int requestCode);

    /**
     * 处理订单打印结果回调
     */
    void newHandlePrintResult(Activity activity, NewOrderDetailBean orderDetailBean, int requestCode, int resultCode, Intent intent);


}
