package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * The push categories of the user.
 */
public class CategoryDirEntity {

    private NightDisturbEntity nightDisturbEntity;
    private List<CategorySwitchEntity> categorySwitchEntityList;

    public void setNightDisturbEntity(NightDisturbEntity nightDisturbEntity) {
        this.nightDisturbEntity = nightDisturbEntity;
    }

    public void setCategorySwitchEntityList(List<CategorySwitchEntity> categorySwitchEntityList) {
        this.categorySwitchEntityList = categorySwitchEntityList;
    }

    public List<CategorySwitchEntity> getCategorySwitchEntityList() {
        return categorySwitchEntityList;
    }
}
