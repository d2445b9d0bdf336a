package com.mivaro.mobile.epa.NetworkKits.net.other;

/**
 * 网络组件日志，与金融组件共用开关
 */
public class LogUtils extends com.mivaro.mobile.epa.kits.utils.LogUtils {
}
