/*
 * Callback reporting either a raw view click or an item click given by four strings.
 */
package com.mivaro.mobile.lsy.sales.rebate.interfaces;

import android.view.View;

public interface DeductionDetailsListItemClick {
    void viewClicked(View view);

    void itemClicked(String purchaseNo, String orderItemNo, String storeCode, String ticketBillNo);
}
