package com.mivaro.mobile.lsy.sales.discount.bean;

import com.mivaro.mobile.lsy.components.view.pickerview.model.AbsOption;

public class Category extends AbsOption {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public String getOptionName() {
        return categoryName;
    }

}
