package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.authority.FunModule;

/**
* A blank row of the given height at the end of the function list.
*/
public class GSNewModuleSpace extends FunModule {
    private int height;

    public GSNewModuleSpace(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
