/*
 * Result holding a list of allowance entries; each entry has available, expected and used amounts
 * as BigDecimal plus a voucher type string.
 */
package com.mivaro.newpos.entity;

import android.annotation.SuppressLint;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressLint("ParcelCreator")
public class ModifyPriceResult extends BaseResult {

    public ArrayList<Data> data;
    @JsonIgnore
    public String operationType;

    public static class Data implements Serializable{

        /**
         * The fixed value keeps already serialized Data instances readable while the class shape
         * stays compatible.
         */
        private static final long serialVersionUID = 1L;
        public BigDecimal availableAllowance;
        public BigDecimal expectedAllowance;
        public BigDecimal usedAllowance;
        public String voucherType;
    }
}
