/*
 * Decides whether network images should be skipped, using the network type and image mode from
 * AppEnvironment's services.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;

/**
 * 网络图片加载check，目前包含： 是否使用wifi，以及图片智能显示设定
 *
 */
public class NetworkImageChecker {

	/**
	 * 是否该跳过加载图片<br>
	 * 满足如下条件都不加载： 1.当前未使用wifi； 2.图片模式不为1或2; <br>
	 * 
	 * @return true不加载图片; false 加载
	 */
	public static boolean canSkipImageLoad() {
		// Images load only when both conditions hold: the network type is 2 and the image mode is
		// 1 or 2. In every other case the method returns true, for example type 2 with mode 0.
		NetConnectService netConnect = AppEnvironment.getInstance().getNetConnect();
		DeviceInfoService deviceInfo = AppEnvironment.getInstance().getDeviceInfo();
		boolean isWift = netConnect.getNetworkType() == 2;
		boolean isImgModeOk = deviceInfo.getImageMode() == 2
				|| deviceInfo.getImageMode() == 1;

		return !isWift || !isImgModeOk;
	}
}
