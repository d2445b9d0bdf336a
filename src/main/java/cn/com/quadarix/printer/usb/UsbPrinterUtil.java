/*
 * Central USB state shared by every UsbPrinter: a singleton, created on first use, that lists
 * matching attached devices, requests permission, opens a device and reports the outcome.
 * findDevice rebuilds the device list from UsbManager, keeps only devices with the accepted vendor
 * and product ids, and announces each one to the printer listener. openDevice either opens at once
 * or requests permission, and the receiver registered in the constructor then opens the device
 * once permission is granted. openUsbDevice claims an interface, reports a result code to the
 * printer listener and passes the channel to the UsbDevListener. Attach and detach broadcasts
 * trigger a fresh scan.
 */
package cn.com.quadarix.printer.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.DeviceType;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.verify.SVerify;
import cn.com.quadarix.printer.verify.SVerifyFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UsbPrinterUtil {
    protected static final boolean verifyFlagUsb = false;
    protected  SVerify mSVerify;
    private Context context;
    private UsbManager usbManager;
    private PendingIntent permissionIntent;
    private static UsbPrinterUtil instance = null;
    private List<DeviceInfo> devices = new ArrayList<DeviceInfo>();
    private PrinterListener printerListener;
    private PrinterStatusListener printerStatusListener;
    private UsbDevListener usbDevListener;

    /**
     * A denied permission does nothing here, so the printer listener gets no open result for that
     * attempt.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("cn.com.quadarix.printer.USB_PERMISSION".equals(action)) {
                synchronized (this) {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        openUsbDevice(device);
                    }
                }
            } else if (action.equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
                findDevice();
            } else if (action.equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) {
                findDevice();
            }
        }
    };

    public static UsbPrinterUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UsbPrinterUtil(context);
        }

        return instance;
    }

    private UsbPrinterUtil(Context context) {
        // Uses the given context when it has no application context; the chosen context holds the
        // receiver registration until finalize.
        if (context.getApplicationContext() == null)
            this.context = context;
        else
            this.context = context.getApplicationContext();

        usbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
        IntentFilter filter = new IntentFilter("cn.com.quadarix.printer.USB_PERMISSION");
        filter.addAction((UsbManager.ACTION_USB_DEVICE_ATTACHED));
        filter.addAction((UsbManager.ACTION_USB_DEVICE_DETACHED));

        this.context.registerReceiver(usbReceiver, filter);

        mSVerify = SVerifyFactory.producerVerify(context, DeviceType.Bluetooth);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Unregisters from the same context that registered the receiver.
        this.context.unregisterReceiver(usbReceiver);
    }

    /**
     * Appends without checking for duplicates and reports the device to the printer listener with
     * code 0.
     */
    public void addDevice(DeviceInfo device) {
        devices.add(device);
        if (printerListener != null) {
            printerListener.findPrinter(PrinterType.printToUsb, 0, device);
        }

    }

    public boolean findDevice() {
        // Clearing first makes each scan replace the list, which is how a detach event drops a
        // removed device.
        devices.clear();
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        String text = "寻找到" + deviceList.size() + "个设备" + "\r\n";
        if (deviceList.size() > 0) {
            Iterator<Map.Entry<String, UsbDevice>> it = deviceList.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, UsbDevice> entry = it.next();
                UsbDevice device = entry.getValue();
                // This resolves to the UsbDevice overload, which filters by ids and wraps the
                // device before the DeviceInfo overload stores it.
                addDevice(device);
            }
        }
        return true;
    }


    public List<DeviceInfo> getDevices() {
        // Returns the live list, so callers see later scans, and their own changes reach this
        // object.
        return devices;
    }

    public DeviceInfo getDevice(int position) {
        DeviceInfo device = null;
        // Out-of-range positions, negatives included, give null instead of throwing.
        if (position < devices.size() && position >= 0) {
            device = devices.get(position);
        }

        return device;
    }

    public void setPrinterListener(PrinterListener printerListener) {
        this.printerListener = printerListener;
    }

    public void setPrinterStatusListener(PrinterStatusListener printerStatusListener) {
        this.printerStatusListener = printerStatusListener;
    }


    public void setUsbDevListener(UsbDevListener usbDevListener) {
        this.usbDevListener = usbDevListener;
    }

    public boolean hasPermission(UsbDevice device) {
        return usbManager.hasPermission(device);
    }

    public void openDevice(DeviceInfo device) {
        // The DeviceInfo must wrap a UsbDevice, as addDevice(UsbDevice) sets up; otherwise the
        // cast throws.
        UsbDevice tmpDev = (UsbDevice) device.getDeviceObject();
        if (hasPermission(tmpDev)) {
            openUsbDevice(tmpDev);
        } else {
            // The open then resumes in usbReceiver, whose filter matches this action, once the
            // user answers the system request.
            permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("cn.com.quadarix.printer.USB_PERMISSION"), 0);
            requestPermission(tmpDev, permissionIntent);
        }
    }

    public void requestPermission(UsbDevice device, PendingIntent pi) {
        usbManager.requestPermission(device, pi);
    }

    private void openUsbDevice(UsbDevice device) {
        // Devices outside the accepted vendor and product pairs are not opened; they get result -1
        // at once.
        if (device.getVendorId() == 7107 && (device.getProductId() == 3 || device.getProductId() == 337)) {
            UsbPrinterChannel channel = new UsbPrinterChannel();
            int ifaceCnt = device.getInterfaceCount();
            // Interfaces are tried in order until one is claimed. Endpoints are recorded by
            // direction, a later endpoint of the same direction overwriting an earlier one, and
            // the fields are not reset between interfaces.
            for (int i_iface = 0; i_iface < ifaceCnt; i_iface++) {
                UsbInterface tmpIface = device.getInterface(i_iface);
                if (tmpIface != null) {
                    int endpCnt = tmpIface.getEndpointCount();
                    for (int i_endp = 0; i_endp < endpCnt; i_endp++) {
                        UsbEndpoint tmpEndp = tmpIface.getEndpoint(i_endp);
                        if (tmpEndp.getDirection() == UsbConstants.USB_DIR_IN) {
                            channel.inEndpoint = tmpEndp;
                        } else if (tmpEndp.getDirection() == UsbConstants.USB_DIR_OUT) {
                            channel.outEndpoint = tmpEndp;
                        }
                    }
                    // A connection is attempted only once an out endpoint is known; an in endpoint
                    // is not required.
                    if (channel.outEndpoint != null) {
                        UsbDeviceConnection tmpConn = usbManager.openDevice(device);
                        if (tmpConn != null) {
                            // Passing true to claimInterface lets Android disconnect a kernel
                            // driver. If the claim fails, the connection is closed and the next
                            // interface is tried.
                            channel.opened = tmpConn.claimInterface(tmpIface, true);
                            if (channel.opened) {
                                channel.setUsbDevice(device);
                                channel.setConnection(tmpConn);
                                channel.setUsbInterface(tmpIface);
                            } else {
                                tmpConn.close();
                            }
                        }
                    }
                }
                if (channel.opened) {
                    break;
                }
            }
            // The result code is -1 when no interface was claimed and 0 on success. On success the
            // channel also goes to the UsbDevListener, which is how UsbPrinter keeps it.
            if (!channel.opened) {
                if (printerListener != null) {
                    printerListener.openPrinter(PrinterType.printToUsb, -1);
                }
            } else {
                if (printerListener != null) {
                    printerListener.openPrinter(PrinterType.printToUsb, 0);
                }
                if (usbDevListener != null) {
                    usbDevListener.onDeviceOpened(channel);
                }
            }
        } else {
            if (printerListener != null) {
                printerListener.openPrinter(PrinterType.printToUsb, -1);
            }
        }
    }


    public void addDevice(UsbDevice device) {
        // Only these vendor and product pairs become entries; product 337 and product 3 get
        // different fixed display names.
        if (device.getVendorId() == 7107 && (device.getProductId() == 3 || device.getProductId() == 337)) {
            DeviceInfo deviceInfo = new DeviceInfo();
            if (device.getProductId() == 337) {
                deviceInfo.setDeviceName("示例读磁卡设备");
            } else {
                deviceInfo.setDeviceName("示例打印设备");
            }
            // The raw UsbDevice is kept so openDevice can cast it back.
            deviceInfo.setDeviceObject(device);

            addDevice(deviceInfo);
        }
    }
}
