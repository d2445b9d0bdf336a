/*
 * Singleton that holds the application context, the current Printer and a connect state shared
 * with listener callbacks. A scan picks the Bluetooth, Wi-Fi or USB printer singleton for a type
 * code, registers this object as listener and starts discovery. Each found device comes back
 * through findPrinter and goes to the stored callback with the same code. The connect methods
 * close any earlier printer, reset connectState, open the device and then block, polling until
 * openPrinter sets the state or 30 s pass. On success they switch PrinterTarget to ZPL paper and
 * ZPL output.
 */
package cn.com.quadarix.deviceInfo.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import cn.com.quadarix.commonprint.FindDevCallBack;
import cn.com.quadarix.corelib.Printer.PrinterTarget;
import cn.com.quadarix.deviceInfo.DeviceInfoApi;
import cn.com.quadarix.driver.PageConfig;
import cn.com.quadarix.driver.PrintSimulate;
import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.bt.BluetoothPrinter;
import cn.com.quadarix.printer.serial.StartSerialPrinter;
import cn.com.quadarix.printer.usb.UsbPrinter;
import cn.com.quadarix.printer.wifi.WifiPrinter;

public class DeviceInfoImpl implements DeviceInfoApi, PrinterListener {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile DeviceInfoImpl sinstance;
    private Context context = null;
    private Printer printer;
    private FindDevCallBack findCallBack;
    /**
     * -1 means pending or failed, 0 means opened and -2 means open failed; volatile so writes in
     * openPrinter are seen by the polling loops.
     */
    private volatile int connectState = -1;

    private DeviceInfoImpl(Context context) {
        this.context = context;
    }


    /**
     * Only the first caller's context is used, and it is reduced to the application context; later
     * contexts are ignored.
     */
    public static DeviceInfoImpl getInstance(Context context) {
        if (sinstance == null) {
            synchronized (DeviceInfoImpl.class) {
                if (sinstance == null) {
                    sinstance = new DeviceInfoImpl(context.getApplicationContext());
                }
            }
        }
        return sinstance;
    }


    @Override
    public void START_findPrint( int connectType, FindDevCallBack findDevCallBack ) {
        // Codes are 0 Bluetooth, 1 Wi-Fi and 2 USB; there is no serial scan, and an unknown code
        // logs and returns without touching printer.
        switch (connectType) {
            case 0:
                printer = BluetoothPrinter.getInstance(context);
                break;
            case 1:
                printer = WifiPrinter.getInstance(context);
                break;
            case 2:
                printer = UsbPrinter.getInstance(context);
                break;
            default:
                try {
                    throw new Exception("未知设备类型!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
        // The listener and callback are set before findDevice so that no result reaches
        // findPrinter before them.
        printer.setPrinterListener(this);
        this.findCallBack = findDevCallBack;
        printer.initDevice();
        printer.findDevice();
    }


    @Override
    @Deprecated
    public String[] START_printConnect( int connectType, DeviceInfo deviceObject ) {
        if (printer != null) {
            printer.closeDevice();
        }
        // Reset so that a 0 left from an earlier connection cannot report success on the first
        // poll.
        connectState = -1;
        String[] state = new String[2];
        switch (connectType) {
            case 0:
                printer = BluetoothPrinter.getInstance(context);
                break;
            case 1:
                printer = WifiPrinter.getInstance(context);
                break;
            case 2:
                printer = UsbPrinter.getInstance(context);
                break;
            // Serial (3) can be connected here even though it cannot be scanned.
            case 3:
                printer = StartSerialPrinter.getInstance(context);
                break;
            default: {
                connectState = -1;
                state[0] = String.valueOf(connectState);
                state[1] = "暂时不支持该类型连接，请联系厂商";
                return state;
            }
        }

        printer.setPrinterListener(this);
        printer.initDevice();
        printer.openDevice(deviceObject);

        // Checks connectState every 500 ms, at most 60 times, which is about 30 s; a -2 from
        // openPrinter ends the wait early.
        int index = 0;
        do {
            if (connectState == 0) {
                //这里是选择打印纸类型的代码；
                state[0] = String.valueOf(connectState);
                state[1] = "连接成功！";
                PrinterTarget.getInstance().setSelPageSize(PageConfig.ZPLPaper);
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.ZPL);

                return state;
            } else {
                index++;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and reports failure instead of waiting further.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        } while (index < 60 && connectState != -2);

        // Every failure is reported as -1, including a -2 from openPrinter.
        state[0] = String.valueOf(-1);
        state[1] = "连接失败！";
        return state;
    }

    @Override
    public String[] START_printConnect(String macAddress) {
        // A badly formed address returns before any open printer is closed or replaced.
        connectState = -1;
        String[] connectInfo = new String[2];
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        boolean isExistMAC = BluetoothAdapter.checkBluetoothAddress(macAddress);
        if (!isExistMAC) {//无效的MAC地址
            connectInfo[0] = String.valueOf(connectState);
            connectInfo[1] = "mac地址不规范！";
            return connectInfo;
        }

        // The address is wrapped as a BluetoothDevice inside a DeviceInfo because openDevice takes
        // a DeviceInfo.
        BluetoothDevice device = adapter.getRemoteDevice(macAddress);
        DeviceInfo bluetoothDeviceInfo = new DeviceInfo();
        bluetoothDeviceInfo.setDeviceObject(device);
        if (printer != null) {
            printer.closeDevice();
        }
        printer = BluetoothPrinter.getInstance(context);
        printer.setPrinterListener(this);
        printer.initDevice();
        printer.openDevice(bluetoothDeviceInfo);

        int index = 0;
        do {
            if (connectState == 0) {
                connectInfo[0] = String.valueOf(connectState);
                connectInfo[1] = "连接成功！";
                PrinterTarget.getInstance().setSelPageSize(PageConfig.ZPLPaper);
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.ZPL);

                return connectInfo;
            } else {
                index++;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        } while (index < 60 && connectState != -2);
        connectInfo[0] = String.valueOf(-1);
        connectInfo[1] = "连接失败！";
        return connectInfo;
    }

    @Override
    public String[] START_printerDisconnect() {
        String[] state = new String[2];
        if (printer != null) {
            // The printer is cleared only when closing succeeds, so after a failed close
            // isConnection still returns true.
            if (printer.closeDevice()) {
                state[0] = String.valueOf(0);
                state[1] = "设备关闭成功！";
                printer = null;
                return state;
            } else {
                state[0] = String.valueOf(-1);
                state[1] = "设备关闭失败！";
                return state;
            }
        } else {
            state[0] = String.valueOf(-2);
            state[1] = "设备已断开！";
            return state;
        }
    }

    @Override
    public void START_stopFindPrint() {
        if (printer != null) {
            // Clearing printer here makes isConnection false and keeps the next connect from
            // calling closeDevice on it.
            printer.stopfindDevice();
            printer = null;
        }
    }

    @Override
    public void findPrinter( PrinterType printerType, int result, DeviceInfo message ) {
        if (null != findCallBack)
            switch (printerType) {
                case printToUsb:
                    findCallBack.findDev(2, result, message);
                    break;
                case printToWifi:
                    findCallBack.findDev(1, result, message);
                    break;
                case printToBlueTooth:
                    findCallBack.findDev(0, result, message);
                    break;
                default:
                    break;
            }
    }

    @Override
    public boolean isConnection() {
        return printer != null;
    }

    @Override
    public void openPrinter( PrinterType printerType, int result ) {
        if (result < 0) {
            connectState = -2;
        } else {
            connectState = 0;
        }
    }
}
