/*
 * Lists Bluetooth printers and connects to the one the user picks. The first onStateChanged
 * obtains an IPrinter, registers this fragment as its listener and fills the list with the devices
 * getDeviceInfos returns. When asked to search, a background thread waits for the Bluetooth
 * adapter to be enabled, then starts discovery on the main thread. Discovered devices arrive
 * through findPrinter and are appended. A tap stops discovery and opens the device, and
 * openPrinter reports the outcome, publishing the printer and closing the activity on success.
 */
package cn.com.quadarix.startprint.ui;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.startprint.IPrinter;
import cn.com.quadarix.startprint.R;

public class PrinterLinkWithBlueToothFragment extends DeviceChooseFragment implements PrinterListener {

    /**
     * Created by the first onStateChanged call; onDeviceSelected requires that call to have
     * happened already.
     */
    private IPrinter printer;

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onDeviceSelected(View view, int position, DeviceInfo obj) {
        // Discovery is stopped before the chosen device is opened; the result comes back through
        // openPrinter.
        printer.stopFindDevice();
        printer.openDevice(obj);
    }

    @Override
    protected void onStateChanged(boolean startSearch) {
        if (printer == null) {
            // The printer is created and initialised once per fragment, so later state changes
            // reuse it and don't refill the list.
            printer = IPrinter.getPrinter(getActivity(), 2);
            printer.setPrinterListener(this);
            printer.initDevice();
            addDeviceItems(printer.getDeviceInfos());
        }
        if (startSearch) {
            Toast.makeText(getActivity(), R.string.msg_begin_search_blue_tooth,
                    Toast.LENGTH_LONG).show();

            // The wait is capped at 101 sleeps of 50 ms, about 5 seconds. time rises before each
            // sleep, and the loop breaks after the sleep in which time reaches 101.
            final int maxWaitTime = 100;
            //等待蓝牙开启，每50毫秒检查一次，超过maxWaitTime次后不再等待
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    int time = 0;
                    // A null adapter, as on a device without Bluetooth, skips the wait entirely,
                    // and discovery is still posted.
                    while (adapter != null && !adapter.isEnabled()) {
                        time++;
                        try {
                            Thread.sleep(50);
                            if (time > maxWaitTime) {
                                //超时，无法打开蓝牙
                                break;
                            }
                        } catch (InterruptedException e) {
                            // An interrupt only prints and the loop carries on, so interrupting
                            // the thread doesn't end the wait early.
                            e.printStackTrace();
                        }
                    }
                    // findDevice runs on the main thread once Bluetooth is on or the wait times out.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            printer.findDevice();
                        }
                    });
                }
            });

            thread.start();
        }else{
            cancelSearch();
        }
    }

    @Override
    public void findPrinter(PrinterType type, int result, DeviceInfo deviceInfo) {
        // Each reported device is appended as it arrives, with no duplicate check here.
        addDeviceItem(deviceInfo);
    }

    @Override
    public void openPrinter(PrinterType type, int result) {
        // Non-negative results count as success: the printer goes to the selected-printer
        // listeners and the hosting activity finishes. A negative result leaves the screen open so
        // another device can be tried.
        if (result >= 0) {
            //蓝牙连接成功
            notifyPrinterSelected(printer);
            getActivity().finish();
        } else {
            //蓝牙连接失败
            Toast.makeText(getActivity(), "打开失败", Toast.LENGTH_LONG).show();
        }
    }

    private void cancelSearch() {
    }
}
