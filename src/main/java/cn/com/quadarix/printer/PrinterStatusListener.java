/*
 * Callback given the printer connection type and a status code on disconnect.
 */
package cn.com.quadarix.printer;

/**
 * 打印机设备断开的监听
 */
public interface PrinterStatusListener {
	public void disconnect(PrinterType printtype, int status);
}
