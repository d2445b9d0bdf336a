package com.mivaro.mobile.epa.permission.system.iml;

public class SmartisanSystem extends AbstractAndroidSystem {

    @Override
    public String androidOperateSystemName() {
        return "smartisan";
    }
}
