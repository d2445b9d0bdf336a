/*
 * Groups goods under one key name, together with a list of promotional areas. Both lists start
 * empty rather than null, so reading a fresh instance is null-free. The setters may still replace
 * a list with null.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsBody implements Serializable {
    private String keyName;
    /**
     * Starts as an empty ArrayList, so adding to a new body works without calling a setter first.
     */
    private List<GoodsEntity> keyValue = new ArrayList<>();
    private List<ActiveAreaEntity> activeArea = new ArrayList<>();

    public List<ActiveAreaEntity> getActiveArea() {
        return activeArea;
    }

    public String getKeyName() {
        return keyName;
    }

    public List<GoodsEntity> getKeyValue() {
        return keyValue;
    }

    public void setActiveArea(List<ActiveAreaEntity> activeArea) {
        this.activeArea = activeArea;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setKeyValue(List<GoodsEntity> keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public String toString() {
        return "GoodsBody{" +
                "keyName='" + keyName + '\'' +
                ", keyValue=" + keyValue +
                ", activeArea=" + activeArea +
                '}';
    }
}
