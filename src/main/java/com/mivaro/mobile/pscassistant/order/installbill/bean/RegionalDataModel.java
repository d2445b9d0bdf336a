package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.components.wheelview.interfaces.IPickerViewData;

/**
 * Description：地区数据model (province, city or district of the area picker)
 */
public class RegionalDataModel implements IPickerViewData {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
