/*
 * Wraps one delivery time name so a wheel picker can show it; getPickerViewText and getName both
 * return the same name field.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.components.wheelview.interfaces.IPickerViewData;

/**
 * Description：送货时间数据model
 */

public class ArrivalTimeModel implements IPickerViewData {


    ///送货时间名称
    String name;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
