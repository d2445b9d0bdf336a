/*
 * Lets the user enter a per-coupon allowance and a coupon count for one product, checks them live
 * against the price data carried in the launching AddShopCarModel, and requests the coupons.
 * loadData unpacks the model and fills the price fields, the two TextWatchers validate and
 * normalise input as it is typed, and the send button passes the values through doSendCouponReq to
 * LanAModifySendCouponController. The controller answers through onProvideCouponFail or
 * onProvideCouponSuccess, and success forwards the updated model to LanASendCouponActivity. A
 * separate price query runs through TryPriceProcessor and returns on mHandler, which only displays
 * the result in a dialog.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.LanAModifySendCouponController;
import com.mivaro.newpos.entity.AddShopCarModel;
import com.mivaro.newpos.entity.LanAProvideCouponData;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.processor.LanAProvideCouponReq;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.LanACouponRuleDialog;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.TryPriceDialogForLanA;
import com.mivaro.payment.utils.FontUtil;

import java.math.BigDecimal;

public class LanAModifyPriceActivity extends BaseActivity implements View.OnClickListener,
        LanAModifySendCouponController.OnLanAModifySendCouponCallBack {
    /**
     * Upper bound for the coupon count; numTextWatcher rewrites any larger entry to this value.
     */
    private final static int MAX_NUM = 6;

    private EditText numEditText;
    private TextView salePriceTv;
    private EditText lanAEditText;
    private TextView lanAPriceUnitTv;
    private TextView finalPriceTextView;
    private Button sendCouponBtn;
    private TextView showLanARule;
    /**
     * Model received from the launching screen; onClick and onProvideCouponSuccess write the
     * coupon count, value, final price and response back into it before it is handed on.
     */
    private AddShopCarModel addShopCarModel;
    private TextView errorTipTextView;
    private LanAModifySendCouponController lanAModifySendCouponController;

    private TopbarView mTopbarView;
    private TextView shipiaoTv;
    /**
     * Price data taken from the model in loadData; it supplies the lowest price and the maximum
     * allowance used for validation and for the request item, and it is never replaced by a later
     * price query.
     */
    private TryPriceBean tryPriceBean;
    private TryPriceDialogForLanA tryPriceDialogForLanA;
    private ImageView clearLanA;
    private LanACouponRuleDialog lanACouponRuleDialog;
    private OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo;

    /**
     * Runs on every change to the allowance field: it recomputes the displayed final price, shows
     * or hides the error tip and enables the send button only for a usable amount.
     */
    TextWatcher onLanAChangeListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // A bare point is normalised first; the rewritten text re-enters this watcher.
                if (s != null && ".".equals(s.toString())) {
                    changeEditText(s, lanAEditText);
                    return;
                }
                // Without price data the lowest price is passed as an empty string to the
                // transaction-price helper.
                String lowestPrice = tryPriceBean != null ? tryPriceBean.getLowestPrice() : "";
                String allowance = lanAEditText.getText().toString();
                String priceTakeAllowance = ProductUtil.getTransactionPrice(lowestPrice, allowance);//获取需要支付的钱
                finalPriceTextView.setText(priceTakeAllowance);
                errorTipTextView.setVisibility(View.GONE);

                // An empty maximum allowance is treated as "0.00" so that the BigDecimal
                // comparison below does not fail on it.
                String MAX_USE_MONEY = tryPriceBean != null ? tryPriceBean.getAvailableAllowance() : "0.00";
                if (TextUtils.isEmpty(MAX_USE_MONEY)) MAX_USE_MONEY = "0.00";

                if (s != null && s.length() > 0) {
                    // Any exception here, for example from parsing the text as a number, lands in
                    // the catch below, which skips the rest of this update.
                    BigDecimal decimal = new BigDecimal(s.toString());
                    // A zero amount such as "0" or "0.00" is rejected: the minimum-amount tip is
                    // shown, sending is blocked and the final price is replaced by "- -".
                    if (decimal.compareTo(BigDecimal.ZERO) == 0) {
                        errorTipTextView.setVisibility(View.VISIBLE);
                        errorTipTextView.setText(getString(R.string.pos_input_min_amount));
                        sendCouponBtn.setEnabled(false);
                        finalPriceTextView.setText("- -");
                    } else if (tryPriceBean != null && decimal.compareTo(new BigDecimal(MAX_USE_MONEY)) > 0) {
                        String canUseAllowance = StringUtil.getDecimalMoney(MAX_USE_MONEY, LanAModifyPriceActivity.this);
                        String tip = String.format(getString(R.string.pos_blue_max_use), canUseAllowance);
                        errorTipTextView.setVisibility(View.VISIBLE);
                        errorTipTextView.setText(tip);
                        sendCouponBtn.setEnabled(false);
                        finalPriceTextView.setText("- -");
                    } else {
                        errorTipTextView.setVisibility(View.GONE);
                        sendCouponBtn.setEnabled(true);
                    }
                } else {
                    // An empty field hides the tip but still keeps the send button disabled.
                    errorTipTextView.setVisibility(View.GONE);
                    sendCouponBtn.setEnabled(false);
                }
                // Normalisation runs after validation; when it rewrites the text, this watcher
                // runs again and validates the corrected value.
                changeEditText(s, lanAEditText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon is shown only while the field holds text.
            clearLanA.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Rewrites the field text into a money format by calling setText, which retriggers the field's
     * watcher. Traces: "12.345" has three digits after the point (6 - 1 - 2 = 3), so it is cut to
     * "12.34"; a bare "." becomes "0." with the cursor at position 2; and "05" keeps only its
     * first character, giving "0".
     */
    private void changeEditText(CharSequence s, EditText editText) {
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // A leading zero is kept only when a point follows it, so "0.5" stays while "05"
            // collapses to "0".
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    /**
     * The model travels as a parcelable extra keyed by its class's simple name, the same key
     * loadData reads back.
     */
    public static void toLanASendCouponPage(BaseActivity context, AddShopCarModel addShopCarModel) {
        Intent intent = new Intent(context, LanAModifyPriceActivity.class);
        intent.putExtra(AddShopCarModel.class.getSimpleName(), addShopCarModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lana_modify_price;
    }

    @Override
    protected void bindViews() {
        mTopbarView = (TopbarView) findViewById(R.id.activity_lana_coupon_topbar);
        mTopbarView.setViewByData(getString(R.string.pos_lana_send_coupon_title), this);
        salePriceTv = (TextView) findViewById(R.id.tv_sale_price_value);
        lanAPriceUnitTv = (TextView) findViewById(R.id.tv_price_unit);
        lanAEditText = (EditText) findViewById(R.id.coupon_lana_et);
        numEditText = (EditText) findViewById(R.id.et_coupon_num);
        finalPriceTextView = (TextView) findViewById(R.id.tv_final_price_value);
        sendCouponBtn = (Button) findViewById(R.id.btn_send_lana_coupon);
        errorTipTextView = (TextView) findViewById(R.id.errorTipTv);
        shipiaoTv = (TextView) findViewById(R.id.textview_try_price);
        clearLanA = (ImageView) findViewById(R.id.input_right_clear);

        Typeface dinTypeFace = FontUtil.getInstance().getDinTypeFace(this);
        salePriceTv.setTypeface(dinTypeFace);
        lanAPriceUnitTv.setTypeface(dinTypeFace);
        lanAEditText.setTypeface(dinTypeFace);
        finalPriceTextView.setTypeface(dinTypeFace);
        showLanARule = (TextView) findViewById(R.id.tv_show_lana_rule);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        addShopCarModel = intent.getParcelableExtra(AddShopCarModel.class.getSimpleName());
        // Without a model nothing is filled in and the controller is not created.
        if (addShopCarModel == null) {
            return;
        }
        showCartCommdtyInfo = addShopCarModel.getmInfos();
        lanAModifySendCouponController = new LanAModifySendCouponController(this, this);
        tryPriceBean = addShopCarModel.getTryPriceBean();
        if (addShopCarModel.getTryPriceBean() != null) {
            salePriceTv.setText(StringUtil.getDecimalMoneyFloat(addShopCarModel.getTryPriceBean().getLowestPrice(), this));
            // The hint shows the maximum usable allowance, so the user sees the limit that the
            // watcher enforces.
            String push = getString(R.string.pos_most_use) + StringUtil.getJustDecimalMoney(tryPriceBean.getAvailableAllowance());
            FontUtil.getInstance().setHintStr(lanAEditText, push, 14);
            finalPriceTextView.setText(StringUtil.getDecimalMoneyFloat(addShopCarModel.getTryPriceBean().getLowestPrice(), this));
            // The coupon count starts at 1 only when price data is present.
            numEditText.setText("1");
        }
        lanAEditText.requestFocus();
        FunctionUtils.showSoftInput(lanAEditText, this);
    }

    @Override
    protected void setEventListener() {
        numEditText.addTextChangedListener(numTextWatcher);
        showLanARule.setOnClickListener(this);
        sendCouponBtn.setOnClickListener(this);
        shipiaoTv.setOnClickListener(this);
        lanAEditText.addTextChangedListener(onLanAChangeListener);
        clearLanA.setOnClickListener(this);
    }

    /**
     * Caps the coupon count at MAX_NUM: typing "7" replaces the text with "6" and moves the cursor
     * to the end; an empty field is left alone.
     */
    private final TextWatcher numTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(numEditText.getText().toString()))
                return;
            if (MAX_NUM < StringUtil.toInt(s.toString())) {
                numEditText.setText(String.valueOf(MAX_NUM));
                numEditText.setSelection(numEditText.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    @Override
    public void onClick(View v) {
        // The top bar received this activity in bindViews, and its left area closes the screen.
        if (v.getId() == R.id.top_bar_left_layout) {
            finish();
        } else if (v.getId() == R.id.btn_send_lana_coupon) {
            String couponValue = lanAEditText.getText().toString();
            String couponNum = numEditText.getText().toString();
            // An empty coupon count falls back to "1"; an empty allowance or final price sends
            // nothing.
            if (TextUtils.isEmpty(couponNum))
                couponNum = "1";
            // The final price is read from the displayed text, so it is the value last written by
            // the allowance watcher or by loadData.
            String finalPrice = finalPriceTextView.getText().toString();
            if (TextUtils.isEmpty(finalPrice) || TextUtils.isEmpty(couponValue)) {
                return;
            }
            if (addShopCarModel != null) {
                addShopCarModel.setCouponNum(couponNum);
                addShopCarModel.setCouponValue(couponValue);
                addShopCarModel.setFinalPrice(finalPrice);
                doSendCouponReq(couponValue, couponNum);
            }
        } else if (v.getId() == R.id.textview_try_price) {
            searchTryPrice();
        } else if (v.getId() == R.id.tv_show_lana_rule) {
            showCouponRuleDialog();
        } else if (v.getId() == R.id.input_right_clear) {//清空输入框
            lanAEditText.getText().clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed here so they do not outlive the activity.
        if (tryPriceDialogForLanA != null && tryPriceDialogForLanA.isShowing()) {
            tryPriceDialogForLanA.dismiss();
            tryPriceDialogForLanA = null;
        }
        if (lanACouponRuleDialog != null && lanACouponRuleDialog.isShowing()) {
            lanACouponRuleDialog.dismiss();
            lanACouponRuleDialog = null;
        }
    }

    /**
     * Picks the commodity code and business mode from the share parameters when the model came
     * from a share, otherwise from the cart item; with no commodity code no query is sent.
     */
    private void searchTryPrice() {
        String commodityCode = "";
        String businessMode = "";
        if (addShopCarModel.isFromShare()) {
            if (addShopCarModel.getOfflinePriceShareIntentParam() != null) {
                commodityCode = addShopCarModel.getOfflinePriceShareIntentParam().getCommodityCode();
                businessMode = addShopCarModel.getOfflinePriceShareIntentParam().getBusinessMode();
            }
        } else {
            if (showCartCommdtyInfo != null) {
                businessMode = showCartCommdtyInfo.businessMode;
                if (showCartCommdtyInfo.commdtyInfo != null) {
                    commodityCode = showCartCommdtyInfo.commdtyInfo.cmmdtyCode;
                }
            }
        }

        if (TextUtils.isEmpty(commodityCode)) {
            return;
        }
        // The processor reports back through mHandler.
        TryPriceProcessor tryPriceProcessor = new TryPriceProcessor(mHandler, 0, this);
        tryPriceProcessor.sendRequest(commodityCode, Common.getDeviceId(this), "", businessMode, null);

    }

    /**
     * Handles the price-query result; the loading indicator is cancelled for every message. Code
     * 850 carries a TryPriceBean, which is shown in a dialog, and code 851 carries an error
     * string, which is shown as a toast and also reported with a click event.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            cancelLoading();
            switch (msg.what) {
                case 850:
                    // This local shadows the field, so the queried price is only displayed and
                    // does not change the values used for validation or the request.
                    TryPriceBean tryPriceBean = (TryPriceBean) msg.obj;
                    showTryPriceDialog(tryPriceBean);
                    break;
                case 851:
                    String errMsg = (String) msg.obj;
                    displayErrorToast(errMsg);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                            new String[]{"aiL9UDaAaa", "0eorkqy", "2", errMsg});
                    break;
            }
        }
    };

    private void showTryPriceDialog(TryPriceBean tryPriceBean) {
        if (tryPriceBean == null) {
            return;
        }
        tryPriceDialogForLanA = new TryPriceDialogForLanA(this, tryPriceBean, false, false);
        tryPriceDialogForLanA.show();
    }

    private void showCouponRuleDialog() {
        lanACouponRuleDialog = new LanACouponRuleDialog(this);
        lanACouponRuleDialog.show();
    }

    /**
     * The request item comes from the share parameters or from the cart item, depending on where
     * the model came from; the controller's answer arrives in onProvideCouponSuccess or
     * onProvideCouponFail.
     */
    private void doSendCouponReq(String couponValue, String couponNum) {
        if (addShopCarModel == null)
            return;
        LanAProvideCouponReq.LanaQueryItem lanaQueryItem;
        if (addShopCarModel.isFromShare()) {
            lanaQueryItem = buildLanaQueryItemFromShare();
        } else {
            lanaQueryItem = buildLanaQueryItem();
        }
        lanAModifySendCouponController.provideCouponReq(couponValue, couponNum, lanaQueryItem);
    }

    @Override
    public void onProvideCouponFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onProvideCouponSuccess(LanAProvideCouponData lanAProvideCouponData) {
        // A null response is ignored and the screen stays as it is; otherwise the response is
        // stored in the model, which is passed on to the next screen.
        if (lanAProvideCouponData != null) {
            addShopCarModel.setLanAProvideCouponData(lanAProvideCouponData);
            LanASendCouponActivity.toLanASendCouponPage(LanAModifyPriceActivity.this, addShopCarModel);
        }
    }

    /**
     * Builds the request item from the cart item; quantity is fixed at "1" because the coupon
     * count travels separately, and supplier and stock area are set only when stock info is
     * present.
     */
    private LanAProvideCouponReq.LanaQueryItem buildLanaQueryItem() {
        LanAProvideCouponReq.LanaQueryItem lanaQueryItem = new LanAProvideCouponReq.LanaQueryItem();
        lanaQueryItem.setCmmdtyCode(getCmmdtyCode());
        if (showCartCommdtyInfo != null) {
            if (this.tryPriceBean != null) {
                lanaQueryItem.setProductSalesPrice(this.tryPriceBean.getLowestPrice());
            }
            lanaQueryItem.setProductQty("1");
            if (showCartCommdtyInfo.stockInfo != null) {
                lanaQueryItem.setSupplierCode(showCartCommdtyInfo.stockInfo.supplierCode);
                lanaQueryItem.setStockArea(showCartCommdtyInfo.stockInfo.standardLocatcode);
            }
        }
        return lanaQueryItem;
    }

    // 线下分享场景下构建兰折请求参数
    private LanAProvideCouponReq.LanaQueryItem buildLanaQueryItemFromShare() {
        // Same fields as buildLanaQueryItem, taken from the share parameters instead; without them
        // an empty item is returned.
        LanAProvideCouponReq.LanaQueryItem lanaQueryItem = new LanAProvideCouponReq.LanaQueryItem();
        OfflinePriceShareIntentParam intentParam = addShopCarModel.getOfflinePriceShareIntentParam();
        if (intentParam == null)
            return lanaQueryItem;
        lanaQueryItem.setCmmdtyCode(intentParam.getCommodityCode());
        if (this.tryPriceBean != null) {
            lanaQueryItem.setProductSalesPrice(this.tryPriceBean.getLowestPrice());
        }
        lanaQueryItem.setProductQty("1");
        lanaQueryItem.setSupplierCode(intentParam.getSupplierCode());
        lanaQueryItem.setStockArea(intentParam.getStdLocatCode());
        return lanaQueryItem;
    }

    /**
     * Returns an empty string when the cart item or its commodity info is missing.
     */
    private String getCmmdtyCode() {
        if (showCartCommdtyInfo == null || showCartCommdtyInfo.commdtyInfo == null)
            return "";
        return showCartCommdtyInfo.commdtyInfo.cmmdtyCode;
    }
}
