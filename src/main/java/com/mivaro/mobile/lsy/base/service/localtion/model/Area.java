package com.mivaro.mobile.lsy.base.service.localtion.model;

/**
 * One entry of the area picker (province, city, district, town or store): its name and its
 * level.
 */
public interface Area {
    String getName();

    int getType();
}
