package cn.com.quadarix.printer.lan;

import android.content.Context;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.ThreadPoolUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Printer on the local network reached by TCP (raw printing, port 9100 by default). The device
 * object of the {@link DeviceInfo} names it: "ip" or "ip:port". There is no discovery: devices are
 * added by address. The connection result reaches the listener as openPrinter with 0 or -1.
 */
public class LanPrinter extends Printer {
    public static final int DEFAULT_PORT = 9100;
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TIMEOUT_MS = 3000;

    private final Context context;
    private final List<DeviceInfo> devices = new ArrayList<>();
    private PrinterListener printerListener;
    private PrinterStatusListener printerStatusListener;
    private volatile Socket socket;

    public LanPrinter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void addDevice(DeviceInfo o) {
        if (o != null && !devices.contains(o)) {
            devices.add(o);
        }
    }

    @Override
    public boolean closeDevice() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean dinitDevice() {
        return closeDevice();
    }

    @Override
    public boolean findDevice() {
        // LAN printers are added by address; report the known ones.
        if (printerListener != null) {
            for (DeviceInfo info : devices) {
                printerListener.findPrinter(PrinterType.printToLan, 0, info);
            }
        }
        return true;
    }

    @Override
    public DeviceInfo getDevice(int index) {
        return index >= 0 && index < devices.size() ? devices.get(index) : null;
    }

    @Override
    public List<DeviceInfo> getDevices() {
        return devices;
    }

    @Override
    public boolean IsConnect() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    @Override
    public boolean initDevice() {
        return true;
    }

    @Override
    public void openDevice(DeviceInfo o) {
        closeDevice();
        final Object target = o == null ? null : o.getDeviceObject();
        ThreadPoolUtil.getInstance().pushRunnable(new Runnable() {
            @Override
            public void run() {
                int result = -1;
                if (target != null) {
                    String address = String.valueOf(target).trim();
                    String host = address;
                    int port = DEFAULT_PORT;
                    int colon = address.lastIndexOf(':');
                    if (colon > 0) {
                        host = address.substring(0, colon);
                        try {
                            port = Integer.parseInt(address.substring(colon + 1));
                        } catch (NumberFormatException ignored) {
                            port = DEFAULT_PORT;
                        }
                    }
                    try {
                        Socket s = new Socket();
                        s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                        s.setSoTimeout(READ_TIMEOUT_MS);
                        socket = s;
                        result = 0;
                    } catch (IOException e) {
                        result = -1;
                    }
                }
                if (printerListener != null) {
                    printerListener.openPrinter(PrinterType.printToLan, result);
                }
            }
        });
    }

    @Override
    public byte[] readDevice() {
        Socket s = socket;
        if (s == null) {
            return null;
        }
        try {
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[1024];
            int n = in.read(buffer);
            if (n <= 0) {
                return null;
            }
            byte[] data = new byte[n];
            System.arraycopy(buffer, 0, data, 0, n);
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void setPrinterListener(PrinterListener l) {
        printerListener = l;
    }

    @Override
    public void setPrinterStatusListener(PrinterStatusListener l) {
        printerStatusListener = l;
    }

    @Override
    public boolean stopfindDevice() {
        return true;
    }

    /** Writes {@code length} bytes; returns the count written or -1. */
    @Override
    public int writeDevice(byte[] bytes, int length) {
        Socket s = socket;
        if (s == null || bytes == null) {
            return -1;
        }
        try {
            OutputStream out = s.getOutputStream();
            int n = Math.min(length, bytes.length);
            out.write(bytes, 0, n);
            out.flush();
            return n;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public byte getStatus() {
        return IsConnect() ? (byte) 0 : (byte) -1;
    }
}
