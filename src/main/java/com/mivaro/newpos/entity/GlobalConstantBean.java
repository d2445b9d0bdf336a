/*
 * Holds a partner model string and two lists of constants. GlobalConstant is a key, value and memo
 * triple.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class GlobalConstantBean {
    public String partnerModel;
    public List<GlobalConstant> constantValueDtoList;
    public List<CustomGlobalConstantBean> dataList;

    /**
     * This inner class is not static, so creating one directly needs an enclosing
     * GlobalConstantBean instance.
     */
    public class GlobalConstant{
        public String key;
        public String value;
        public String memo;
    }
}
