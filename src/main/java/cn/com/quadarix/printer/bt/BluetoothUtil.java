/*
 * Process-wide Bluetooth helper that lists printers, switches the adapter and opens RFCOMM serial
 * links. startDiscovery preloads bonded devices into the shared devices list. A broadcast
 * receiver, registered in the constructor, then adds unbonded devices that discovery finds. Both
 * paths go through addFoundDevice, which filters devices and notifies the PrinterListener.
 * openDevice starts a short thread that queues the blocking socket connect on a thread pool. The
 * outcome reaches ConnectCallback as a BluetoothConnection or null, then the PrinterListener as
 * code 0 or -1. The static methods call hidden BluetoothDevice pairing methods by reflection.
 */
package cn.com.quadarix.printer.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.DeviceType;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.ThreadPoolUtil;
import cn.com.quadarix.printer.verify.SVerifyFactory;

import com.didiglobal.booster.instrument.ShadowThread;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class BluetoothUtil {
    protected PrinterListener printerListener;
    private static String TAG = "BluetoothUtil";
    /**
     * Single instance created by getInstance; its receiver stays registered for as long as the
     * instance exists.
     */
    private static BluetoothUtil instance;

    private Context context;
    protected DiscoveryReceiver receiver = null;
    public static UUID SPP_UUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");//SerialPortService ID
    protected ConnectCallback connectCallback;
    /**
     * Shared list that getDevices returns as is. startDiscovery clears and refills it, and
     * discovery broadcasts append to it.
     */
    protected List<DeviceInfo> devices = new ArrayList<DeviceInfo>();
    /**
     * Last connect starter thread; openDevice checks it to refuse overlapping connects.
     */
    protected Thread connectThread;

    private class DiscoveryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped here because startDiscovery already adds them, marked
                // as paired.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    DeviceInfo dev = new DeviceInfo();
                    // A device without a name is listed under its address.
                    if (device.getName() == null) {
                        dev.setDeviceName(device.getAddress());
                    } else {
                        dev.setDeviceName(device.getName());
                    }
                    dev.setPair(false);
                    dev.setDeviceObject(device);
                    addFoundDevice(dev);
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only BOND_NONE is reported, as a failed open with code -1; the other bond states
                // are ignored.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        break;
                    case BluetoothDevice.BOND_NONE:
                        // pairing cancelled or failed
                        if (printerListener != null) {
                            printerListener.openPrinter(
                                    PrinterType.printToBlueTooth, -1);
                        }
                        break;
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                // nothing to do when discovery starts
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {
                // A findPrinter call with -1 and no device marks the end of a scan; each device
                // found earlier was reported with code 0.
                if (printerListener != null) {
                    printerListener.findPrinter(PrinterType.printToBlueTooth,
                            -1, null);
                }
            }
        }

    }

    /**
     * Calls the hidden setPin method with the PIN's bytes in the platform default charset. It
     * always returns true: the reflective result is only logged, and any exception is printed and
     * swallowed.
     */
    public static boolean autoBond(Class<?> btClass, BluetoothDevice btDevice,
                                   String strPin) throws Exception {

        Boolean result = true;

        try {
            Method autoBondMethod = btClass.getMethod("setPin", byte[].class);

            result = (Boolean) autoBondMethod.invoke(btDevice,new Object[] { strPin.getBytes() });

            Log.e(TAG, "autoBond: " + result);

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Each of these helpers looks up the named public method on btClass and invokes it on the
     * device. A missing method or a failed invocation throws to the caller.
     */
    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice)
            throws Exception {
        Method createBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    public static boolean createBond(Class<?> btClass, BluetoothDevice btDevice)
            throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }


    public static boolean cancelBondProcess(Class<?> btClass,
                                            BluetoothDevice device) throws Exception {
        Method createBondMethod = btClass.getMethod("cancelBondProcess");
        Boolean returnValue = (Boolean) createBondMethod.invoke(device);
        return returnValue.booleanValue();
    }


    public static boolean cancelPairingUserInput(Class<?> btClass,
                                                 BluetoothDevice device) throws Exception {
        Method createBondMethod = btClass.getMethod("cancelPairingUserInput");
        Boolean returnValue = (Boolean) createBondMethod.invoke(device);
        return returnValue.booleanValue();
    }

    /**
     * Debug aid that logs the index and name of every public method of the class, then every
     * public field name.
     */
    public static void printAllInform(Class<?> clsShow) {
        try {
            // 取得所有方法
            Method[] hideMethod = clsShow.getMethods();
            int i = 0;
            for (; i < hideMethod.length; i++) {
                Log.e("method name", hideMethod[i].getName() + ";and the i is:"
                        + i);
            }
            // 取得所有公共字段
            Field[] allFields = clsShow.getFields();
            for (i = 0; i < allFields.length; i++) {
                Log.e("Field name", allFields[i].getName());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Context of the first caller decides where the receiver is registered.
     */
    public static BluetoothUtil getInstance(Context c) {
        if (instance == null) {
            instance = new BluetoothUtil(c);
        }
        return instance;
    }

    private BluetoothUtil(Context c) {
        if (c.getApplicationContext() == null) {
            context = c;
        } else {
            context = c.getApplicationContext();
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        receiver = new DiscoveryReceiver();
        context.registerReceiver(receiver, filter);
        SVerifyFactory.producerVerify(c, DeviceType.Bluetooth);
    }

    /**
     * Unregisters the discovery receiver when this instance is finalized.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Returns true when the adapter is already off; otherwise returns disable()'s result, which
     * reports whether the switch started, not whether it finished.
     */
    public boolean disableAdapter() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isEnabled()) {
            return bluetoothAdapter.disable();
        }
        return true;
    }

    /**
     * Returns true when the adapter is already on; otherwise returns enable()'s result, which
     * likewise only reports that the switch started.
     */
    public boolean enableAdapter() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            return bluetoothAdapter.enable();
        }
        return true;
    }

    public boolean findDevice() {
        return startDiscovery();
    }

    public void setPrinterListener(PrinterListener l) {
        this.printerListener = l;
    }

    public boolean stopFindDevice() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isDiscovering()) {
            return bluetoothAdapter.cancelDiscovery();
        }
        return true;
    }

    /**
     * Rebuilds the list from bonded devices, marked as paired, and then restarts discovery so
     * unbonded devices arrive through the receiver. Returns the result of the adapter's
     * startDiscovery.
     */
    protected boolean startDiscovery() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> boundedDevices = bluetoothAdapter.getBondedDevices();
        devices.clear();
        if (boundedDevices.size() > 0) {
            for (Iterator<BluetoothDevice> it = boundedDevices.iterator(); it.hasNext(); ) {
                DeviceInfo dev = new DeviceInfo();
                BluetoothDevice btDev = it.next();
                if (btDev.getName() != null) {
                    dev.setDeviceName(btDev.getName());
                } else {
                    dev.setDeviceName(btDev.getAddress());
                }
                dev.setDeviceObject(btDev);
                dev.setPair(true);
                addFoundDevice(dev);
            }
        }
        //Stop
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        return bluetoothAdapter.startDiscovery();
    }

    public void setConnectCallback(ConnectCallback connCallback) {
        this.connectCallback = connCallback;
    }

    /**
     * Adds a device only if it is not already in the list, by DeviceInfo's equals, and its major
     * device class is 1536; each added device is reported with findPrinter code 0. Any exception,
     * such as a device object that is not a BluetoothDevice, is printed and the device is dropped.
     */
    public void addFoundDevice(DeviceInfo dev) {
        try {
            if (!devices.contains(dev)) {
                BluetoothDevice btDev = (BluetoothDevice) dev.getDeviceObject();
                if (btDev.getBluetoothClass().getMajorDeviceClass() != 1536) {
                    return;
                }
                devices.add(dev);
                if (printerListener != null) {
                    printerListener.findPrinter(PrinterType.printToBlueTooth, 0, dev);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<DeviceInfo> getDevices() {
        return devices;
    }

    /**
     * Returns at once; the result arrives later through connectCallback and printerListener.
     */
    public void openDevice(final DeviceInfo dev, String startBluetoothDevicePin) {
        // A connect still in progress only shows a toast and no new attempt starts.
        if (connectThread != null) {
            if (connectThread.isAlive()) {
                Toast.makeText(context, "蓝牙正在连接，请稍后", Toast.LENGTH_SHORT).show();
                return;
            } else {
                connectThread = null;
            }
            connectThread = null;
        }
        // Discovery is stopped before connecting, because an active scan competes with the connect
        // for the adapter.
        stopFindDevice();
        connectThread = new ShadowThread(new Runnable() {
            @Override
            public void run() {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) dev.getDeviceObject();
                // A device in BOND_BONDING state gets no connect attempt and no callback.
                switch (bluetoothDevice.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                    case BluetoothDevice.BOND_BONDED:
                        connectDevice(bluetoothDevice);
                        break;
                }

            }
        }, "\u200bcn.com.itep.printer.bt.BluetoothUtil");
        connectThread.setDaemon(true);
        ShadowThread.setThreadName(connectThread, "\u200bcn.com.itep.printer.bt.BluetoothUtil").start();
    }

    /**
     * Connection work goes to ThreadPoolUtil, so connectThread ends as soon as it has queued the
     * work.
     */
    private void connectDevice(final BluetoothDevice bludev) {
        ThreadPoolUtil.getInstance().pushRunnable(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket socket = null;
                try {
                    BluetoothConnection connection = new BluetoothConnection(
                            context);
                    socket = bludev
                            .createRfcommSocketToServiceRecord(SPP_UUID);// bluetooth
                    // connect() blocks until the link is up or throws on failure.
                    socket.connect();
                    connection.device = bludev;
                    connection.socket = socket;
                    // The callback runs before openPrinter(0), so BluetoothPrinter already holds
                    // the connection when the listener learns of success.
                    if (connectCallback != null) {
                        connectCallback.onConnected(connection);
                    }
                    if (printerListener != null) {
                        printerListener.openPrinter(
                                PrinterType.printToBlueTooth, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the partly opened socket is closed, then the listener hears -1
                    // and the callback receives null.
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }
                    if (printerListener != null) {
                        printerListener.openPrinter(
                                PrinterType.printToBlueTooth, -1);
                    }
                    if (connectCallback != null) {
                        connectCallback.onConnected(null);
                    }
                }
            }
        });

    }

    /**
     * Returns null for an index outside 0..size-1, for example index 3 in a list of three.
     */
    public DeviceInfo getDevice(int index) {
        if ((index < 0) || (index >= devices.size())) {
            return null;
        }
        return devices.get(index);
    }

}
