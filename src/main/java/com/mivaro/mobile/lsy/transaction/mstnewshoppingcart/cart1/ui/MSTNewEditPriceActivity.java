/*
 * Lets the user change the price of a cart item, an order item or an extended-warranty insurance
 * line, picking the mode from the EDIT_PRICE_TYPE intent extra. initData either asks the presenter
 * for price details, which arrive in queryDetailSuccess, or fills the views straight from intent
 * extras. A save click checks the entered price against the floor, top, cost and minimum prices.
 * Prices below the minimum go through an authorization request. For accounts whose flag is not
 * "0", applySuccess opens a dialog and starts pollHandler, which calls queryApplyState every 3
 * seconds until querySuccess reports state "1" or "2" or the poll times out. The shared state is
 * authState, authType, applyId, pollCount and isQuerying.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.CartItem;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryEditPriceDetailData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ClearEditText;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTCopyWxCodeDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTNewPriceAuthorizeDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter.MSTNewApplyAuthorizePresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTNewAuthorizeView;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改价格
 */
public class MSTNewEditPriceActivity extends SuningLsyBaseActivity<MSTNewApplyAuthorizePresenter, MSTNewAuthorizeView> implements View.OnClickListener, MSTNewAuthorizeView {
    /**
     * The three values below are the modes read from the EDIT_PRICE_TYPE extra; any other value
     * makes initData send no request and fill no views.
     */
    public static final int CART_EDIT_PRICE = 1;
    public static final int ORDER_EDIT_PRICE = 2;
    public static final int YAN_BAO_EDIT_PRICE = 3;
    /**
     * Compared with the extendedWarrantyFlag extra; when it matches, a save click takes the
     * insurance path whatever editPriceType is.
     */
    public static final String FLAG_EXTENDED_WARRANTY = "1";
    /**
     * Null until queryDetailSuccess stores a non-null result; the save and eye clicks return early
     * while it is null, and applyAuthorize reads it in cart mode.
     */
    private MSTQueryEditPriceDetailData priceDetail;
    private int editPriceType = CART_EDIT_PRICE;
    private ImageView itemImageView;
    private TextView sellPriceView;
    private TextView minPriceView;
    private TextView nameView;
    private ClearEditText priceEditText;
    private TextView savePriceView;
    private TextView limitPriceView;
    private LinearLayout blueALayout;
    private LinearLayout blueADisableLayout;
    private MSTCart1ErrorView errorView;
    private LinearLayout ygPriceLayout;
    private LinearLayout ygdsPriceLayout;
    private LinearLayout minPriceLayout;
    /**
     * Set by applyAuthorize to "0" or "1", overwritten by querySuccess when the server returns a
     * non-empty value, and sent back in the result intent.
     */
    private String authType = "";
    private String cartItemCode;
    private String applyId;
    private String orderCode;
    private String orderItemCode;
    private String insuranceId;
    private String goodsImage;
    /**
     * Number of poll ticks since the authorization dialog opened; reset to 0 when a terminal state
     * is seen or the poll times out.
     */
    private int pollCount = 0;
    /**
     * True while a state query is in flight, so a poll tick skips sending a second one;
     * querySuccess and queryFailed clear it.
     */
    private boolean isQuerying = false;
    /**
     * "0" while an authorization is pending (set in applySuccess), "1" or "2" from querySuccess to
     * end polling, and "99" when the local poll times out.
     */
    private String authState = "0";
    private ImageView minPriceEyeView;
    private boolean isShowEyePrice = false;
    private TextView blueALeftView;
    private LinearLayout ftPriceLayout;
    private TextView ftPriceView;
    private TextView hintView;
    private TextView ygPriceView;
    private TextView ygdsPriceView;
    private TextView ygPriceHintView;
    private String extendedWarrantyFlag;
    /**
     * Read only in warranty mode; when true, a save click hands the price back to the caller
     * without any network call.
     */
    private boolean localMode = false;
    /**
     * Message 1 is one poll tick and reschedules itself every 3 seconds while the state is
     * pending; message 2 asks finishWithResult to close the screen.
     */
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A terminal state stops the loop here by not sending another message 1.
                    if ("1".equals(authState) || "2".equals(authState)) {
                        pollCount = 0;
                        return;
                    }
                    // 轮询超时
                    if (pollCount++ == 200) {
                        // Setting "99" changes what the dialog's cancel button does: it re-submits
                        // the application instead of cancelling it.
                        authState = "99";
                        priceAuthorizeDialog.setState(authState, authType);
                        pollCount = 0;
                    } else {
                        // A slow reply skips this tick's query, but the next tick is still
                        // scheduled, so polling keeps its 3-second rhythm.
                        if (!isQuerying) {
                            queryApplyState(applyId);
                        }
                        sendEmptyMessageDelayed(1, 3000);
                    }
                    break;
                case 2:
                    // Sent by querySuccess one second after the dialog shows the new state;
                    // finishWithResult acts only on "1" or "2", so a pending "0" leaves the screen
                    // open.
                    finishWithResult();
                    break;
            }
        }
    };
    private MSTNewPriceAuthorizeDialog priceAuthorizeDialog;

    /**
     * Binds the views and wires listeners; it must run before initData, because the warranty
     * branch writes into nameView, sellPriceView and the price rows.
     */
    private void initViews() {
        sellPriceView = (TextView) findViewById(R.id.tv_sell_price);
        minPriceView = (TextView) findViewById(R.id.tv_min_price);
        nameView = (TextView) findViewById(R.id.tv_name);
        itemImageView = (ImageView) findViewById(R.id.iv_item_img);
        priceEditText = (ClearEditText) findViewById(R.id.edit_price);
        setupPriceListeners();
        MSTCommonUtil.setPoint(priceEditText);
        savePriceView = (TextView) findViewById(R.id.tv_save_price);
        savePriceView.setOnClickListener(this);
        limitPriceView = (TextView) findViewById(R.id.tv_limit_price);
        blueALayout = (LinearLayout) findViewById(R.id.ll_blue_a);
        blueADisableLayout = (LinearLayout) findViewById(R.id.ll_blue_a_disable);
        minPriceEyeView = (ImageView) findViewById(R.id.iv_min_price_ct);
        ygPriceLayout = (LinearLayout) findViewById(R.id.ll_yg_price);
        ygdsPriceLayout = (LinearLayout) findViewById(R.id.ll_yg_ds_price);
        minPriceLayout = (LinearLayout) findViewById(R.id.ll_min_price);
        minPriceLayout.setOnClickListener(this);
        errorView = (MSTCart1ErrorView) findViewById(R.id.empty_cart);
        errorView.setOnLoadRetryListener(new MSTCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int errorViewStatus) {
                // Retry re-reads the intent and sends the detail query again.
                initData();
            }
        });
        blueALeftView = (TextView) findViewById(R.id.tv_left_blue_a);
        ftPriceLayout = (LinearLayout) findViewById(R.id.ll_ft_price);
        ftPriceView = (TextView) findViewById(R.id.tv_ft_price);
        hintView = (TextView) findViewById(R.id.tv_hint);
        ygPriceView = (TextView) findViewById(R.id.tv_yg_price);
        ygdsPriceView = (TextView) findViewById(R.id.tv_yg_ds_price);
        ygPriceHintView = (TextView) findViewById(R.id.tv_yg_price_hint);
    }

    /**
     * Sends the raw edit text as insurancePrice, with cartItemCode and insuranceId taken from the
     * warranty branch of initData; the reply arrives in modifyInsurancePriceSuccess, which
     * finishes, or modifyInsurancePriceFailed, which does nothing.
     */
    private void submitInsurancePrice() {
        List<NameValuePair> requestBeanList = new ArrayList<>();
        requestBeanList.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        requestBeanList.add(new BasicNameValuePair("insuranceId", insuranceId));
        requestBeanList.add(new BasicNameValuePair("insurancePrice", priceEditText.getText().toString()));
        presenter.modifyInsurancePrice(requestBeanList);
    }

    /**
     * Called from poll ticks; only cart and order modes send a request, and the reply comes back
     * through querySuccess or queryFailed.
     */
    private void queryApplyState(String applyId) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        isQuerying = true;
        List<NameValuePair> requestBeanList = new ArrayList<>();
        requestBeanList.add(new BasicNameValuePair("applyId", applyId));
        // The order and cart modes use different presenter endpoints for the same applyId.
        if (editPriceType == CART_EDIT_PRICE) {
            presenter.queryAuthorizeState(requestBeanList);
        } else if (editPriceType == ORDER_EDIT_PRICE) {
            presenter.queryOrderAuthorizeState(requestBeanList);
        }
    }

    /**
     * Passes the code to the copy dialog under the "WX_CODE" argument key; an empty code only
     * shows a toast.
     */
    private void showWxCodeDialog(String wxCode) {
        if (!TextUtils.isEmpty(wxCode)) {
            MSTCopyWxCodeDialog dialog = new MSTCopyWxCodeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("WX_CODE", wxCode);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), MSTCopyWxCodeDialog.class.getSimpleName());
        } else {
            ToastUtil.showMessage("口令为空");
        }
    }

    /**
     * Save is enabled exactly when the field holds any text; the price rules themselves are
     * checked later in checkAndSubmitPrice.
     */
    private void updateSaveButton() {
        if (!TextUtils.isEmpty(priceEditText.getText().toString())) {
            savePriceView.setEnabled(true);
        } else {
            savePriceView.setEnabled(false);
        }
    }

    /**
     * Reads the mode and warranty flag, then either queries details (cart and order modes) or
     * fills the screen locally (warranty mode); also rerun by the error view's retry.
     */
    private void initData() {
        if (getIntent() != null) {
            editPriceType = getIntent().getIntExtra("EDIT_PRICE_TYPE", CART_EDIT_PRICE);
            extendedWarrantyFlag = getIntent().getStringExtra("extendedWarrantyFlag");
            if (CART_EDIT_PRICE == editPriceType) {
                cartItemCode = getIntent().getStringExtra("CART_ITEM_CODE");
                List<NameValuePair> requestBeanList = new ArrayList<>();
                requestBeanList.add(new BasicNameValuePair("cartItemCode", cartItemCode));
                // Store and cart codes come from MSTCommonUtil, so the cart query depends on that
                // shared session state.
                requestBeanList.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
                requestBeanList.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
                presenter.queryEditPriceData(requestBeanList);
            } else {
                if (ORDER_EDIT_PRICE == editPriceType) {
                    orderItemCode = getIntent().getStringExtra("ORDER_ITEM_CODE");
                    orderCode = getIntent().getStringExtra("ORDER_CODE");
                    List<NameValuePair> requestBeanList = new ArrayList<>();
                    requestBeanList.add(new BasicNameValuePair("orderItemCode", orderItemCode));
                    requestBeanList.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
                    requestBeanList.add(new BasicNameValuePair("orderCode", orderCode));
                    presenter.queryOrderEditPriceData(requestBeanList);
                } else if (YAN_BAO_EDIT_PRICE == editPriceType) {
                    // Warranty mode sends no detail request, so priceDetail stays null and the
                    // price checks in checkAndSubmitPrice are never reached here.
                    cartItemCode = getIntent().getStringExtra("CART_ITEM_CODE");
                    goodsImage = getIntent().getStringExtra("bxGoodsImage");
                    insuranceId = getIntent().getStringExtra("insuranceId");
                    String goodsName = getIntent().getStringExtra("name");
                    String goodsPrice = getIntent().getStringExtra("price");
                    localMode = getIntent().getBooleanExtra("localMode", false);
                    if (!TextUtils.isEmpty(goodsName)) {
                        nameView.setText(goodsName);
                    }
                    if (!TextUtils.isEmpty(goodsPrice)) {
                        sellPriceView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(goodsPrice)));
                    }
                    // Uses a 400 by 400 remote image when one is given; otherwise, in local mode,
                    // a built-in card image is shown, and in any other case the layout's own image
                    // stays.
                    if (GeneralUtils.isNotNullOrZeroLenght(goodsImage)) {
                        ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(goodsImage, "400", "400"), itemImageView, R.mipmap.lsy_transaction_default_backgroud);
                    } else if (localMode) {
                        itemImageView.setImageResource(R.mipmap.lsy_transaction_default_care_card_image);
                    }
                    // Commission, Yigou price and minimum price rows depend on priceDetail, so
                    // they are hidden in this mode.
                    ygPriceLayout.setVisibility(View.GONE);
                    ygdsPriceLayout.setVisibility(View.GONE);
                    minPriceLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Without an intent there is nothing to edit, so the screen closes.
            finish();
        }
    }

    /**
     * Focus logs an input statistic; each text change refreshes the save button state.
     */
    private void setupPriceListeners() {
        priceEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_PRICE_INPUT);
                }
            }
        });
        priceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });
    }

    /**
     * Stores authType first, so applySuccess, the dialog and the result intent all see the type
     * that was applied for; replies go to applySuccess or applyFailed.
     */
    private void applyAuthorize(String authType) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        this.authType = authType;
        if (editPriceType == CART_EDIT_PRICE) {
            MSTApplyRequestBean requestBean = new MSTApplyRequestBean();
            requestBean.setStoreCode(MSTCommonUtil.getStoreID());
            requestBean.setCartCode(MSTCommonUtil.getCartCode());
            // Cart mode sends one item in a request bean, with its code taken from priceDetail
            // rather than the intent extra.
            requestBean.setApplyType("1");
            requestBean.setAuthType(authType);
            List<CartItem> cartItems = new ArrayList<>();
            CartItem item = new CartItem();
            item.setCartItemCode(priceDetail.getCartItemCode());
            item.setApplyPrice(priceEditText.getText().toString());
            cartItems.add(item);
            requestBean.setCartItemList(cartItems);
            //发起授权申请
            presenter.applyAuthorize(requestBean);
        } else if (editPriceType == ORDER_EDIT_PRICE) {
            // Order mode sends name-value pairs instead of a bean; other modes send nothing.
            List<NameValuePair> requestBeanList = new ArrayList<>();
            requestBeanList.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
            requestBeanList.add(new BasicNameValuePair("orderItemCode", orderItemCode));
            requestBeanList.add(new BasicNameValuePair("applyPrice", priceEditText.getText().toString()));
            requestBeanList.add(new BasicNameValuePair("orderCode", orderCode));
            requestBeanList.add(new BasicNameValuePair("authType", authType));
            presenter.applyOrderAuthorize(requestBeanList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData runs, because the data step writes into them.
        setContentView(R.layout.lsy_transaction_mst_new_price_edit_layout, true);
        setHeaderTitle(R.string.lsy_transaction_edit_price_title);
        setHeaderBackActionImageResource(R.mipmap.lsy_transaction_header_back);
        setSatelliteMenuVisible(false);
        initBar(true);
        initViews();
        initData();
    }

    @Override
    public void onClick(View v) {
        // The warranty flag is checked before the priceDetail null check, since warranty mode has
        // no details.
        if (v.getId() == R.id.tv_save_price) {
            if (FLAG_EXTENDED_WARRANTY.equals(extendedWarrantyFlag)) {
                if (localMode) {
                    // Local mode returns the launching intent itself with an added "newPrice"
                    // extra and RESULT_OK.
                    Intent intent = getIntent();
                    intent.putExtra("newPrice", priceEditText.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    submitInsurancePrice();
                }
            } else {
                if (priceDetail == null) {
                    return;
                }
                //埋点
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_SAVE);
                checkAndSubmitPrice();
            }
        } else if (v.getId() == R.id.ll_min_price) {
            if (priceDetail == null) {
                return;
            }
            // Each click flips between showing the formatted employee price and the "***" mask,
            // swapping the eye icon; the text color is the same in both states.
            isShowEyePrice = !isShowEyePrice;
            if (isShowEyePrice) {
                //埋点
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE);
                minPriceView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(priceDetail.getEmpPrice())));
                minPriceView.setTextColor(getResources().getColor(R.color.pub_color_F23800));
                minPriceEyeView.setImageResource(R.drawable.lsy_transaction_eye_show);
            } else {
                //埋点
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE);
                minPriceView.setText("***");
                minPriceView.setTextColor(getResources().getColor(R.color.pub_color_F23800));
                minPriceEyeView.setImageResource(R.drawable.lsy_transaction_eye_hide);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_BACK);
        // Removes pending poll ticks and finish messages, so none runs after the activity is gone.
        pollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * "1" returns result code 4 with the price, item code, authType and applyId; "2" finishes
     * without setting a result; other states do nothing.
     */
    private void finishWithResult() {
        if ("1".equals(authState)) {
            Intent data = new Intent();
            data.putExtra("price", priceEditText.getText().toString());
            data.putExtra("code", cartItemCode);
            data.putExtra("authType", authType);
            data.putExtra("applyId", applyId);
            setResult(4, data);
            finish();
        } else if ("2".equals(authState)) {
            finish();
        }
    }

    /**
     * Runs only when the employee price is non-empty, otherwise the save click has no effect. The
     * checks run in order: floor, top, cost, minimum. Example: floor 100, top 0, cost 120, minimum
     * 150, no blue A, goods type "1": 110 fails the cost check and opens the loss dialog; 130
     * passes floor and cost but is under 150, so it needs authorization; 160 goes straight
     * through.
     */
    private void checkAndSubmitPrice() {
        if (GeneralUtils.isNotNullOrZeroLenght(priceDetail.getEmpPrice())) {
            try {
                Double minPrice = GeneralUtils.getParseDoubleString(priceDetail.getEmpPrice());
                Double factoryFloorPrice = GeneralUtils.getParseDoubleString(priceDetail.getFactoryFloorPrice());
                Double factoryTopPrice = GeneralUtils.getParseDoubleString(priceDetail.getFactoryTopPrice());
                Double customPrice = GeneralUtils.getParseDoubleString(priceEditText.getText().toString());
                double accountLeftAmount = GeneralUtils.getParseDoubleString(priceDetail.getLeftAmount());
                // The blue A allowance counts only when its flag is "1" and the remaining amount
                // is positive; it lifts both the floor and top limits.
                boolean hasBlueA = "1".equals(priceDetail.getBlueAFlag()) && accountLeftAmount > 0;
                // 不能小于最低限价
                if (!hasBlueA && customPrice < factoryFloorPrice) {
                    displayAlertMessag(Html.fromHtml(getResources().getString(R.string.lsy_transaction_price_hint_4) +
                            "<br>最低限价：<font color='#ff7b2b'>¥" +
                            MSTCommonUtil.getTwoDecimal(priceDetail.getFactoryFloorPrice()) + "</font>"), "我知道了");
                } else if (factoryTopPrice - 0.0D > 0.000001D && !hasBlueA && customPrice > factoryTopPrice) {
                    displayAlertMessag(Html.fromHtml(getResources().getString(R.string.lsy_transaction_price_top_price) +
                            "<br>最高限价：<font color='#ff7b2b'>¥" + MSTCommonUtil.getTwoDecimal(priceDetail.getFactoryTopPrice()) + "</font>"), "我知道了");
                } else {
                    double fxPrice = GeneralUtils.getParseDoubleString(priceDetail.getFxPrice());
                    // 商品不为0的时候
                    if (!"0".equals(priceDetail.getGoodsType())) {
                        //低于采购原价，属于亏本
                        if (customPrice < fxPrice) {
                            // The loss dialog replaces the minimum-price step; confirming it
                            // applies with auth type "0" whatever the minimum is.
                            showLossDialog(priceDetail, customPrice, fxPrice);
                            return;
                        }
                    }
                    //提交价格
                    if (customPrice < minPrice) {
                        confirmPriceAuthorize(priceDetail, customPrice);
                    } else {
                        // A price at or above the minimum needs no authorization: cart mode
                        // returns it to the caller with result code 4, and order mode submits it
                        // with an empty authType.
                        if (editPriceType == CART_EDIT_PRICE) {
                            Intent data = new Intent();
                            data.putExtra("price", priceEditText.getText().toString());
                            data.putExtra("code", cartItemCode);
                            setResult(4, data);
                            finish();
                        } else if (editPriceType == ORDER_EDIT_PRICE) {
                            List<NameValuePair> requestBeanList = new ArrayList<>();
                            requestBeanList.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
                            requestBeanList.add(new BasicNameValuePair("orderItemCode", orderItemCode));
                            requestBeanList.add(new BasicNameValuePair("applyPrice", priceEditText.getText().toString()));
                            requestBeanList.add(new BasicNameValuePair("orderCode", orderCode));
                            requestBeanList.add(new BasicNameValuePair("authType", ""));
                            presenter.applyOrderAuthorize(requestBeanList);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * For account flag "0", shows the loss amount cost − price, e.g. 120 − 110 gives 10; other
     * accounts get a generic hint. Both confirm buttons apply with type "0", and both cancel
     * buttons only log.
     */
    private void showLossDialog(MSTQueryEditPriceDetailData priceData, Double customPrice, double fxPrice) {
        if ("0".equals(getPSCUserService().getAccountFlag())) {
            String fxPriceSs = SuningTextUtil.formatPriceString(String.valueOf(fxPrice - customPrice));
            displayDialog(null, Html.fromHtml("该价格低于采购成本(含运费)¥" + MSTCommonUtil.getTwoDecimal(priceData.getFxPrice()) + "，<font color='#f23800'>预计亏损" + fxPriceSs + "元！</font>是否继续改价？"), getString(R.string.lsy_transaction_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //埋点
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL);
                        }
                    }, "继续改价",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            applyAuthorize("0");
                        }
                    });
        } else {
            displayDialog(null, getString(R.string.lsy_transaction_apply_hint_1), getString(R.string.lsy_transaction_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //埋点
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CANCEL);
                        }
                    }, getString(R.string.pub_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //埋点
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CONFIRM);
                            applyAuthorize("0");
                        }
                    });
        }
    }

    /**
     * Account flag "0" applies with type "0" at once, with no dialog. Otherwise a non-empty store
     * manager price picks the type: with a manager price of 140, a price of 130 asks to apply "0"
     * and 145 asks to apply "1". An empty manager price always asks to apply "1".
     */
    private void confirmPriceAuthorize(MSTQueryEditPriceDetailData priceData, Double customPrice) {
        if ("0".equals(getPSCUserService().getAccountFlag())) {
            applyAuthorize("0");
        } else {
            if (GeneralUtils.isNotNullOrZeroLenght(priceData.getStoreMgrPrice())) {
                Double mgrPrice = GeneralUtils.getParseDoubleString(priceData.getStoreMgrPrice());
                if (customPrice < mgrPrice) {
                    displayDialog(null, getString(R.string.lsy_transaction_apply_hint_1), getString(R.string.lsy_transaction_cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //埋点
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CANCEL);
                                }
                            }, getString(R.string.pub_confirm),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //埋点
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CONFIRM);
                                    applyAuthorize("0");
                                }
                            });
                } else {
                    displayDialog(null, getString(R.string.lsy_transaction_apply_hint), getString(R.string.lsy_transaction_cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //埋点
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CANCEL);
                                }
                            },
                            getString(R.string.pub_confirm),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //埋点
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CONFIRM);
                                    applyAuthorize("1");
                                }
                            });
                }
            } else {
                displayDialog(null, getString(R.string.lsy_transaction_apply_hint), getString(R.string.lsy_transaction_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //埋点
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CANCEL);
                            }
                        },
                        getString(R.string.pub_confirm),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //埋点
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_CONFIRM);
                                applyAuthorize("1");
                            }
                        });
            }
        }
    }

    @Override
    public void applyFailed(BaseRespBean result) {
        // Only reports the failure; no state changes, so the user can save again.
        PSCNetBackUtils.showFailedMessage(result);
    }

    @Override
    public void applySuccess(String applyId, String wxCode) {
        // Kept for finishWithResult, the cancel request and the result intent.
        this.applyId = applyId;
        // Account flag "0" needs no wait: the result goes back with code 4 and authType "0", and
        // no polling starts.
        if ("0".equals(getPSCUserService().getAccountFlag())) {
            Intent data = new Intent();
            data.putExtra("price", priceEditText.getText().toString());
            data.putExtra("code", cartItemCode);
            data.putExtra("authType", "0");
            data.putExtra("applyId", applyId);
            setResult(4, data);
            finish();
        } else {
            // Resets to pending so a re-application after a "99" timeout polls again from scratch.
            authState = "0";
            MSTNewPriceAuthorizeDialog.Builder builder = new MSTNewPriceAuthorizeDialog.Builder();
            builder.setApplyId(applyId);
            builder.setWxCode(wxCode);
            // The dialog's type codes are the reverse of this class's constants: cart sends "2",
            // order sends "1".
            if (editPriceType == CART_EDIT_PRICE) {
                builder.setEditPriceType("2");
            } else if (editPriceType == ORDER_EDIT_PRICE) {
                builder.setEditPriceType("1");
            }
            builder.setAuthType(authType);
            builder.setPrice(priceEditText.getText().toString());
            builder.setFXPrice(priceDetail.getFxPrice());
            builder.setOnCancelListener(new MSTNewPriceAuthorizeDialog.OnCancelListener() {
                        @Override
                        public void cancel(String applyId) {
                            // After a timeout the same authType is applied again, which leads to a
                            // new applySuccess; before a timeout, cancel asks to withdraw the
                            // application.
                            if ("99".equals(authState)) {
                                priceAuthorizeDialog.dismiss();
                                applyAuthorize(authType);
                            } else {
                                showCancelDialog(applyId);
                            }
                        }

                        @Override
                        public void close(String applyId) {
                            finish();
                        }

                        @Override
                        public void sendWx(String wxCode) {
                            showWxCodeDialog(wxCode);
                            //埋点发送微信口令
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.EDIT_PRICE_CLICK_SEND_WX);
                        }
                    }
            );
            builder.show(getSupportFragmentManager());
            // The first tick runs 3 seconds later, after priceAuthorizeDialog is assigned below,
            // since the handler and this method share the main thread.
            pollHandler.sendEmptyMessageDelayed(1, 3000);
            priceAuthorizeDialog = builder.getDialog();
        }
    }

    /**
     * Confirming without network just closes the screen without sending a cancel request;
     * otherwise the reply lands in cancelSuccess or cancelFailed, and both finish.
     */
    private void showCancelDialog(final String applyId) {
        displayDialog(null, getString(R.string.lsy_transaction_apply_hint_5), getString(R.string.lsy_transaction_cancel), null, getString(R.string.pub_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isNetworkAvailable()) {
                            finish();
                            return;
                        }
                        List<NameValuePair> requestBeanList = new ArrayList<>();
                        requestBeanList.add(new BasicNameValuePair("applyId", applyId));
                        if (editPriceType == CART_EDIT_PRICE) {
                            // Cart cancel sends type "1"; order cancel sends the store code and
                            // authStatus "-1" instead.
                            requestBeanList.add(new BasicNameValuePair("type", "1"));
                            presenter.cancelAuthorize(requestBeanList);
                        } else if (editPriceType == ORDER_EDIT_PRICE) {
                            requestBeanList.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
                            requestBeanList.add(new BasicNameValuePair("authStatus", "-1"));
                            presenter.cancelOrderAuthorize(requestBeanList);
                        }
                    }
                }
        );
    }

    @Override
    public void cancelFailed() {
        finish();
    }

    @Override
    public void cancelSuccess() {
        finish();
    }

    @Override
    public void changePriceSuccess() {
        // Shows a short loading view, then finishes one second later through a runnable posted on
        // nameView.
        showMomentLoadingView(1L);
        nameView.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000L);
    }

    @Override
    public void loadError() {
        // Status 3 sets the error view's state; its retry listener calls initData again.
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
    }

    @Override
    public void modifyInsurancePriceFailed() {

    }

    @Override
    public void modifyInsurancePriceSuccess() {
        finish();
    }

    @Override
    public void noData() {

    }

    @Override
    public void queryDetailFailed() {
        loadError();
    }

    @Override
    public void queryDetailSuccess(MSTQueryEditPriceDetailData priceData) {
        // Only a non-null result replaces priceDetail and refreshes the view; a null result leaves
        // the screen as it was.
        if (priceData != null) {
            errorView.setVisibility(View.GONE);
            priceDetail = priceData;
            sellPriceView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(priceData.getSellingPrice())));
            minPriceView.setText("***");
            nameView.setText(priceDetail.getGoodsName());
            if (GeneralUtils.isNotNullOrZeroLenght(priceDetail.getGoodsImgUrl())) {
                ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(priceDetail.getGoodsImgUrl(), "400", "400"), itemImageView, R.mipmap.lsy_transaction_default_backgroud);
            }
            double accountLeftAmount = GeneralUtils.getParseDoubleString(priceData.getLeftAmount());
            double limitPrice = GeneralUtils.getParseDoubleString(priceData.getLimitPrice());
            double factoryFloorPrice = GeneralUtils.getParseDoubleString(priceData.getFactoryFloorPrice());
            GeneralUtils.getParseDoubleString(priceData.getEmpPrice());
            // Blue A rows appear only when the flag is "1" and the remaining amount is positive:
            // the usable row when the limit price is at least the floor price, otherwise the
            // disabled row. Example: limit 90 and floor 100 show the disabled row.
            if ("1".equals(priceDetail.getBlueAFlag()) && accountLeftAmount > 0) {
                if (limitPrice >= factoryFloorPrice) {
                    blueALayout.setVisibility(View.VISIBLE);
                    blueADisableLayout.setVisibility(View.GONE);
                    limitPriceView.setText(priceDetail.getLimitPrice());
                    blueALeftView.setText(priceDetail.getLeftAmount());
                } else {
                    blueADisableLayout.setVisibility(View.VISIBLE);
                    blueALayout.setVisibility(View.GONE);
                }
            } else {
                blueALayout.setVisibility(View.GONE);
                blueADisableLayout.setVisibility(View.GONE);
            }
            // The minimum price row starts masked with "***" and is shown only when an employee
            // price exists; its click reveals that price.
            if (GeneralUtils.isNotNullOrZeroLenght(priceData.getEmpPrice())) {
                minPriceLayout.setVisibility(View.VISIBLE);
            } else {
                minPriceLayout.setVisibility(View.GONE);
            }
            ftPriceLayout.setVisibility(View.GONE);
            hintView.setVisibility(View.GONE);
        }
        // The commission and Yigou price rows below read priceDetail, so they need a non-null
        // result.
        if (priceData == null) {
            return;
        }

        //预估佣金
        if (GeneralUtils.isNotNullOrZeroLenght(priceData.getYgPrice())) {
            ygPriceView.setVisibility(View.VISIBLE);
            ygPriceView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(priceDetail.getYgPrice())));
            ygPriceHintView.setText(getString(R.string.lsy_transaction_yg_price_hint));
        } else {
            ygPriceView.setVisibility(View.GONE);
            ygPriceHintView.setText(getString(R.string.lsy_transaction_yg_price_hint_1));
        }

        if (GeneralUtils.isNotNullOrZeroLenght(priceData.getYgPrice())) {
            ygPriceView.setVisibility(View.VISIBLE);
            ygPriceView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(priceDetail.getYgPrice())));
            ygPriceHintView.setText(getString(R.string.lsy_transaction_yg_price_hint));
        } else {
            ygPriceView.setVisibility(View.GONE);
            ygPriceHintView.setText(getString(R.string.lsy_transaction_yg_price_hint_1));
        }

        //易购到手价
        if (GeneralUtils.isNotNullOrZeroLenght(priceData.getYgdsPrice()) && "1".equals(priceData.getYgdsPriceFlag())) {
            ygdsPriceView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(priceDetail.getYgdsPrice())));
        } else {
            ygdsPriceView.setText(" 该商品暂无易购到手价");
        }
    }

    @Override
    public void queryFailed() {
        // Clearing the flag lets the next poll tick query again.
        isQuerying = false;
    }

    @Override
    public void querySuccess(String applyState, String authType) {
        isQuerying = false;
        // A server "99" is ignored, so authState stays as it was and polling continues.
        if ("99".equals(applyState)) {
            return;
        }
        //查询结果带有authType时覆盖当前值
        if (GeneralUtils.isNotNullOrZeroLenght(authType)) {
            this.authType = authType;
        }
        // Any other state, pending "0" included, updates the dialog and schedules message 2, which
        // closes the screen only for "1" or "2".
        authState = applyState;
        priceAuthorizeDialog.setState(applyState, this.authType);
        pollHandler.sendEmptyMessageDelayed(2, 1000);
    }

    @Override
    public MSTNewApplyAuthorizePresenter createPresenter() {
        // The presenter gets this activity as its view, so its replies arrive in the callback
        // methods above.
        return new MSTNewApplyAuthorizePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Page identifier string reported to the statistics tool for this screen.
        return "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid";
    }
}
