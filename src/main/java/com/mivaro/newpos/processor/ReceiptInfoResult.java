/*
 * Wraps a ReceiptInfo payload on top of the fields of BaseResult, read and replaced through
 * getData and setData.
 */
package com.mivaro.newpos.processor;

import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.ReceiptInfo;

public class ReceiptInfoResult extends BaseResult {
    private ReceiptInfo data;

    public ReceiptInfo getData() {
        return data;
    }

    public void setData(ReceiptInfo data) {
        this.data = data;
    }
}
