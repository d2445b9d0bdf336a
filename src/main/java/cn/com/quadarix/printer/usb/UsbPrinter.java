/*
 * Adapts the generic Printer contract to USB by splitting the work between two objects. The shared
 * UsbPrinterUtil lists devices, holds the listeners and opens connections, and a UsbPrinterChannel
 * does the reads, writes and status queries. openDevice registers a callback before asking the
 * utility to open, so the channel field is filled only once a device has been opened, possibly
 * later after a permission broadcast. Until then, and after closeDevice, the I/O methods fall back
 * to -1, an empty array or an empty name.
 */
package cn.com.quadarix.printer.usb;

import android.content.Context;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;

import java.util.List;

public class UsbPrinter extends Printer {
    private Context context;
    private static UsbPrinter instance = null;
    private UsbPrinterChannel channel;

    /**
     * Creates one shared instance on first use; the context passed on later calls is ignored.
     */
    public static UsbPrinter getInstance(Context context) {
        if (instance == null) {
            instance = new UsbPrinter(context);
        }
        return instance;
    }

    public UsbPrinter(Context context) {
        // The application context outlives activities, so this long-lived object does not retain a
        // shorter-lived one.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean initDevice() {
        return true;
    }

    @Override
    public boolean dinitDevice() {
        return true;
    }

    @Override
    public boolean IsConnect() {
        if (channel != null) {
            return channel.isOpen();
        } else
            return false;
    }

    @Override
    public boolean findDevice() {
        // The scan runs synchronously: the utility rebuilds its list and reports each match to the
        // printer listener before this returns true.
        UsbPrinterUtil.getInstance(context).findDevice();
        return true;
    }

    @Override
    public boolean stopfindDevice() {
        return true;
    }


    @Override
    public int writeDevice(byte[] bs, int nSize) {
        if (channel != null) {

            // Returns the channel's result: the byte count of the last bulk transfer, or a
            // negative value when the channel is closed or a transfer fails.
            return channel.writeDevice(bs, nSize);

        } else
            return -1;
    }

    @Override
    public byte[] readDevice() {
        if (channel != null) {
            // The channel itself returns null when it is no longer open, unlike the empty array
            // given here when no channel exists.
            return channel.readDevice();
        } else {
            byte[] b = new byte[0];
            return b;
        }
    }

    @Override
    public byte getStatus()
    {
        if(channel!=null)
        {
            return channel.queryStatus();
        }
        else{
            return -1;
        }
    }

    @Override
    public void addDevice(DeviceInfo device) {
        UsbPrinterUtil.getInstance(context).addDevice(device);
    }

    @Override
    public List<DeviceInfo> getDevices() {
        return UsbPrinterUtil.getInstance(context).getDevices();
    }

    @Override
    public DeviceInfo getDevice(int position) {
        return UsbPrinterUtil.getInstance(context).getDevice(position);
    }

    @Override
    public void setPrinterListener(PrinterListener printerListener) {
        UsbPrinterUtil.getInstance(context).setPrinterListener(printerListener);
    }

    @Override
    public void setPrinterStatusListener(PrinterStatusListener statusListener) {
        UsbPrinterUtil.getInstance(context).setPrinterStatusListener(statusListener);
    }

    @Override
    public void openDevice(DeviceInfo deviceInfo) {
        // The callback is set first because opening completes either at once, when permission is
        // already held, or later from the permission broadcast.
        UsbPrinterUtil.getInstance(context).setUsbDevListener(new UsbDevListener() {
            @Override
            public void onDeviceOpened(UsbPrinterChannel channel) {
                UsbPrinter.this.channel=channel;
            }
        });
        UsbPrinterUtil.getInstance(context).openDevice(deviceInfo);
    }

    @Override
    public boolean closeDevice() {
        try {
            // finalize releases the interface and closes the connection; any throwable is printed
            // and true is returned regardless.
            channel.finalize();
            channel=null;
        } catch (Throwable tt) {
            tt.printStackTrace();
        }
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public String getUsbPrintName()
    {
        if(channel!=null)
        {
            return channel.getUsbDeviceName();
        }
        else
        {
            return "";
        }
    }
}
