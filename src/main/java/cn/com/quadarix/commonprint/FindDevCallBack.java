package cn.com.quadarix.commonprint;

import cn.com.quadarix.printer.DeviceInfo;

/**
 * Receives search events. DevType uses the same 0/1/2 codes as START_findPrinter.
 */
public interface FindDevCallBack {
    /**
     *
     * @param DevType 0:蓝牙 1:wifi 2:USB
     * @param state 查找状态
     * @param dev dev descript info
     */
     void findDev(int DevType, int state, DeviceInfo dev);
}
