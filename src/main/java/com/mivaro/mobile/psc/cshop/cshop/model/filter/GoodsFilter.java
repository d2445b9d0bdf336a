/*
 * Describes one goods filter group: a field name, its display description, the selectable values,
 * an expanded flag and a multi-select marker. The class is Serializable with plain accessors, and
 * toString prints every field, including each value through the list's own toString.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.filter;

import java.io.Serializable;
import java.util.List;

public class GoodsFilter implements Serializable {

    private String fieldNameDesc;
    private String fieldName;
    private List<GoodsFilterValue> values;
    /**
     * A new filter starts expanded; this is the only field with a non-default initial value.
     */
    private boolean expand = true;
    /**
     * The multi-select marker is stored as a String, not a boolean, so callers must compare its
     * text; it is null until set.
     */
    private String isMultiSel;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldNameDesc() {
        return fieldNameDesc;
    }

    public String getIsMultiSel() {
        return isMultiSel;
    }

    public List<GoodsFilterValue> getValues() {
        return values;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldNameDesc(String fieldNameDesc) {
        this.fieldNameDesc = fieldNameDesc;
    }

    public void setIsMultiSel(String isMultiSel) {
        this.isMultiSel = isMultiSel;
    }

    public void setValues(List<GoodsFilterValue> values) {
        this.values = values;
    }

    /**
     * Printing values calls GoodsFilterValue.toString for each element, so the output grows with
     * the list size.
     */
    @Override
    public String toString() {
        return "GoodsFilter{" +
                "fieldNameDesc='" + fieldNameDesc + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", values=" + values +
                ", expand=" + expand +
                ", isMultiSel='" + isMultiSel + '\'' +
                '}';
    }
}
