package com.mivaro.mobile.lsy.pos_sales.common.utils;

/**
 * Remark input filter: refuses emoji and other unsupported characters and caps the length.
 */
public class RemarksInputFilter extends com.mivaro.mobile.pscassistant.common.utils.RemarksInputFilter {

    public RemarksInputFilter(int maxLength) {
        super(maxLength);
    }
}
