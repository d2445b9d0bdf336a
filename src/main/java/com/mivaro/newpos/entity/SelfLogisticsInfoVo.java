/*
 * Holds two lists for adjusting store stock locations, map location entries and Ylo entries; both
 * are null until set and are stored and returned by reference without copying.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * @描述 门店物流调整备货位置信息
 */

public class SelfLogisticsInfoVo {

    private List<MapLocationInfoVo> mapLocationInfoVos;
    private List<Ylo> yloList;

    public List<MapLocationInfoVo> getMapLocationInfoVos() {
        return mapLocationInfoVos;
    }

    public List<Ylo> getYloList() {
        return yloList;
    }

    public void setMapLocationInfoVos(List<MapLocationInfoVo> mapLocationInfoVos) {
        this.mapLocationInfoVos = mapLocationInfoVos;
    }

    public void setYloList(List<Ylo> yloList) {
        this.yloList = yloList;
    }
}
