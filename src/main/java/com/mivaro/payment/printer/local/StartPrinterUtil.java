package com.mivaro.payment.printer.local;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.OpenBtDialog;
import com.mivaro.payment.dialog.PrinterBindInfoDialog;
import com.mivaro.payment.dialog.PrinterTestSwitchDialog;
import com.mivaro.payment.entity.BTOpenScanParam;
import com.mivaro.payment.entity.NewQueryReceiptResult;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.printer.CommonPrinterUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * The Bluetooth receipt printer (QR-bound "B" printers). checkQRPrinter walks from the switch and
 * the bound printer to an open connection and reports each step to the ConnectBTListener; the
 * receipts are drawn with the app's own ticket views and sent as ESC/POS raster images.
 */
public class StartPrinterUtil {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Request code of the printer QR scan; the screens handle its result under 4114.
     */
    private static final int REQUEST_SCAN_PRINTER = 4114;
    /**
     * QRPrinterInfo type of a network printer serial scanned instead of a Bluetooth printer.
     */
    private static final String TYPE_NET_PRINTER = "L";
    private static final int PAPER_WIDTH = 384;
    private static final int MAX_TICKET_HEIGHT = 10500;

    public interface ConnectBTListener {
        void bindBack();

        void startOpenBT();

        void endOpenBT();

        void startConnect();

        void connectSuccess();

        /**
         * The connection failed again after a retry.
         */
        void connect2Fail();

        /**
         * The first connection failed; the caller retries with needConnect.
         */
        void connect3Fail();

        void showMes(String msg);

        void printByNet();
    }

    private static volatile StartPrinterUtil instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PrinterBindInfoDialog scanBindBtDialog;
    private PrinterBindInfoDialog scanBindBtDialogOther;
    private PrinterTestSwitchDialog testSwitchDialog;
    private OpenBtDialog openBtDialog;
    private BluetoothSocket socket;
    private String connectedMac;

    private StartPrinterUtil() {
    }

    public static StartPrinterUtil getInstance() {
        if (instance == null) {
            synchronized (StartPrinterUtil.class) {
                if (instance == null) {
                    instance = new StartPrinterUtil();
                }
            }
        }
        return instance;
    }

    public Dialog getScanBindBtDialog() {
        return scanBindBtDialog;
    }

    public Dialog getScanBindBtDialogOther() {
        return scanBindBtDialogOther;
    }

    public Dialog getTestSwitchDialog() {
        return testSwitchDialog;
    }

