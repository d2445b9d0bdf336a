/*
 * Callback through which the Wi-Fi device manager hands over a newly connected device.
 */
package cn.com.quadarix.printer.wifi;

interface DevOpenCallback {
	void onOpened(WifiDev dev);
}
