/*
 * Plain holder for one category: a code, a display name and a selected flag, each with a getter
 * and setter. It carries no logic of its own.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.model;

public class CategoryItemBean {
    private String categoryCode;
    private String categoryName;
    /**
     * Starts false until setSelected is called. Keeping a single selection across items is left to
     * callers.
     */
    private boolean selected;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
