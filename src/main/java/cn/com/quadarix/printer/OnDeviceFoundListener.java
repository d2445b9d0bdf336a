/*
 * Callback that receives a DeviceInfo whenever a device scan reports a device.
 */
package cn.com.quadarix.printer;

import androidx.annotation.Keep;

/**
 * 搜索到设备的监听<br/>
 * 扫描设备会回调
 *
 */
@Keep
public interface OnDeviceFoundListener {
	public void onFindDevice(DeviceInfo devInfo);
}
