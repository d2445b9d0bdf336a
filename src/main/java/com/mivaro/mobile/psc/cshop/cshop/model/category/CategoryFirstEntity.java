package com.mivaro.mobile.psc.cshop.cshop.model.category;

import java.io.Serializable;
import java.util.List;

/**
 * First-level goods category of a shop, with its second-level categories.
 */
public class CategoryFirstEntity implements Serializable {
    private String firstCategoryId;
    private String firstCname;
    private List<CategorySecondEntity> secondCates;

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public String getFirstCname() {
        return firstCname;
    }

    public void setFirstCname(String firstCname) {
        this.firstCname = firstCname;
    }

    public List<CategorySecondEntity> getSecondCates() {
        return secondCates;
    }

    public void setSecondCates(List<CategorySecondEntity> secondCates) {
        this.secondCates = secondCates;
    }
}
