package cn.com.quadarix.printer.serial;

import android.content.Context;

import com.zallalin.startlib.JniNativeCallC;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Built-in serial printer of the terminal, driven through the terminal's native serial-port
 * library (com.zallalin.startlib, native "Start"). The device object names the port:
 * "/dev/ttyXX" or "/dev/ttyXX:baud"; without one the default port is used. When the native
 * library is missing, opening reports -1.
 */
public class StartSerialPrinter extends Printer {
    public static final String DEFAULT_PORT = "/dev/ttyS1";
    public static final int DEFAULT_BAUD_RATE = 115200;
    private static final int READ_TIMEOUT_MS = 500;

    private static StartSerialPrinter instance;

    private final List<DeviceInfo> devices = new ArrayList<>();
    private PrinterListener printerListener;
    private PrinterStatusListener printerStatusListener;
    private JniNativeCallC nativeCall;
    private int fd = -1;

    private StartSerialPrinter(Context context) {
        DeviceInfo builtIn = new DeviceInfo();
        builtIn.setDeviceName("Serial printer");
        builtIn.setDeviceObject(DEFAULT_PORT);
        devices.add(builtIn);
    }

    public static synchronized StartSerialPrinter getInstance(Context context) {
        if (instance == null) {
            instance = new StartSerialPrinter(context);
        }
        return instance;
    }

    private JniNativeCallC nativeCall() {
        if (nativeCall == null) {
            nativeCall = new JniNativeCallC();
        }
        return nativeCall;
    }

    @Override
    public void addDevice(DeviceInfo o) {
        if (o != null && !devices.contains(o)) {
            devices.add(o);
        }
    }

    @Override
    public synchronized boolean closeDevice() {
        if (fd < 0) {
            return true;
        }
        try {
            nativeCall().SerialPortClose(fd);
        } catch (LinkageError ignored) {
            // library gone; nothing to close
        }
        fd = -1;
        return true;
    }

    @Override
    public boolean dinitDevice() {
        return closeDevice();
    }

    @Override
    public boolean findDevice() {
        if (printerListener != null) {
            for (DeviceInfo info : devices) {
                printerListener.findPrinter(PrinterType.printToSerial, 0, info);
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
    public synchronized boolean IsConnect() {
        return fd >= 0;
    }

    @Override
    public boolean initDevice() {
        return true;
    }

    @Override
    public synchronized void openDevice(DeviceInfo o) {
        closeDevice();
        String port = DEFAULT_PORT;
        int baud = DEFAULT_BAUD_RATE;
        Object target = o == null ? null : o.getDeviceObject();
        if (target != null && String.valueOf(target).startsWith("/dev/")) {
            String spec = String.valueOf(target);
            int colon = spec.indexOf(':');
            if (colon > 0) {
                port = spec.substring(0, colon);
                try {
                    baud = Integer.parseInt(spec.substring(colon + 1));
                } catch (NumberFormatException ignored) {
                    baud = DEFAULT_BAUD_RATE;
                }
            } else {
                port = spec;
            }
        }
        int result;
        try {
            fd = nativeCall().SerialPortOpen(port, baud);
            result = fd >= 0 ? 0 : -1;
        } catch (LinkageError e) {
            fd = -1;
            result = -1;
        }
        if (printerListener != null) {
            printerListener.openPrinter(PrinterType.printToSerial, result);
        }
    }

    @Override
    public synchronized byte[] readDevice() {
        if (fd < 0) {
            return null;
        }
        byte[] buffer = new byte[256];
        try {
            int n = nativeCall().SerialPortRead(fd, buffer, buffer.length, READ_TIMEOUT_MS);
            if (n <= 0) {
                return null;
            }
            byte[] data = new byte[n];
            System.arraycopy(buffer, 0, data, 0, n);
            return data;
        } catch (LinkageError e) {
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

    @Override
    public synchronized int writeDevice(byte[] bytes, int length) {
        if (fd < 0 || bytes == null) {
            return -1;
        }
        try {
            return nativeCall().SerialPortWrite(fd, bytes, Math.min(length, bytes.length));
        } catch (LinkageError e) {
            return -1;
        }
    }

    @Override
    public synchronized byte getStatus() {
        return fd >= 0 ? (byte) 0 : (byte) -1;
    }
}
