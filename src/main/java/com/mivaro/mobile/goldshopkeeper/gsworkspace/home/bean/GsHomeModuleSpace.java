package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.GsHomeModule;

/**
* A blank row of the given height in the home function list.
*/
public class GsHomeModuleSpace extends GsHomeModule {
    private int height;

    public GsHomeModuleSpace(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
