/*
 * Keeps a design node's attributes in a map that always exists, plus a data map and floor settings
 * that are only present once set from outside. Reads of the data map tolerate its absence: without
 * a map, getDataValue gives an empty string and hasDataValue gives false.
 */
package com.mivaro.mobile.psc.cshop.cshop.engine.attribute;

import java.util.HashMap;
import java.util.Set;

/**
 * 节点属性容器，设计控件里面包含节点属性
 */
public class DesignNodeAttribute {
    /**
     * 属性标识符
     */
    public HashMap<String, String> attrMap = new HashMap<String, String>();
    /**
     * 控件中的具体数据
     */
    private HashMap<String, String> dataMap;
    /**
     * 楼层相关属性
     */
    private DesignFloorConfigBean floorConfig;

    public void addAttr(String key, String value) {
        attrMap.put(key, value);
    }

    /**
     * Returns the map's live key view, so later changes to attrMap show through it.
     */
    public Set<String> getAllKey() {
        return attrMap.keySet();
    }

    /**
     * 根据key
     * 获取value
     */
    public String getAttrValue(String key) {
        // Returns null when the key is absent, unlike getDataValue's empty-string fallback when
        // there is no data map.
        return attrMap.get(key);
    }


    /**
     * 根据key
     * 获取value
     */
    public String getDataValue(String key) {
        // With a map present, a missing key still yields null; only a missing map yields the empty
        // string.
        if (dataMap != null) {
            return dataMap.get(key);
        }
        return "";
    }

    /**
     * 是否拥有该属性
     */
    public boolean hasAttr(String key) {
        if (attrMap.containsKey(key)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否拥有该属性
     */
    public boolean hasDataValue(String key) {
        if (dataMap != null && dataMap.containsKey(key)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 楼层信息
     */
    public DesignFloorConfigBean getFloorConfig() {
        return floorConfig;
    }

    public void setFloorConfig(DesignFloorConfigBean floorConfig) {
        this.floorConfig = floorConfig;
    }

    public HashMap<String, String> getDataMap() {
        return dataMap;
    }

    /**
     * Stores the given map itself, so later changes the caller makes to it are seen here.
     */
    public void setDataMap(HashMap<String, String> dataMap) {
        this.dataMap = dataMap;
    }

}
