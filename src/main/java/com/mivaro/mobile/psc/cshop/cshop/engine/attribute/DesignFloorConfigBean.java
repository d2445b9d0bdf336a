/*
 * Holds one floor-level setting, a base size, for a design node.
 */
package com.mivaro.mobile.psc.cshop.cshop.engine.attribute;

/**
 * 楼层属性容器
 */
public class DesignFloorConfigBean {
    public int baseSize;
}
