package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of renaming a monitor device.
*/
public class DeviceDetailBean extends BaseRespBean {
}
