/*
 * Describes one selectable filter value: the value, its display text, a view type for list
 * rendering and a checked state. It implements MultiFilterItemType by exposing the view type
 * through getItemViewType.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.filter;

import java.io.Serializable;

public class GoodsFilterValue implements Serializable, MultiFilterItemType {

    private String valueDesc;
    private String value;
    /**
     * Defaults to 0, so every value renders with the same item view type unless setViewType is
     * called.
     */
    private int viewType = 0;
    /**
     * Starts unchecked; only setChecked changes it.
     */
    private boolean checked = false;

    /**
     * This is the only public way to read viewType; the plain getter below is private.
     */
    public int getItemViewType() {
        return getViewType();
    }

    private int getViewType() {
        return viewType;
    }

    public String getValue() {
        return value;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        return "GoodsFilterValue{" +
                "valueDesc='" + valueDesc + '\'' +
                ", value='" + value + '\'' +
                ", viewType=" + viewType +
                ", checked=" + checked +
                '}';
    }
}
