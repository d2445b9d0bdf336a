/*
 * Callback through which a newly opened USB channel is handed back to its requester.
 */
package cn.com.quadarix.printer.usb;

interface UsbDevListener {

	public void onDeviceOpened(UsbPrinterChannel usbChannel);
}
