/*
 * Shows a bank card picker in a window anchored to the bottom of the screen and returns the chosen
 * card to the caller. onCreate sizes the window, reads the card list from the intent, and fills an
 * adapter after copying each bank's name and icon into the display fields. Tapping an item of view
 * type 1 returns that card under "listItemData" with RESULT_OK, unless its canUse value is "0".
 * Tapping any other item type opens a card-binding web page, and a RESULT_OK from it closes this
 * picker with an empty result intent.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.adapter.PSCHsrPayInstalmentInfoAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PayType;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.AdapterPayType;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter.PSCShopCart3PrestoredPresenter;

import java.util.ArrayList;
import java.util.List;

public class PSCPaySelectBankActivity extends SuningLsyBaseActivity implements AdapterView.OnItemClickListener, PSCIMvpView {

    private ListView bankListView;
    private PSCHsrPayInstalmentInfoAdapter bankAdapter;
    private List<PayType> payTypes;
    private String listTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_select_bank_activity, true);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The window takes 60% of the display height at full width; for example, a 2000 px tall
        // display gives a height of 1200 px.
        layoutParams.height = (int) (display.getHeight() * 0.6);
        layoutParams.width = display.getWidth();
        this.getWindow().setAttributes(layoutParams);

        payTypes = (List<PayType>) getIntent().getSerializableExtra("listData");
        // A null or empty list becomes a new ArrayList, so the loop in fillPayNamesFromBank and
        // the adapter always get a list.
        if (GeneralUtils.isNullOrZeroSize(payTypes)) {
            payTypes = new ArrayList<>();
        }
        initView();
        initData();
    }

    private void initView() {
        bankListView = (ListView) findViewById(R.id.ls_select_bank_list);
    }

    private void initData() {
        listTitle = getIntent().getStringExtra("listTitleData");
        // Falls back to "选择银行卡" when the title extra is missing or empty.
        if (TextUtils.isEmpty(listTitle)) {
            listTitle = "选择银行卡";
        }
        setHeaderTitle(listTitle);
        setSatelliteMenuVisible(false);
        // Hides the header back button, so the picker is left by choosing an item or through the
        // system back key.
        setHeaderBackVisible(false);

        bankAdapter = new PSCHsrPayInstalmentInfoAdapter(this);
        bankListView.setAdapter(bankAdapter);
        fillPayNamesFromBank();
        bankAdapter.notifyData(AdapterPayType.adapter(payTypes, true));
        bankListView.setOnItemClickListener(this);

    }

    /**
     * Copies the bank name and bank icon into the pay name and pay icon fields, which the adapter
     * is fed through AdapterPayType.adapter. This must run before notifyData.
     */
    private void fillPayNamesFromBank() {
        for (PayType bankInfo : payTypes) {
            bankInfo.setPayName(bankInfo.getBankName());
            bankInfo.setPayTypeIconUrl(bankInfo.getBankIconUrl());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only view type 1 returns a selection; every other view type leads to card binding.
        int viewType = bankAdapter.getItemViewType(position);
        if (viewType == 1) {
            if (bankAdapter.getItem(position) instanceof PayType) {
                PayType data = (PayType) bankAdapter.getItem(position);
                // A card whose canUse is "0" ignores the tap, and the picker stays open.
                if ("0".equals(data.getCanUse())) {
                    return;
                }

                // Marks the chosen card as checked before it is sent back to the caller.
                data.setIsChecked("1");

                Intent mIntent = new Intent();
                if (bankAdapter != null) {
                    mIntent.putExtra("listItemData", data);
                }
                setResult(RESULT_OK, mIntent);
                finish();
            }
        } else {
            // 打开绑卡页面
            Intent intent = new Intent(this, HsrWebViewActivity.class);
            String url = "https://pay.example/epwm/card/signCard.htm?backUrl=pschsrlocation://app.example?routeCode=9999";
            // The card-binding address is passed to HsrWebViewActivity under the "background"
            // extra.
            intent.putExtra("background", url);
            // Request code 36 is matched in onActivityResult.
            startActivityForResult(intent, 36);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 36 closes the picker. The result intent carries no
        // "listItemData", so the caller receives success without a selected card.
        if (requestCode == 36 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public PSCShopCart3PrestoredPresenter createPresenter() {
        return new PSCShopCart3PrestoredPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }
}
