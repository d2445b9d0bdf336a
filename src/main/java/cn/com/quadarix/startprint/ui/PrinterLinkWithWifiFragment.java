/*
 * Lists Wi-Fi printers and connects to the one the user picks. The first onStateChanged creates
 * the IPrinter, registers this fragment as its listener and starts discovery at once; later calls
 * with startSearch false stop discovery. Listener callbacks are moved onto the UI thread before
 * they touch the list or show toasts. A connecting flag allows one open attempt at a time, and a
 * successful openPrinter publishes the printer, stops discovery and finishes the activity.
 */
package cn.com.quadarix.startprint.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.startprint.IPrinter;
import cn.com.quadarix.startprint.R;

import rx.Subscription;

public class PrinterLinkWithWifiFragment extends DeviceChooseFragment implements PrinterListener {

    private IPrinter printer;
    Subscription subscription;
    /**
     * True from the call to openDevice until openPrinter reports back; taps in between are
     * ignored.
     */
    boolean connecting=false;

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onDeviceSelected(View view, int position, DeviceInfo obj) {
        if(!connecting){
            connecting=true;
            printer.openDevice(obj);
        }
    }

    @Override
    protected void onStateChanged(boolean startSearch) {
        if (printer == null) {
            // Discovery starts as soon as the printer is created, whatever startSearch is on that
            // first call. With startSearch false it is stopped again just below.
            printer = IPrinter.getPrinter(getActivity(), 3);
            printer.setPrinterListener(this);
            printer.initDevice();
            printer.findDevice();
        }
        Log.e("demj","state changed");
        if (!startSearch) {
            stopFindingDevice();
        }
    }

    @Override
    public void findPrinter(PrinterType type, int result, DeviceInfo deviceInfo) {
        // The list update is posted to the UI thread, so the callback works from any calling
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addDeviceItem(deviceInfo);
            }
        });
    }

    @Override
    public void openPrinter(PrinterType type, int result) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("demj","state is "+result);
                // Results of 0 or more count as success, as on the Bluetooth screen. The flag is
                // cleared either way, so a failed attempt can be retried.
                boolean success=(result>=0);
                connecting=false;
                @StringRes int msgRes=success?R.string.msg_connect_success:R.string.msg_connect_failed;

                Toast.makeText(getActivity(), msgRes,Toast.LENGTH_LONG).show();

                if (success) {
                    notifyPrinterSelected(printer);
                    subscription=null;
                    stopFindingDevice();
                    getActivity().finish();
                }
            }
        });
    }

    private void stopFindingDevice(){
        if(printer!=null){
            printer.stopFindDevice();
        }
    }

}
