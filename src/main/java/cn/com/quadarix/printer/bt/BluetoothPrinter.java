/*
 * Bluetooth-backed Printer, kept as one process-wide instance. It forwards discovery, adapter
 * control and connecting to the BluetoothUtil singleton, and byte I/O to the BluetoothConnection
 * it currently holds. openDevice registers a callback before asking BluetoothUtil to connect. The
 * connection arrives later on a worker thread and is stored in mBluetoothDev, so until then reads,
 * writes and status calls return their failure values (null or -1). Listeners can be set before or
 * after connecting: the printer listener is passed to BluetoothUtil, and the status listener to
 * the current and any later connection.
 */
package cn.com.quadarix.printer.bt;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.DeviceType;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.verify.SVerify;
import cn.com.quadarix.printer.verify.SVerifyFactory;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * 蓝牙打印机
 */
public class BluetoothPrinter extends Printer {

    /**
     * PIN passed to BluetoothUtil.openDevice on every connect; because it is public and static,
     * changing it affects all later connects.
     */
    public static String gStartBluetoothDevicePin = "1234";


    protected OutputStream outputStream;
    protected Context mContext;
    /**
     * Null until a connect succeeds; cleared by openDevice before each new attempt and by
     * CloseBlueToothSocket.
     */
    protected BluetoothConnection mBluetoothDev;
    protected SVerify mSVerify;


    protected PrinterListener mPrinterListener = null;
    protected PrinterStatusListener mPrinterStatusListener = null;
    protected File mTestFile;
    protected static BluetoothPrinter mSelf;

    /**
     * These bonding helpers pass straight to BluetoothUtil's reflective calls and let their
     * exceptions through to the caller.
     */
    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        return BluetoothUtil.removeBond(btClass, btDevice);
    }

    public static boolean createBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        return BluetoothUtil.createBond(btClass, btDevice);
    }


    public static boolean autoBond(Class<?> btClass, BluetoothDevice btDevice, String strPin) throws Exception {
        return BluetoothUtil.autoBond(btClass, btDevice, strPin);
    }

    public static boolean cancelBondProcess(Class<?> btClass, BluetoothDevice btDevice)
            throws Exception {
        return BluetoothUtil.cancelBondProcess(btClass, btDevice);
    }


    public static boolean cancelPairingUserInput(Class<?> btClass, BluetoothDevice device)
            throws Exception {
        return BluetoothUtil.cancelPairingUserInput(btClass, device);
    }

    public static void printAllInform(Class<?> clsShow) {
        BluetoothUtil.printAllInform(clsShow);
    }


    /**
     * The Context given on the first call creates the instance; later calls ignore their argument.
     */
    public static BluetoothPrinter getInstance(Context c) {
        if (mSelf == null) {
            mSelf = new BluetoothPrinter(c);
        }
        return mSelf;
    }

    /**
     * Keeps the application context when one exists and falls back to c only when
     * getApplicationContext returns null.
     */
    private BluetoothPrinter(Context c) {

        if (c.getApplicationContext() == null) {
            mContext = c;
        } else {
            mContext = c.getApplicationContext();
        }
        mSVerify = SVerifyFactory.producerVerify(c, DeviceType.Bluetooth);
    }

    /**
     * Unlike closeDevice, also drops the reference, so IsConnect returns false afterwards.
     */
    public void CloseBlueToothSocket() throws IOException {
        if (mBluetoothDev != null) {
            mBluetoothDev.close();
            mBluetoothDev = null;
        }
    }

    @Override
    public boolean findDevice() {
        return BluetoothUtil.getInstance(mContext).findDevice();
    }

    @Override
    public boolean initDevice() {
        return BluetoothUtil.getInstance(mContext).enableAdapter();
    }

    @Override
    public boolean dinitDevice() {
        return BluetoothUtil.getInstance(mContext).disableAdapter();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public List<DeviceInfo> getDevices() {
        return BluetoothUtil.getInstance(mContext).getDevices();
    }

    @Override
    public DeviceInfo getDevice(int index) {
        return BluetoothUtil.getInstance(mContext).getDevice(index);
    }

    @Override
    public void openDevice(DeviceInfo dev) {
        // The callback is set before connecting because the connect runs on another thread and
        // reports back through it. A null connection means the connect failed, and mBluetoothDev
        // stays null.
        BluetoothUtil.getInstance(mContext).setConnectCallback(new ConnectCallback() {
            @Override
            public void onConnected(BluetoothConnection connection) {
                if (connection != null) {
                    mBluetoothDev = connection;
                    // The status listener is attached here, and setPrinterStatusListener after
                    // connecting also updates the current connection.
                    mBluetoothDev.setStatusListener(mPrinterStatusListener);
                }
            }
        });

        // Any previous link is closed first, so the old socket is not left open beside the new
        // one.
        if (mBluetoothDev != null) {
            mBluetoothDev.close();
            mBluetoothDev = null;
        }

        BluetoothUtil.getInstance(mContext).openDevice(dev, gStartBluetoothDevicePin);
    }

    @Override
    public boolean closeDevice() {
        if (mBluetoothDev != null) {
            return mBluetoothDev.close();
        }
        return true;
    }

    @Override
    public int writeDevice(byte[] data, int len) {
        if (mBluetoothDev == null) {
            return -1;
        }
        return mBluetoothDev.writeDevice(data, len);
    }

    @Override
    public byte[] readDevice() {
        if (mBluetoothDev == null) {
            return null;
        }
        return mBluetoothDev.readDevice();
    }

    @Override
    public byte getStatus() {
        if (mBluetoothDev == null) {
            return -1;
        }
        return mBluetoothDev.getStatus();
    }

    @Override
    public boolean IsConnect() {
        if (mBluetoothDev == null) {
            return false;
        }
        return mBluetoothDev.isConnected();
    }

    @Override
    public void setPrinterListener(PrinterListener l) {
        this.mPrinterListener = l;
        BluetoothUtil.getInstance(mContext).setPrinterListener(l);
    }

    /**
     * Also updates the live connection, so the change takes effect without reconnecting.
     */
    @Override
    public void setPrinterStatusListener(PrinterStatusListener l) {
        mPrinterStatusListener = l;
        if (mBluetoothDev != null) {
            mBluetoothDev.setStatusListener(l);
        }
    }

    @Override
    public boolean stopfindDevice() {
        return BluetoothUtil.getInstance(mContext).stopFindDevice();
    }

    /**
     * Goes through BluetoothUtil's filter, so a duplicate or a device with a different major class
     * is not added.
     */
    @Override
    public void addDevice(DeviceInfo dev) {
        BluetoothUtil.getInstance(mContext).addFoundDevice(dev);
    }


}
