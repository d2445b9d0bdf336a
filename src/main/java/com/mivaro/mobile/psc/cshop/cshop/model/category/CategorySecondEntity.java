package com.mivaro.mobile.psc.cshop.cshop.model.category;

import java.io.Serializable;

/**
 * Second-level goods category of a shop.
 */
public class CategorySecondEntity implements Serializable {
    private String secondCategoryId;
    private String secondCname;

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public String getSecondCname() {
        return secondCname;
    }
}
