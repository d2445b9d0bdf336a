/*
 * An abstract fragment that lists discovered devices alongside an on/off switch and a status line.
 * Subclasses supply the layout manager, what happens on selection, and the state hook the switch
 * drives. onCreateView inflates the layout and wires the switch and adapter back to this fragment.
 * It then, from a background thread, shows a snackbar and posts onStateChanged(true) to the UI
 * thread. Tapping a row resolves its DeviceInfo and passes it to onDeviceSelected, while a
 * class-wide helper delivers printers reported through notifyPrinterSelected to registered
 * listeners.
 */
package cn.com.quadarix.startprint.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.startprint.IPrinter;
import cn.com.quadarix.startprint.R;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class DeviceChooseFragment extends GeneralFragment implements
        CompoundButton.OnCheckedChangeListener,
        CAMRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    TextView stateText;
    SwitchCompat switchState;
    RecyclerView deviceList;
    /**
     * Created by initAdapter inside onCreateView; addDeviceItem and addDeviceItems need it, so
     * they must only be called after the view is built.
     */
    CAMRecyclerViewAdapter deviceAdapter;


    public void addDeviceItem(DeviceInfo item) {
        deviceAdapter.add(item);
    }

    public void addDeviceItems(Collection<DeviceInfo> items) {
        deviceAdapter.addAll(items);
    }
    public void setStateText(CharSequence text) {
        stateText.setText(text);
    }

    @StringRes
    public void setStateText(int resid) {
        stateText.setText(resid);
    }

    /**
     * Final, so subclasses shape the list only through initLayoutManager and initAdapter.
     */
    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_printer_choose, container, false);
        stateText = (TextView)view.findViewById(R.id.state);
        switchState = (SwitchCompat)view.findViewById(R.id.switch_state);
        switchState.setOnCheckedChangeListener(this);
        deviceList = (RecyclerView) view.findViewById(R.id.device_list);
        deviceList.setLayoutManager(this.initLayoutManager());
        // Runs after deviceList is assigned because the default DeviceAdapter takes its Context
        // from that RecyclerView.
        deviceAdapter = initAdapter();
        deviceList.setItemAnimator(new DefaultItemAnimator());
        deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setOnRecyclerViewItemClickListener(this);

        // getView() stays null until onCreateView returns, so the snackbar shows only if this
        // thread checks afterwards; onStateChanged(true) is posted to the UI thread either way.
        new Thread(){
            @Override
            public void run() {
                Looper.prepare();
                View view = getView();
                if(view!=null) {
                    Snackbar.make(view, R.string.start_scan_printer, Snackbar.LENGTH_LONG).show();
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onStateChanged(true);
                    }
                });
            };
        }.start();

        return view;
    }

    @Override
    public void onItemClick(View view, int postion) {
        // The adapter field is a raw type, so the item is cast; the position comes from the
        // holder's lookup of its tagged item.
        DeviceInfo device = (DeviceInfo) deviceAdapter.get(postion);
        onDeviceSelected(view, postion, device);
    }

    @Override
    public boolean onItemLongClick(View view, int postion) {
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onStateChanged(isChecked);
        if(buttonView == switchState) {
            setStateText(isChecked?R.string.open:R.string.close);
        }
    }

    protected abstract RecyclerView.LayoutManager initLayoutManager();
    protected abstract void onDeviceSelected(View view, int postion, DeviceInfo device);
    protected abstract void onStateChanged(boolean state);

    /**
     * The default adapter; it is called with deviceList already set, and an override may return
     * any CAMRecyclerViewAdapter holding DeviceInfo items.
     */
    protected CAMRecyclerViewAdapter initAdapter() {
        return new DeviceAdapter(deviceList);
    }

    /**
     * Holds the device_layout row and its R.id.device text view, which receives the device name.
     */
    protected static class DeviceViewHolder extends CAMRecyclerViewAdapter.CAMViewHolder<DeviceInfo> {
        public View mRootView;
        public TextView text;

        public DeviceViewHolder(View itemView, CAMRecyclerViewAdapter adapter) {
            super(itemView, adapter);
            mRootView = itemView;
            text = (TextView) mRootView.findViewById(R.id.device);
        }
    }

    /**
     * Keeps devices in an in-memory list; every insert goes through add(object, position), so each
     * item triggers its own notifyItemInserted, and getPosition matches by equals through indexOf.
     */
    protected static class DeviceAdapter extends SimpleCAMRecyclerViewAdapterImpl<DeviceInfo> {
        private Context context;
        private List<DeviceInfo> devices = new ArrayList<>();

        public DeviceAdapter(RecyclerView recyclerView) {
            super(recyclerView);
            this.context = recyclerView.getContext();
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public DeviceInfo get(int position) {
            // An out-of-range position returns null instead of throwing.
            if(position<0||position>=devices.size()) return null;
            return devices.get(position);
        }

        @Override
        public DeviceInfo remove(int position) {
            return null;
        }

        @Override
        public void add(DeviceInfo object, int position) {
            Log.e("demj","thread is "+Thread.currentThread().getName());
            devices.add(position, object);
            notifyItemInserted(position);
        }

        @Override
        public void add(DeviceInfo object) {
            // Appends by inserting at devices.size(); with 3 devices the new one lands at index 3.
            add(object, devices.size());
        }

        @Override
        public void addAll(Collection<DeviceInfo> device) {
            for (DeviceInfo info : device) {
                add(info);
            }
        }

        @Override
        public int getPosition(DeviceInfo item) {
            return devices.indexOf(item);
        }

        @Override
        public void onBindViewHolder(CAMViewHolder holder, int position) {
            DeviceInfo device = get(position);
            bindDevice(context, (DeviceViewHolder) holder, device);
        }

        private static void bindDevice(final Context context, DeviceViewHolder holder, final DeviceInfo info) {
            holder.text.setText(info.getDeviceName());
            // Tags the holder with the item so later clicks map back to its current index through
            // getPosition.
            holder.setPositionTag(info);
        }

        @Override
        public CAMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.device_layout, parent, false);
            return new DeviceViewHolder(itemView, this);
        }
    }

    /**
     * The helper is static, so listeners registered here are notified by whichever instance of
     * this fragment reports a printer.
     */
    protected void notifyPrinterSelected(IPrinter printer) {
        printerSelectedListenerHelper.notifyListener(printer);
    }

    public static void registerPrinterSelectedListener(PrinterSelectedListener listener) {
        printerSelectedListenerHelper.registerListener(listener);
    }

    public static void unregisterPrinterSelectedListener(PrinterSelectedListener listener) {
        printerSelectedListenerHelper.unregisterListener(listener);
    }

    /**
     * The callback adapter ignores both int flags and passes the printer straight to
     * onPrinterSelected; isSingleCallback returns true to the helper.
     */
    private static RegisterListenerHelper<PrinterSelectedListener, IPrinter> printerSelectedListenerHelper =
            new RegisterListenerHelper<PrinterSelectedListener, IPrinter>(new RegisterListenerHelper.CallbackAdapter<PrinterSelectedListener, IPrinter>() {
                @Override
                public void call(IPrinter obj, PrinterSelectedListener listener, int flag1, int flag2) {
                    listener.onPrinterSelected(obj);
                }

                @Override
                public boolean isSingleCallback() {
                    return true;
                }
            });
}
