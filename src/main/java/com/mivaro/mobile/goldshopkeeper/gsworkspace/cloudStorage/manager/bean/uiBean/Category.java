package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

/**
* A goods category offered by the cloud storage filter.
*/
public class Category {
    private String name;
    private String code;
    private boolean selected;

    public Category(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
