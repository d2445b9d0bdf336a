/*
 * One bound login device as listed by the device-management controller: a display name, a binding
 * time kept as text, a binding id and a device number.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

public class LoginDeviceManagementBean {
    private String deviceName;
    private String bindingTime;
    /**
     * The controller sends this id, not deviceNum, when asking the server to delete the binding.
     */
    private String bindingId;
    private String deviceNum;

    public String getBindingId() {
        return bindingId;
    }

    public String getBindingTime() {
        return bindingTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }
}
