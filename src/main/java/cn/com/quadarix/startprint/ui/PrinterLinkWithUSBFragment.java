/*
 * Lists USB printers and opens the one the user picks, requesting USB permission first when it is
 * missing. onStateChanged obtains an IPrinter once, then re-initialises it and runs discovery on
 * every call, and findPrinter appends the devices found. A device that already has permission is
 * opened at once. Otherwise a broadcast PendingIntent goes to the printer's permission request,
 * and permissionReceiver, registered in onResume and unregistered in onDestroy, opens the device
 * when the grant arrives. Both paths publish the printer, set RESULT_OK and finish the activity.
 */
package cn.com.quadarix.startprint.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.startprint.IPrinter;

public class PrinterLinkWithUSBFragment extends DeviceChooseFragment implements PrinterListener {

    /**
     * Also read by permissionReceiver. It is assigned on the first onStateChanged, which must come
     * before any device selection.
     */
    IPrinter printer;

    /**
     * Handles the reply to the permission request made in onDeviceSelected, matched by the action
     * string shared with the PendingIntent and the IntentFilter. A denied request is ignored and
     * the list stays on screen.
     */
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.example.USB_PERMISSION".equals(action)) {
                // The lock is the receiver object itself, so it only serialises calls into this
                // receiver.
                synchronized (this) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    IPrinter superPrinter = printer;

                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // The DeviceInfo is rebuilt from the UsbDevice in the broadcast, carrying
                        // its name and device object, rather than reused from the list.
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setDeviceName(device.getDeviceName());
                        deviceInfo.setDeviceObject(device);
                        superPrinter.openDevice(deviceInfo);

                        //todo:这里需要确认是否一定要加载成功了才知道选择成功
                        notifyPrinterSelected(printer);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
            }
        }
    };

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onResume.
        getActivity().unregisterReceiver(permissionReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onDeviceSelected(View view, int position, DeviceInfo obj) {
        //已有USB访问权限时直接打开，否则通过打印机申请权限，结果由permissionReceiver接收
        UsbDevice device = (UsbDevice) obj.getDeviceObject();
        // When permission is already held, the device is opened, published and the activity
        // finished right here, and the receiver is never involved.
        if (printer.hasUSBPermission(obj)) {
            printer.openDevice(obj);
            notifyPrinterSelected(printer);
            this.getActivity().setResult(Activity.RESULT_OK);
            this.getActivity().finish();
        } else {
            //通过打印机来申请权限
            PendingIntent mPermissionIntent = PendingIntent.getBroadcast(this.getActivity(), 0, new Intent("com.example.USB_PERMISSION"), 0);
            printer.requestUSBPermission(obj, mPermissionIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume so a permission reply that arrives while the fragment is in
        // front gets delivered.
        IntentFilter filter = new IntentFilter("com.example.USB_PERMISSION");
        getActivity().registerReceiver(permissionReceiver, filter);
    }

    @Override
    protected void onStateChanged(boolean startSearch) {
        if (printer == null) {
            printer = IPrinter.getPrinter(getActivity(), 1);
            printer.setPrinterListener(this);
        }
        // Unlike the Bluetooth and Wi-Fi screens, initialisation and discovery run on every state
        // change, whether startSearch is true or false.
        printer.initDevice();
        printer.findDevice();
    }

    @Override
    public void findPrinter(PrinterType type, int result, DeviceInfo deviceInfo) {
        addDeviceItem(deviceInfo);
    }

    /**
     * Left empty: the USB flow decides success in onDeviceSelected or permissionReceiver, not from
     * this callback.
     */
    @Override
    public void openPrinter(PrinterType printerType, int result) {
    }
}
