package cn.com.quadarix.printer;

import java.util.List;

/**
 * 设备搜索、连接、断开和读取。<br>
 * 与上层的接口<br>
 *
 */
public abstract class Printer {
	/**
	 * 将设备信息添加到设备列表中
	 * @param o 添加的设备信息
	 */
	public abstract void addDevice(DeviceInfo o);

	/**
	 * 关闭当前连接
	 * @return 返回是否关闭成功
	 */
	public abstract boolean closeDevice();

	/**
	 * 设备反初始化
	 * @return 是否成功
	 */
	public abstract boolean dinitDevice();
	/**
	 * 查找设备。
	 */
	public abstract boolean findDevice();

	/**
	 * 获取当前设备列表中指定索引的设备信息
	 * @param index 索引
	 * @return 获取的设备信息
	 */
	public abstract DeviceInfo getDevice(int index);

	/**
	 * 获取当前设备信息列表
	 * @return 返回当前设备信息列表
	 */
	public abstract List<DeviceInfo> getDevices();

	/**
	 * 获取当前设备连接状态
	 * @return 连接返回true，未连接返回false
	 */
	public abstract boolean IsConnect();
	/**
	 * 设备初始化
	 * @return 是否初始化成功
	 */
	public abstract boolean initDevice();

	/**
	 * 连接指定设备
	 * @param o 连接的设备信息
	 */
	public abstract void openDevice(DeviceInfo o);

	/**
	 * 读取回复信息
	 * @return 读取回复的内容
	 */
	public abstract byte[] readDevice();

	/**
	 * 设置打印机监听
	 *
	 * @param l 监听接口
	 */
	public abstract void setPrinterListener(PrinterListener l);

	/**
	 * 设置打印机状态监听
	 *
	 * @param l 监听接口
	 */
	public abstract void setPrinterStatusListener(PrinterStatusListener l);

	/**
	 * 关闭当前搜索
	 * @return 返回是否成功
	 */
	public abstract boolean stopfindDevice();
	/**
	 * 写入数据
	 * @param bytes 发送的内容
	 * @param offset 发送的字节数量（从数组起始）
	 * @return 发送成功后 返回字节数量
	 */
	public abstract int writeDevice(byte[] bytes,int offset);

	/**
	 * 获取打印机状态
	 */
	public abstract byte getStatus();
}
