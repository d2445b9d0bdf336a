/*
 * Enumerates device connection kinds, with Null as a separate value.
 */
package cn.com.quadarix.printer;

/**
 * 设备类型的枚举
 *
 */
public enum DeviceType {
	Null,Bluetooth,Wifi,Usb;
}
