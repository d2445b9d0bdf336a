package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import com.mivaro.mobile.goldshopkeeper.base.webview.ui.ScanPayWayDialog;
import com.mivaro.mobile.ucwv.plugin.Args;

class ScanPayWayShower implements Runnable {
    final BaseApi api;
    final Args args;

    ScanPayWayShower(BaseApi api, Args args) {
        this.api = api;
        this.args = args;
    }

    public void run() {
        // The dialog is built once and cached on api. Each run sets its listener anew, so a
        // choice pays with the args of the latest run.
        if (api.scanPayWayDialog == null) {
            api.scanPayWayDialog = new ScanPayWayDialog(api.activity);
        }
        api.scanPayWayDialog.setOnSelectedListener(new ScanPayWayDialog.OnSelectedListener() {
            @Override
            public void onSelected(String payWay) {
                api.unionPay(args,payWay);
                api.scanPayWayDialog.dismiss();
            }
            @Override
            public void onDismiss() { }
        });
        api.scanPayWayDialog.show();
    }
}
