package com.jalririo.mobile.libdevicemonitorsdk.core;

public class DeviceMonitor {
}
