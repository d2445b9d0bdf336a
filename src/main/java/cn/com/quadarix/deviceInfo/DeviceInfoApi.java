package cn.com.quadarix.deviceInfo;

import cn.com.quadarix.commonprint.FindDevCallBack;
import cn.com.quadarix.printer.DeviceInfo;

/**
 * Connection types are 0 for Bluetooth, 1 for Wi-Fi and 2 for USB. Connecting by type also accepts
 * 3 for serial.
 */
public interface DeviceInfoApi {

    /**停止扫描*/
    void START_stopFindPrint();

    /**开始扫描*/
    void START_findPrint( int connectType, FindDevCallBack findDevCallBack );

    /**连接设备，传入连接类型和要连接的设备对象，连接超时30s
     * @param connectType 连接方式
     * @param deviceObj 对象
     * @return 0-连接成功 小于0-连接失败*/
    String[] START_printConnect( int connectType, DeviceInfo deviceObj );

    /**通过蓝牙MAC地址连接打印机*/
    String[] START_printConnect(String macAddress);

    /**断开设备*/
    String[] START_printerDisconnect();
    /**返回连接状态,true,已经连接状态，false,已经断开状态*/
    boolean isConnection();
}
