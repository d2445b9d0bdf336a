package cn.com.quadarix.driver.factory;

import cn.com.quadarix.driver.DriverProtocol;
import cn.com.quadarix.driver.PrintSimulate;

/**
 * 指令驱动工厂
 *
 */
public class DriverFactory {
	private static DriverFactory instance = new DriverFactory();
	private DriverFactory(){}
	public static DriverFactory getInstance(){
		return instance;
	}
	/**
	 * 根据模拟指令类型获取指令驱动接口
	 * @param method 模拟指令类型
	 * @return 指令驱动接口，创建失败返回null
	 */
	public DriverProtocol createDriver(PrintSimulate method){
		return this.createDriver(method.toString());
	}
	/**
	 * 获取指令驱动接口
	 * @param method 驱动名称前缀
	 * @return 指令驱动接口，创建失败返回null
	 */
	public DriverProtocol createDriver(String method){
		// The class name is "cn.com.quadarix.driver." + method + "Driver", so a PrintSimulate name
		// must match a driver class prefix exactly.
		String driverClass = "cn.com.quadarix.driver."+method+"Driver";
		try {
			return (DriverProtocol)Class.forName(driverClass).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			// A missing class, failed instantiation or failed cast all end here and return null.
			return null;
		}
	}
}
