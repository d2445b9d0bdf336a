package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of unbinding a monitor device.
*/
public class UnBindBean extends BaseRespBean {
}
