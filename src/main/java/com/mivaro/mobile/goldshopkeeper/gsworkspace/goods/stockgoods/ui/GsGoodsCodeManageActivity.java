/*
 * Lets the user enter or correct a goods item's barcode for a store. The launching intent supplies
 * the goods code, store code and current barcode, and the barcode prefills the input. The scan
 * icon opens a scan screen with request code 100, and the first scanned code it returns replaces
 * the input. Save checks the network and a non-blank trimmed input, then passes store, goods and
 * code to the presenter. The presenter reports success through showUpdateSuccess, which posts an
 * update event, shows a toast and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter.GsCodeManagePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsCodeManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;

/**
 * 条码录入管理
 */

public class GsGoodsCodeManageActivity extends SuningLsyBaseActivity<GsCodeManagePresenter, GsCodeManageView> implements GsCodeManageView, View.OnClickListener {
    private ImageView scanIcon;
    private EditText codeInput;
    private Button saveButton;
    /**
     * Read only once, to prefill the input; later edits and scans live in the EditText, not here.
     */
    private String barCode;
    private String goodsCode;
    private String storeCode;

    private void initView() {
        scanIcon = (ImageView) findViewById(R.id.iv_scan);
        codeInput = (EditText) findViewById(R.id.et_code);
        saveButton = (Button) findViewById(R.id.btn_save_store);
        scanIcon.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // These three values come from the extras "cmmdtyCode", "storeCode" and "barCode", and are
        // later sent unchanged to the presenter on save.
        goodsCode = getIntent().getStringExtra("cmmdtyCode");
        storeCode = getIntent().getStringExtra("storeCode");
        barCode = getIntent().getStringExtra("barCode");
        codeInput.setText(barCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 100 must match the request code passed to toGsScan in onClick; results for any other
        // request go only to the base class.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> listScan = data.getStringArrayListExtra("codelist");
            codeInput.setText(listScan.get(0));
            // Moves the cursor to the end of the scanned text, so a 13-character code leaves the
            // cursor at position 13, ready for edits.
            codeInput.setSelection(listScan.get(0).length());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                StatisticsToolsUtil.setClickEvent("扫码输入", "14502001");
                new SuningIntent(this).toGsScan(this, 100);
                break;
            case R.id.btn_save_store:
                StatisticsToolsUtil.setClickEvent("保存", "14502004");
                // The network check comes first, so an offline user sees the no-network message
                // even when the field is blank.
                if (!isNetworkAvailable()) {
                    ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                } else if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
                    SuningToast.showMessage(GsGoodsCodeManageActivity.this, R.string.gs_stock_goods_code_manage_tip_);
                } else {
                    // The trimmed text is sent, so an input of " 6901234 " is saved as "6901234".
                    presenter.updateCode(storeCode, goodsCode, codeInput.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_code_manage, true);
        setHeaderTitle(R.string.gs_stock_goods_code_manage);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on every destroy, whether the user backed out or showUpdateSuccess called finish.
        StatisticsToolsUtil.setClickEvent("返回按钮", "14501001");
    }

    /**
     * Left empty, so this screen shows no placeholder when called as a view with no data.
     */
    @Override
    public void noData() {

    }

    /**
     * Left empty, so a load error reported to this view changes nothing on screen.
     */
    @Override
    public void loadError() {

    }

    @Override
    public GsCodeManagePresenter createPresenter() {
        return new GsCodeManagePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "条码录入管理页面_145";
    }

    @Override
    public void showUpdateSuccess() {
        // The event is posted before finish, so any subscriber to GsStockGoodsEvent with
        // TYPE_UPDATE_CODE hears of the change even though this screen then closes.
        SuningApplication.getInstance().postEvent(new GsStockGoodsEvent(GsStockGoodsEvent.TYPE_UPDATE_CODE));
        SuningToast.showMessage(GsGoodsCodeManageActivity.this, R.string.gs_stock_goods_tip_success);
        finish();
    }
}
