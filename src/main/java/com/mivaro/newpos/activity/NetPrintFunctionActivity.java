/*
 * Menu screen with two network-printer entries: apply for a printer or bind one. Apply opens
 * ApplyNetPrinterActivity, while bind opens TestNetPrintActivity for a result. When that result
 * comes back as RESULT_OK with a "tip" extra of "close", this menu finishes too.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.payment.PluginIntent;

public class NetPrintFunctionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the bind screen; onActivityResult's parameter of the same name shadows it
     * and is not compared.
     */
    private int requestCode = 345;

    @Override
    protected void bindViews() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_apply_net_printer).setOnClickListener(this);
        findViewById(R.id.ll_bind_net_printer).setOnClickListener(this);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_print_function;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK whose tip equals "close" closes this screen; TextUtils.equals gives false
        // for a missing extra, so other results leave it open.
        if (resultCode == RESULT_OK && data != null) {
            String str = data.getStringExtra("tip");
            if (TextUtils.equals("close", str)) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_apply_net_printer) {
            //申请网络打印机
            PluginIntent intent = new PluginIntent(this,
                    ApplyNetPrinterActivity.class.getName());
            openActivity(intent);
        } else if (id == R.id.ll_bind_net_printer) {
            //绑定网络打印机
            PluginIntent bindIntent = new PluginIntent(this,
                    TestNetPrintActivity.class.getName());
            // Only binding waits for a result, which is how TestNetPrintActivity can close this
            // menu as well.
            openActivityForResult(bindIntent, requestCode);
        }
    }
}
