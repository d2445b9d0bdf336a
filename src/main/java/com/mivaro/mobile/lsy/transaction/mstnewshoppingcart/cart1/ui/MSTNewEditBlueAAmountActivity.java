/*
 * Screen for entering an amount for one cart item and saving it, with a reference price shown
 * alongside. The price comes from the "snPrice" intent extra; when that is empty, it comes from a
 * presenter query whose answer arrives in getLimitPriceSuccess. A text watcher keeps the save
 * button enabled only while the field has text. Saving sends the raw text through
 * changeBlueAAmount, and changeSuccess returns result code 6 to the caller before closing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ClearEditText;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter.MSTNewEditBlueAAmountPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTNewBlueAView;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MSTNewEditBlueAAmountActivity extends SuningLsyBaseActivity<MSTNewEditBlueAAmountPresenter, MSTNewBlueAView> implements View.OnClickListener, MSTNewBlueAView {

    private ClearEditText amountEdit;
    private TextView saveButton, snPriceTv;
    /**
     * Read from the "code" intent extra and sent as cartItemCode with both the price query and the
     * save request.
     */
    private String cartItemCode;

    private void initData() {
        String snPrice = getIntent().getStringExtra("snPrice");
        cartItemCode = getIntent().getStringExtra("code");
        // No price was passed in, so it is fetched using the item and cart codes. If that fails,
        // getLimitPriceFailed leaves the price view as laid out.
        if (GeneralUtils.isNullOrZeroLenght(snPrice)){
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
            params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
            presenter.queryInputBlueAInfo(params);
        }else {
            // Formats the passed price into the same string template that getLimitPriceSuccess
            // uses.
            snPriceTv.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                    SuningTextUtil.formatPriceString(getIntent().getStringExtra("snPrice"))));
        }
    }

    private void addAmountWatcher() {
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveState();
            }
        });
    }

    /**
     * Connectivity is checked first so no request is built while offline. The amount is sent
     * exactly as typed, as realFavAmount, without parsing.
     */
    private void submitBlueAAmount() {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        params.add(new BasicNameValuePair("realFavAmount", amountEdit.getText().toString()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.changeBlueAAmount(params);
    }

    private void bindViews() {
        amountEdit = findViewById(R.id.edit_blue_a_amount);
        // Every text change re-evaluates the save button through updateSaveState.
        addAmountWatcher();
        MSTCommonUtil.setPoint(amountEdit);
        saveButton = findViewById(R.id.tv_save_price);
        saveButton.setOnClickListener(this);
        snPriceTv = findViewById(R.id.tv_sn_price);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    /**
     * Only emptiness is checked, so "0" enables saving just as "12.5" does.
     */
    private void updateSaveState() {
        if (!TextUtils.isEmpty(amountEdit.getText().toString())) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }

    @Override
    public void changeFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void changeSuccess() {
        // A successful change hands result code 6, with an empty intent, back to the caller.
        setResult(6, new Intent());
        finish();
    }

    @Override
    public void getLimitPriceSuccess(String price) {
        snPriceTv.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                SuningTextUtil.formatPriceString(price)));
    }

    @Override
    public void getLimitPriceFailed() {

    }

    /**
     * loadError and noData both show the same change-failed message.
     */
    @Override
    public void loadError() {
        ToastUtil.showMessage(R.string.lsy_transaction_change_blue_a_amount_failed);
    }

    @Override
    public void noData() {
        ToastUtil.showMessage(R.string.lsy_transaction_change_blue_a_amount_failed);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save_price) {
            submitBlueAAmount();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the base class's header variant of setContentView, then sets the title and hides
        // the satellite menu. bindViews must run before initData, because initData writes to
        // snPriceTv.
        setContentView(R.layout.lsy_transaction_mst_blue_a_edit_layout, true);
        setHeaderTitle(R.string.lsy_transaction_edit_blue_a_title);
        setSatelliteMenuVisible(false);
        bindViews();
        initData();

    }

    @Override
    public MSTNewEditBlueAAmountPresenter createPresenter() {
        return new MSTNewEditBlueAAmountPresenter(this);
    }
}
