/*
 * Starts BatchBillingActivity from two entry points. Each passes the id string under its own key,
 * plus an isCartInvoice marker, so the target can tell the entries apart.
 */
package com.mivaro.mobile.lsy.sales.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.lsy.sales.invoice.constant.PSCInvoiceConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.BatchBillingActivity;

/**
 * @classDescription 批量开票
 */

public class InvoiceToBatchBillingSuningIntent {
    private Context context;

    public InvoiceToBatchBillingSuningIntent(Context context) {
        this.context = context;
    }

    /**
     * The context must be an Activity for the cast below; the result returns to that activity's
     * onActivityResult with requestCode.
     */
    public void cartToBatchBillingActivityForResult(String invoiceUrl, int requestCode) {
        Intent intent = new Intent(context, BatchBillingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CART_HEAD_ID", invoiceUrl);
        bundle.putString("isCartInvoice", PSCInvoiceConstants.ADDRESS_LIST_FROM_CART);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Plain start, so no result comes back; invoiceUrl travels under omsOrderItemNos with the
     * batch-bill marker.
     */
    public void listToBatchBillingActivity(String invoiceUrl) {
        Intent intent = new Intent(context, BatchBillingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("omsOrderItemNos", invoiceUrl);
        bundle.putString("isCartInvoice", PSCInvoiceConstants.ADDRESS_LIST_FROM_BTACH_BILL);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
