/*
 * Receipt printing for new and return orders, with start calls and result handlers that take the
 * Android result triple.
 */
package com.mivaro.mobile.pscassistant.order.pay;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;

public interface PrintService {
    void handlePrintResult(Activity activity, ReturnOrderDetailBean detailBean, int requestCode,int resultCode, Intent data);

    /**
     * MSTPayServiceManager passes its money and payment-method arguments into the orderSerial and
     * vendorCode positions here.
     */
    void newContinuousPrint(Activity activity, NewOrderDetailBean orderDetailBean, String orderSerial, String vendorCode, int requestCode);

    void newHandlePrintResult(Activity activity, NewOrderDetailBean detailBean, int requestCode, int resultCode, Intent data);

    void orderDetailPrinterInvoice(Activity activity, NewOrderDetailBean orderDetailBean, String orderSerial, String vendorCode, int requestCode);

    void startReturnOrderPrinterInvoice(Activity activity, ReturnOrderDetailBean orderDetailBean, String orderSerial, String vendorCode, int requestCode);
}
