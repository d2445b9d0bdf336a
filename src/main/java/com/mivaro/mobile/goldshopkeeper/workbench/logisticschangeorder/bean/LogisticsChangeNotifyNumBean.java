package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 物流变更待处理通知数
 */
public class LogisticsChangeNotifyNumBean extends BaseRespBean {

    private int data;

    public int getData() {
        return data;
    }
}
