package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean;

public class DeviceDetailBean {
}
