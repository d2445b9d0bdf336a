package com.mivaro.mobile.epa.permission.system.iml;

public class SamsungSystem extends AbstractAndroidSystem {

    @Override
    public String androidOperateSystemName() {
        return "samsung";
    }
}
