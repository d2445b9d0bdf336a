package com.mivaro.mobile.lsy.components.adapter.entity;

/**
 * Item of BaseMultiItemQuickAdapter; its type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
