package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.IAddressModel;

/**
 * A district of the region lookup; getCode and getName return districtCode and districtName.
 */
public class DistrictBean implements IAddressModel {

    private String districtCode;
    private String districtName;

    @Override
    public String getCode() {
        return districtCode;
    }

    @Override
    public String getName() {
        return districtName;
    }
}
