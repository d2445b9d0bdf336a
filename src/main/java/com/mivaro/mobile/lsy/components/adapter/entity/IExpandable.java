package com.mivaro.mobile.lsy.components.adapter.entity;

import java.util.List;

/**
 * Item that can show its sub items below it.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Depth of the item; a parent has a lower level than the items nested under it.
     */
    int getLevel();
}
