/*
 * Declares the two receipt requests: filter types and a page of receipts.
 */
package com.mivaro.mobile.user.receipt.model;

import com.mivaro.mobile.user.receipt.bean.GetReceiptListParams;

public interface ReceiptDataSource {

    void getReceiptFilter();

    void getReceiptList(GetReceiptListParams params);

}
