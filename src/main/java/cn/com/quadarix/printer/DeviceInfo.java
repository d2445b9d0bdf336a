/*
 * Carries a device's display name, a pairing flag and an untyped device handle. Equality compares
 * the name and the handle.
 */
package cn.com.quadarix.printer;

/**
 * 设备信息类<br/>
 * 包含了设备所需要的信息。<br/>
 *
 */
public class DeviceInfo {
	protected String mDeviceName = "";
	protected boolean isPair;
	protected Object mDeviceObject;
	/**
	 * 比较两个设备是否相同
	 * @return 相同返回true;
	 */
	@Override
	public boolean equals(Object o){
		// Equal only when this instance's name and handle are non-null and both equal the other's,
		// compared with String.equals and the handle's own equals.
		DeviceInfo obj = (DeviceInfo)o;
		if(o != null){
			if(mDeviceName != null&&mDeviceObject != null&&mDeviceName.equals(obj.getDeviceName())&&mDeviceObject.equals(obj.getDeviceObject()))
				return true;
		}
		return false;
	}
	public String getDeviceName(){
		return mDeviceName;
	}
	public Object getDeviceObject(){
		return mDeviceObject;
	}

	public boolean isPair(){
		return isPair;
	}
	public void setDeviceName(String name){
		mDeviceName = name;
	}
	public void setDeviceObject(Object o){
		mDeviceObject = o;
	}
	public void setPair(boolean ispair){
		isPair = ispair;
	}
}