    /**
     * With the switch off, or a network printer bound, printing goes by network. With no printer
     * bound the printer QR scan starts. Bluetooth off is switched on (at once when openBT, else
     * after asking). openBT also marks the test-print entry, which first offers test / rebind.
     * needConnect forces a new connection; without it a second failure is reported as
     * connect3Fail so that the caller can retry.
     */
    public void checkQRPrinter(final Activity activity, final ConnectBTListener listener, boolean btSwitch,
                               final boolean openBT, final boolean needConnect, final QRPrinterInfo info) {
        if (!btSwitch || (info != null && TYPE_NET_PRINTER.equals(info.getM()))) {
            listener.printByNet();
            return;
        }
        if (info == null || TextUtils.isEmpty(info.getMac())) {
            toScanPrinter(activity);
            return;
        }
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            listener.connect2Fail();
            return;
        }
        if (!adapter.isEnabled()) {
            if (openBT) {
                enableBluetooth(adapter, listener);
            } else {
                showOpenBtDialog(activity, adapter, listener);
            }
            return;
        }
        if (!needConnect && isConnected(info.getMac())) {
            listener.connectSuccess();
            return;
        }
        if (openBT && !needConnect) {
            showTestSwitchDialog(activity, listener, info);
            return;
        }
        connect(activity, listener, adapter, info, needConnect, false);
    }

    /**
     * Draws the receipt with the ticket view of the receipt order and prints it on the connected
     * printer, as many copies as the print-times setting asks.
     */
    public void printNewQueryReceipt(BaseActivity activity, NewQueryReceiptResult data) {
        if (data == null || data.getReceiptOrder() == null) {
            return;
        }
        View view = BCPrinterUtil.getInstance().getStoreDetailTicketView(activity,
                CommonPrinterUtil.getInstance().getPrintTimes(activity), false, data.getReceiptOrder());
        if (view == null) {
            return;
        }
        CommonPrinterUtil.getInstance().layoutView(view, PAPER_WIDTH, MAX_TICKET_HEIGHT);
        Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(view);
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        for (int i = 0; i < CommonPrinterUtil.getInstance().getPrintTimes(activity); i++) {
            appendImage(job, bitmap);
            appendFeed(job, 4);
        }
        if (!write(job.toByteArray())) {
            activity.displayErrorToast(activity.getString(R.string.payment_bt_connect_fail));
        }
    }

    public void printTest(Activity activity) {
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        byte[] text = ("打印测试\n" + (connectedMac == null ? "" : connectedMac) + "\n").getBytes(Charset.forName("GBK"));
        job.write(text, 0, text.length);
        appendFeed(job, 4);
        if (!write(job.toByteArray()) && activity instanceof BaseActivity) {
            ((BaseActivity) activity).displayErrorToast(activity.getString(R.string.payment_bt_connect_fail));
        }
    }

    /**
     * Opens the test-print screen; with the Bluetooth switch on it starts with the Bluetooth
     * printer check.
     */
    public void goTestNetPrint(Activity activity) {
        PluginIntent intent = new PluginIntent(activity, "com.mivaro.newpos.activity.TestNetPrintActivity");
        BTOpenScanParam param = new BTOpenScanParam();
        param.setStore2TestPrint(CacheData.getBTSwitch(activity));
        intent.putExtra("store_2_test_print", param);
        activity.startActivity(intent);
    }

    public Bitmap scaleSmall(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /**
     * Closes the dialogs that belong to the leaving screen; the printer connection stays open.
     */
    public void onDestroy() {
        dismiss(scanBindBtDialog);
        dismiss(scanBindBtDialogOther);
        dismiss(testSwitchDialog);
        dismiss(openBtDialog);
        scanBindBtDialog = null;
        scanBindBtDialogOther = null;
        testSwitchDialog = null;
        openBtDialog = null;
    }

    private void toScanPrinter(Activity activity) {
        PluginIntent intent = new PluginIntent(activity, "com.mivaro.newpos.activity.ScanActivity");
        BTOpenScanParam param = new BTOpenScanParam();
        param.setBtOpenScan(true);
        intent.putExtra("bt_open_to_scan", param);
        activity.startActivityForResult(intent, REQUEST_SCAN_PRINTER);
    }

    private void showOpenBtDialog(Activity activity, final BluetoothAdapter adapter, final ConnectBTListener listener) {
        dismiss(openBtDialog);
        openBtDialog = new OpenBtDialog(activity);
        openBtDialog.setOpenBtListener(new OpenBtDialog.OpenBtListener() {
            @Override
            public void dismissOpenBtDialog() {
                dismiss(openBtDialog);
                listener.bindBack();
            }

            @Override
            public void openBt() {
                dismiss(openBtDialog);
                enableBluetooth(adapter, listener);
            }
        });
        openBtDialog.show();
    }

    /**
     * Switches Bluetooth on and reports endOpenBT once it is on, or after 10 s.
     */
    private void enableBluetooth(final BluetoothAdapter adapter, final ConnectBTListener listener) {
        listener.startOpenBT();
        adapter.enable();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 50 && !adapter.isEnabled(); i++) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.endOpenBT();
                    }
                });
            }
        }, "StartPrinterUtil-openBT").start();
    }

    private void showTestSwitchDialog(final Activity activity, final ConnectBTListener listener, final QRPrinterInfo info) {
        dismiss(testSwitchDialog);
        testSwitchDialog = new PrinterTestSwitchDialog(activity);
        testSwitchDialog.setBindPrinterName(info.getName());
        testSwitchDialog.setPrinterType(info.getM());
        testSwitchDialog.setPrinterMac(info.getMac(), true);
        testSwitchDialog.setPBSListener(new PrinterTestSwitchDialog.PBSListener() {
            @Override
            public void printTest() {
                dismiss(testSwitchDialog);
                connect(activity, listener, BluetoothAdapter.getDefaultAdapter(), info, true, true);
            }

            @Override
            public void printReBind() {
                dismiss(testSwitchDialog);
                toScanPrinter(activity);
            }

            @Override
            public void bindSwitchDismiss() {
                dismiss(testSwitchDialog);
                listener.bindBack();
            }
        });
        testSwitchDialog.show();
    }

    /**
     * fromTest marks a connection asked for by the test-print entry; its failure dialog is kept as
     * the "other" bind dialog.
     */
    private void connect(final Activity activity, final ConnectBTListener listener, final BluetoothAdapter adapter,
                         final QRPrinterInfo info, final boolean isRetry, final boolean fromTest) {
        listener.startConnect();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean connected = open(adapter, info.getMac());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (connected) {
                            listener.connectSuccess();
                        } else if (!isRetry) {
                            listener.connect3Fail();
                        } else {
                            listener.connect2Fail();
                            showBindFailDialog(activity, listener, adapter, info, fromTest);
                        }
                    }
                });
            }
        }, "StartPrinterUtil-connect").start();
    }

    /**
     * After a failed retry: "try again" connects once more, "bind other" scans another printer.
     */
    private void showBindFailDialog(final Activity activity, final ConnectBTListener listener,
                                    final BluetoothAdapter adapter, final QRPrinterInfo info, final boolean fromTest) {
        if (activity.isFinishing()) {
            return;
        }
        final PrinterBindInfoDialog dialog = new PrinterBindInfoDialog(activity);
        dialog.setBindFail(true);
        dialog.setBindPrinterName(info.getName());
        dialog.setPrinterType(info.getM());
        dialog.setPrinterMac(info.getMac(), true);
        dialog.setPBSListener(new PrinterBindInfoDialog.PinterBindListener() {
            @Override
            public void printerReBind() {
                dismiss(dialog);
                toScanPrinter(activity);
            }

            @Override
            public void printerPrint() {
                dismiss(dialog);
                connect(activity, listener, adapter, info, true, fromTest);
            }
        });
        if (fromTest) {
            dismiss(scanBindBtDialogOther);
            scanBindBtDialogOther = dialog;
        } else {
            dismiss(scanBindBtDialog);
            scanBindBtDialog = dialog;
        }
        dialog.show();
    }

    private synchronized boolean isConnected(String mac) {
        return socket != null && socket.isConnected() && mac.equalsIgnoreCase(connectedMac);
    }

    private boolean open(BluetoothAdapter adapter, String mac) {
        close();
        try {
            BluetoothDevice device = adapter.getRemoteDevice(mac.toUpperCase());
            adapter.cancelDiscovery();
            BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
            try {
                s.connect();
            } catch (IOException e) {
                s.close();
                throw e;
            }
            synchronized (this) {
                close();
                socket = s;
                connectedMac = mac;
            }
            return true;
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            return false;
        }
    }

    private synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
        socket = null;
        connectedMac = null;
    }

    private synchronized boolean write(byte[] data) {
        if (socket == null) {
            return false;
        }
        try {
            OutputStream out = socket.getOutputStream();
            out.write(new byte[]{0x1B, 0x40});
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            close();
            return false;
        }
    }

    /**
     * ESC/POS "GS v 0" raster image: one bit per dot, dark pixels printed.
     */
    private static void appendImage(ByteArrayOutputStream out, Bitmap bitmap) {
        int width = Math.min(bitmap.getWidth(), PAPER_WIDTH);
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        out.write(new byte[]{0x1D, 0x76, 0x30, 0x00, (byte) bytesPerRow, (byte) (bytesPerRow >> 8),
                (byte) height, (byte) (height >> 8)}, 0, 8);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = b * 8 + bit;
                    if (x < width) {
                        int p = row[x];
                        int gray = (((p >> 16) & 0xFF) * 30 + ((p >> 8) & 0xFF) * 59 + (p & 0xFF) * 11) / 100;
                        if (gray < 128) {
                            value |= 0x80 >> bit;
                        }
                    }
                }
                out.write(value);
            }
        }
    }

    private static void appendFeed(ByteArrayOutputStream out, int lines) {
        out.write(new byte[]{0x1B, 0x64, (byte) lines}, 0, 3);
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
