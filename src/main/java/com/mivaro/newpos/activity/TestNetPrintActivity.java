/*
 * Runs a test print either on a QR/Bluetooth printer or on a bound network printer, and initData
 * picks the route once from the "store_2_test_print" extra. On the QR route,
 * StartPrinterUtil.checkQRPrinter reports each step back through connectBTListener. Some of those
 * callbacks call checkQrPrinter again with different flags, until connectSuccess prints a test
 * page or printByNet switches to the network path. On the network route, netPrint either asks the
 * user to confirm the bound printer or offers to bind one by scanning. Scan results come back
 * through onActivityResult and are passed to NetPrinterUtil.netPrinterScanBack along with this
 * activity as the NetPrintTask.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.printer.NetPrintTask;
import com.mivaro.newpos.utils.NetPrinterUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.dialog.NetPrintConfirmDialogTwo;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.BTOpenScanParam;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import com.mivaro.payment.utils.PayUtils;

public class TestNetPrintActivity extends BaseActivity implements View.OnClickListener, NetPrintTask {
    private NetPrintConfirmDialogTwo mNetPrintConfirmDialog;
    private CommonDialog notBondDialog;
    /**
     * Request code for the printer-binding scan screen. onActivityResult matches it both to handle
     * a scanned printer and to close this screen when the scan is cancelled.
     */
    private final int TO_PRINTER_SCAN_OTHER = 3333;
    /**
     * Stays false unless the launching intent carries a BTOpenScanParam that sets it, and it is
     * the only thing that selects the QR/Bluetooth route.
     */
    private boolean store2TestPrint;//商户号配置用  测试打印

    /**
     * Both values are read from CacheData just before a check, so a printer stored in
     * onActivityResult is used on the next check.
     */
    private boolean btSwitch;
    private QRPrinterInfo qrPrinterInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_net_print;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.topbarView);
        topbarView.setViewByData(getString(R.string.test_net_print), this);

        // The print flow starts as soon as the views are bound, because loadData is empty.
        initData();
    }

    @Override
    protected void setEventListener() {

    }

    private void initData() {
        // A missing extra leaves store2TestPrint false, which sends the flow to netPrint.
        BTOpenScanParam btOpenScanParam = getIntent().getParcelableExtra("store_2_test_print");

        if (btOpenScanParam != null) {
            store2TestPrint = btOpenScanParam.isStore2TestPrint();
        }
        if (store2TestPrint) {
            qrPrinterInfo = CacheData.getQrPrinterInfo(this);
            btSwitch = CacheData.getBTSwitch(TestNetPrintActivity.this);
            // The first check passes openBT true and needConnect false; from here on the listener
            // callbacks decide what happens next.
            StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener,
                    btSwitch, true, false, qrPrinterInfo);
        } else {
            netPrint();
        }
    }

    /**
     * Called only from the listener, and it reloads the switch and the stored printer before each
     * retry.
     */
    private void checkQrPrinter(boolean openBT, boolean needConnect) {
        btSwitch = CacheData.getBTSwitch(TestNetPrintActivity.this);
        qrPrinterInfo = CacheData.getQrPrinterInfo(TestNetPrintActivity.this);
        StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener,
                btSwitch, openBT, needConnect, qrPrinterInfo);
    }

    /**
     * Steps that start work (startOpenBT, startConnect) show a loading indicator. Steps that end
     * it hide the indicator, then either retry through checkQrPrinter, print, or show a toast.
     */
    private StartPrinterUtil.ConnectBTListener connectBTListener = new StartPrinterUtil.ConnectBTListener() {
        private void dismissLoading() {
            cancelLoading();
        }

        @Override
        public void bindBack() {

        }

        @Override
        public void startOpenBT() {
            displayLoading("");
        }

        @Override
        public void startConnect() {
            displayLoading("");
        }

        @Override
        public void endOpenBT() {
            dismissLoading();
            // Once Bluetooth has been opened, the check runs again with openBT true and
            // needConnect false.
            checkQrPrinter(true, false);
        }

        @Override
        public void connect3Fail() {
            dismissLoading();
            // After connect3Fail the check is repeated with the flags reversed: openBT false and
            // needConnect true.
            checkQrPrinter(false, true);
        }

        @Override
        public void connectSuccess() {
            dismissLoading();
            displaySuccessToast(getString(R.string.connect_success));
            StartPrinterUtil.getInstance().printTest(TestNetPrintActivity.this);
        }

        @Override
        public void connect2Fail() {
            dismissLoading();
            // connect2Fail ends the loop with a toast and makes no retry.
            showToast(getString(R.string.payment_bt_connect_fail));
        }

        @Override
        public void showMes(String msg) {
            // Empty messages are skipped so that no blank toast appears.
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }

        @Override
        public void printByNet() {
            // Falls back to the network path. The stored printer's MAC, or "" when nothing is
            // stored, goes into this activity's own launching intent as
            // "scan_printer_info_result", and that intent is passed to netPrinterScanBack.
            qrPrinterInfo = CacheData.getQrPrinterInfo(TestNetPrintActivity.this);
            Intent data = getIntent();
            data.putExtra("scan_printer_info_result",
                    qrPrinterInfo == null ? "" : qrPrinterInfo.getMac());
            NetPrinterUtil.netPrinterScanBack(TestNetPrintActivity.this, data, TestNetPrintActivity.this);
        }
    };


    @Override
    public void netPrint() {
        if (store2TestPrint) {//商户号设置测试打印入口，绕过判断已绑定
            // The store test entry sends the request right away, with no dialog and no binding
            // check.
            NetPrinterUtil.sendNetPrintRequest(this);
            return;
        }
        //已绑定 展示确认弹框
        if (NetPrinterUtil.isNetPrinterBound(this)) {
            // The previous confirm dialog is passed to closeNetPrintConfirmDialog before the field
            // is replaced, so repeated calls do not leave the old dialog open.
            NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
            mNetPrintConfirmDialog = new NetPrintConfirmDialogTwo(this, CacheData.getNetPrinterSN(this));
            // The negative button rebinds: it closes the dialog and opens the scan screen. OK
            // sends the print request to the printer that is already bound.
            mNetPrintConfirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                    toScanPrinter();
                }
            });
            mNetPrintConfirmDialog.setOnOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetPrinterUtil.closeNetPrintConfirmDialog(mNetPrintConfirmDialog);
                    NetPrinterUtil.sendNetPrintRequest(TestNetPrintActivity.this);
                }
            });
            mNetPrintConfirmDialog.show();
        } else {
            //未绑定 提醒扫码绑定
            NetPrinterUtil.closeNotBondDialog(notBondDialog);
            // Dialog for a missing binding. The positive button opens the scan screen, and the
            // negative button finishes the activity because there is nothing to print on.
            notBondDialog = new CommonDialog(this, getString(R.string.no_bind_print), getString(R.string.bind_print_scan),
                    getString(R.string.cancel), getString(R.string.go_bind));
            notBondDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetPrinterUtil.closeNotBondDialog(notBondDialog);
                    toScanPrinter();
                }
            });
            notBondDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetPrinterUtil.closeNotBondDialog(notBondDialog);
                    finish();
                }
            });
            notBondDialog.show();
        }
    }

    private void toScanPrinter() {
        // Opens ScanActivity in printer-scan mode after calling popActivity with
        // ScanActivity.class. The result comes back under TO_PRINTER_SCAN_OTHER.
        PluginIntent data = new PluginIntent(this, ScanActivity.class.getName());
        data.putExtra("scan_printer_info", true);
        PayUtils.getInstance().popActivity(getApplication(), ScanActivity.class);
        openActivityForResult(data, TO_PRINTER_SCAN_OTHER);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_left_layout:
                finish();
                break;
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // StartPrinterUtil is used as a shared instance, so its onDestroy is called here as this
        // screen is destroyed.
        StartPrinterUtil.getInstance().onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other codes, such as RESULT_FIRST_USER, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TO_PRINTER_SCAN_OTHER) {
                //打印绑定扫码返回
                NetPrinterUtil.netPrinterScanBack(this, data, this);
            } else if (4114 == requestCode) {
                // For request code 4114, any scan-bind dialog and test-switch dialog held by
                // StartPrinterUtil are dismissed. The printer in "bt_scan_result" is then stored
                // in CacheData, and the check restarts with openBT true and needConnect false.
                Dialog device3Dialog = StartPrinterUtil.getInstance().getScanBindBtDialog();

                if (device3Dialog != null) {
                    device3Dialog.dismiss();
                }
                Dialog switchDialog = StartPrinterUtil.getInstance().getTestSwitchDialog();
                if (switchDialog != null) {
                    switchDialog.dismiss();
                }
                qrPrinterInfo = data.getParcelableExtra("bt_scan_result");
                CacheData.setQrPrinterInfo(TestNetPrintActivity.this, qrPrinterInfo);
                StartPrinterUtil.getInstance().checkQRPrinter(this, connectBTListener,
                        btSwitch, true, false, qrPrinterInfo);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == TO_PRINTER_SCAN_OTHER) {
                // Cancelling the binding scan leaves nothing to print, so the activity closes.
                // Cancelling request 4114 does nothing.
                finish();
            }
        }
    }

}
