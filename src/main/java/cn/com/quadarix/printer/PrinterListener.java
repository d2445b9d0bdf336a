package cn.com.quadarix.printer;

/**
 * 打印的状态接口
 * 该接口在有设备发现或者连接状态改变时回调
 * 第一个参数代表了设备 接口类型
 * 第二个参数代表了设备的状态
 * 第三个参数代表了设备的信息
 */
public interface PrinterListener {
	/**
	 * findPrinter reports a discovered device, and openPrinter reports connection state changes.
	 */
	public void findPrinter(PrinterType printtype,int printstatus,DeviceInfo deviceinfo);
	public void openPrinter(PrinterType printtype,int printstatus);
}
