/*
 * Holds a city's name, its code and its list of RegionalDataModel sub-areas, and shows the name as
 * its wheel picker text.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.components.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * Description：城市数据model
 */

public class CityDataModel implements IPickerViewData {


    ///城市名称
    private String name;
    ///城市code
    private String code;
    /////子地址信息
    private List<RegionalDataModel> distList;

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
