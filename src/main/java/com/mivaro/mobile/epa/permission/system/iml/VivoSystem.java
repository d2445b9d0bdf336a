package com.mivaro.mobile.epa.permission.system.iml;

public class VivoSystem extends AbstractAndroidSystem {

    @Override
    public String androidOperateSystemName() {
        return "vivo";
    }
}
