/*
 * Option whose getOptionName returns title, with a code string kept beside it in value.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import com.mivaro.mobile.lsy.components.view.pickerview.model.AbsOption;

/**
 * 满减 - 配置项，如：满减标准
 */

public class DiscountOption extends AbsOption {
    public String value;
    public String title;

    @Override
    public String getOptionName() {
        return title;
    }
}
