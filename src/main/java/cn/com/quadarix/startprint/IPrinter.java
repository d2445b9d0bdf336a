/*
 * Wraps one transport-specific Printer, chosen once from an int type, and forwards discovery,
 * connection, raw read/write, status and listener calls to it unchanged. Text, Parse, PDF and
 * bitmap printing go through StartPrintUtil, and PDFs and bitmaps are first wrapped in a Parse
 * built from the application context. Devices come from findDevice or addDeviceInfo and are read
 * back by index or as a list. They are then passed to openDevice, and USB devices can have their
 * permission checked or requested first.
 */
package cn.com.quadarix.startprint;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.quadarix.parse.Parse;
import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.bt.BluetoothPrinter;
import cn.com.quadarix.printer.usb.UsbPrinter;
import cn.com.quadarix.printer.usb.UsbPrinterUtil;
import cn.com.quadarix.printer.wifi.WifiPrinter;
import cn.com.quadarix.startprint.priv.StartPrintUtil;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

/**
 * 打印机调用类
 */
public class IPrinter {
    @Keep
    private static final int WHICH_OPEN = 1;

    @Keep
    private static final int WHICH_DIS_CONNECT = 2;
    /**
     * 打印机 USB
     */
    @Keep
    public static final int PRINTER_TYPE_USB = 1;
    /**
     * 打印机 蓝牙
     */
    @Keep
    public static final int PRINTER_TYPE_BLUETOOTH = 2;
    /**
     * 打印机 WIFI
     */
    @Keep
    public static final int PRINTER_TYPE_WIFI = 3;

    /**
     * The printer every method delegates to. It is obtained from the matching transport's
     * getInstance and never changes for this wrapper.
     */
    private final Printer corePrinter;
    /**
     * The application context is kept rather than the caller's context. It is handed to Parse,
     * StartPrintUtil and UsbPrinterUtil.
     */
    private final Context appContext;

    /**
     * Only 1, 2 and 3 are accepted. Any other value throws IllegalStateException out of
     * getPrinter.
     */
    private IPrinter(Context context, int printerType) {
        this.appContext = context.getApplicationContext();
        PrinterType type;
        switch (printerType) {
            case PRINTER_TYPE_USB:
                type = PrinterType.printToUsb;
                corePrinter = UsbPrinter.getInstance(appContext);
                break;
            case PRINTER_TYPE_BLUETOOTH:
                type = PrinterType.printToBlueTooth;
                corePrinter = BluetoothPrinter.getInstance(context.getApplicationContext());
                break;
            case PRINTER_TYPE_WIFI:
                type = PrinterType.printToWifi;
                corePrinter = WifiPrinter.getInstance(appContext);
                break;
            default:
                throw new IllegalStateException("printer type must be usb/bluetooth/wifi");
        }
    }

    /**
     * 获取打印机实例
     *
     * @param printerType {@link #PRINTER_TYPE_BLUETOOTH}/{@link #PRINTER_TYPE_USB}/{@link #PRINTER_TYPE_WIFI}
     */
    @Keep
    public static IPrinter getPrinter(Context context, int printerType) {
        // Each call builds a new wrapper; nothing is cached at this level.
        return new IPrinter(context, printerType);
    }

    // 已废弃，不做任何操作
    @Deprecated
    @Keep
    public void setPrinterDiscoveryListener(PrinterDiscoveryListener onDiscoveryListener) {
    }

    // 设置打印机接口监听事件
    @Keep
    public void setPrinterListener(PrinterListener onPrinterListener) {
        // Stored on the core printer, so it applies to every wrapper sharing that printer
        // instance.
        corePrinter.setPrinterListener(onPrinterListener);
    }

    @Keep
    public void setPrinterStatusListener(PrinterStatusListener onPrinterStatusListener) {
        corePrinter.setPrinterStatusListener(onPrinterStatusListener);
    }

    /*
     * 查找打印机，查找完成后，可以通过接口获得打印机
     * */
    @Keep
    public boolean findDevice() {
        // The result is the core printer's own; found devices are then read with getDeviceInfo or
        // getDeviceInfos.
        return corePrinter.findDevice();
    }

    @Keep
    public boolean stopFindDevice() {
        return corePrinter.stopfindDevice();
    }

    @Keep
    public void addDeviceInfo(@NonNull DeviceInfo device) {
        // The device goes into the same list that getDeviceInfo indexes.
        corePrinter.addDevice(device);
    }

    @Keep
    @NonNull
    public DeviceInfo getDeviceInfo(int position) {
        // position indexes the core printer's current device list.
        return corePrinter.getDevice(position);
    }

    @Keep
    @NonNull
    public List<DeviceInfo> getDeviceInfos() {
        // A read-only view: changes through it throw UnsupportedOperationException, but it still
        // reflects later changes to the printer's list.
        return Collections.unmodifiableList(corePrinter.getDevices());
    }

