package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A push category with its switch state.
 */
public class CategorySwitchEntity {

    private boolean categorySwitch;
    private String categoryCode;
    private String categoryName;
    private String catalogDesc;

    public boolean isCategorySwitch() {
        return categorySwitch;
    }

    public void setCategorySwitch(boolean categorySwitch) {
        this.categorySwitch = categorySwitch;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }
}
