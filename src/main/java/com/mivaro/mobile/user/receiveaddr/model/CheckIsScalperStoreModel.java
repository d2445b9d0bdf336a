package com.mivaro.mobile.user.receiveaddr.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the scalper-store check; data is true for a store flagged as a scalper.
 */
public class CheckIsScalperStoreModel extends BaseRespBean {

    private boolean data;

    public boolean getData() {
        return data;
    }
}