    @Keep
    public byte getStatus() {
        return corePrinter.getStatus();
    }

    /**
     * 连接打印机
     *
     * @param deviceInfo 获取的打印机对象
     */
    @Keep
    public void openDevice(@NonNull DeviceInfo deviceInfo) {
        // Connection handling, and any report of success, is left to the core printer.
        corePrinter.openDevice(deviceInfo);
    }

    /**
     * 关闭连接
     */
    @Keep
    public boolean closeDevice() {
        return corePrinter.closeDevice();
    }

    /**
     * 向打印机发送命令
     *
     * @param command byte[] 发送命令
     */
    @Keep
    public int writeToDevice(byte[] command, int isFeedLine) {
        // isFeedLine is passed on unchanged, and the return value is the core printer's write
        // result.
        return corePrinter.writeDevice(command, isFeedLine);
    }

    @Keep
    public byte[] readFromDevice() {
        return corePrinter.readDevice();
    }

    @Keep
    public boolean initDevice() {
        return corePrinter.initDevice();
    }

    /**
     * 打印字符串
     *
     * @param content      字符串
     * @param encoding     编码格式
     * @param codepage     代码页
     * @param pagination   跟随的线
     * @param isFeedingDot 是否走点数 true false
     */
    @Keep
    public int printString(String content, String encoding, int codepage, int pagination, boolean isFeedingDot) {
        // If the encoding is unsupported the exception is only printed and 0 is returned. The
        // four-argument overload throws it to the caller instead.
        int ret = 0;
        try {
            ret = StartPrintUtil.PrintString(corePrinter, content, encoding, codepage, pagination, isFeedingDot);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Keep
    public int printString(String content, String encoding, int codepage, int pagination) throws UnsupportedEncodingException {
        return StartPrintUtil.PrintString(corePrinter, content, encoding, codepage, pagination);
    }

    /**
     * @param parse      解析器解析的数据对象   {@link   cn.com.quadarix.parse.Parse}
     * @param copies     打印份数
     * @param linesPoint 行间距
     */
    @Keep
    public void printParse(Parse parse, int copies, int linesPoint) {
        // copies and linesPoint are forwarded unchanged together with the application context.
        StartPrintUtil.printParse(appContext, corePrinter, parse, copies, linesPoint);
    }

    @Keep
    public void printPDF(String filePath, final int copies, final int linesPoint) {
        try {
            // Any failure, from opening the file to printing, is printed and swallowed, so the
            // caller gets no signal that nothing printed.
            Parse parse = new Parse(appContext, filePath);
            // Pages are counted before the Parse is handed on for printing.
            parse.countPages();
            printParse(parse, copies, linesPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param linesPoint 行间距
     * @param lf_number  打印完换行个数
     */
    @Keep
    public void printPDF(String filePath, int copies, int linesPoint, int lf_number) {
        try {
            Parse parse = new Parse(appContext, filePath);
            parse.countPages();
            // Same flow as the three-argument printPDF, but it calls StartPrintUtil directly so it
            // can pass lf_number.
            StartPrintUtil.printParse(appContext, corePrinter, parse, copies, linesPoint, lf_number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param bitmapImage 打印的位图
     */
    @Keep
    public int printBitmap(final Bitmap bitmapImage, final int bmpHeight, final int linesPoint) throws Exception {
        // Unlike printPDF, exceptions from building the Parse or from printing propagate, and the
        // print result is returned.
        final Parse parse = new Parse(appContext, bitmapImage);
        return StartPrintUtil.printParse(appContext, corePrinter, parse, bmpHeight, linesPoint);
    }

    @Keep
    public Printer getCorePrinter() {
        // Exposes the underlying printer for operations this wrapper does not forward.
        return corePrinter;
    }

    /**
     * @param device 给USB授权的USB
     */
    @Keep
    public boolean hasUSBPermission(@NonNull DeviceInfo device) {
        // Only a USB core printer with a DeviceInfo holding a UsbDevice can be checked. Bluetooth,
        // WiFi or a mismatched device return false.
        if (corePrinter instanceof UsbPrinter && device.getDeviceObject() instanceof UsbDevice) {
            UsbDevice usbDevice = (UsbDevice) device.getDeviceObject();
            return UsbPrinterUtil.getInstance(appContext).hasPermission(usbDevice);
        }
        return false;
    }

    @Keep
    public void requestUSBPermission(@NonNull DeviceInfo device, PendingIntent permissionIntent) {
        // Under the same conditions as hasUSBPermission the request goes to UsbPrinterUtil with
        // the caller's PendingIntent; otherwise nothing happens.
        if (corePrinter instanceof UsbPrinter && device.getDeviceObject() instanceof UsbDevice) {
            UsbDevice usbDevice = (UsbDevice) device.getDeviceObject();
            UsbPrinterUtil.getInstance(appContext).requestPermission(usbDevice, permissionIntent);
        }
    }
}
