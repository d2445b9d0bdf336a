/*
 * Shows the result page after an order is submitted, or after a payment app returns to the app
 * through a view intent. onCreate sets the layout, initView binds the list and error view, and
 * initData reads the order and pay-result extras from the intent. When a payment callback URI and
 * stored payment params are present, it overrides those values, then picks the header title and
 * asks the presenter for order info. The presenter answers through orderSubmitSuccessData or
 * loadError, which switch between the list and the error view, and a retry repeats the request
 * with the current field values. The header back action, the back key and the two buttons each
 * either return RESULT_OK to the caller, open the order list or open the cart tab, depending on
 * sourceFrom, payResultFlag and cart4Type.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.adapter.PSCOrderSuccessAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean.PSCOrderSubmitSuccessInfoData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.presenter.PSCOrderSubmitSuccessPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.view.PSCIRequestOrderSubmitSuccessView;
import com.mivaro.mobile.util.TimesUtils;

public class PSCOrderSubmitSuccessActivity extends SuningLsyBaseActivity<PSCOrderSubmitSuccessPresenter, PSCIRequestOrderSubmitSuccessView>
        implements PSCIRequestOrderSubmitSuccessView, View.OnClickListener {

    private RecyclerView orderSuccessList;
    private LinearLayoutManager layoutManager;
    private PSCOrderSuccessAdapter orderSuccessAdapter;
    private PSCCart1ErrorView errorView;
    /**
     * These three request parameters start from intent extras but may be replaced by
     * handlePayCallback before the first request is sent.
     */
    private String b2cOrderNo;
    private String cart4Type;
    private String orderItemNos;

    private String payResultFlag;//支付结果标识
    private String payResultCode;//支付状态码
    private String payResultMsg;//支付提示语

    //页面来源
    private String sourceFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart3_order_submit_success, true);
        setSatelliteMenuVisible(false);
        initView();
        // initView must run first because initData registers the retry listener on errorView and
        // needs the list to exist.
        initData();
    }

    private void initView() {
        orderSuccessList = (RecyclerView) findViewById(R.id.order_success_list);
        layoutManager = new LinearLayoutManager(this);
        orderSuccessList.setLayoutManager(layoutManager);
        orderSuccessList.setHasFixedSize(true);
        errorView = (PSCCart1ErrorView) findViewById(R.id.order_submit_error);
    }

    private void initData() {
        // Each extra is null when absent, and later checks call equals on a literal or use
        // TextUtils.equals, so missing extras simply fall into the default branches.
        sourceFrom = (String) getIntent().getSerializableExtra("source_from");
        b2cOrderNo = (String) getIntent().getSerializableExtra("b2cOrderNo");
        cart4Type = (String) getIntent().getSerializableExtra("cart4Type");
        payResultFlag = (String) getIntent().getSerializableExtra("key_pay_result_flag");
        payResultCode = (String) getIntent().getSerializableExtra("key_pay_result_code");
        payResultMsg = (String) getIntent().getSerializableExtra("key_pay_result_msg");
        orderItemNos = (String) getIntent().getSerializableExtra("key_order_item_nos");
        //支付回调进入时重新赋值
        handlePayCallback();

        // The retry reads the fields when it fires, so it uses any values that handlePayCallback
        // substituted.
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int retryCode) {
                //重新请求接口
                presenter.getOrderSuccessInfo(b2cOrderNo, cart4Type, orderItemNos);
            }
        });

        // The title is chosen by priority: a payment callback wins, then types "02" and "06", then
        // an account flag of "0" or type "03". For example, type "03" with no pay flag gets the
        // pay-success title, while type "02" gets the commit title even when the account flag is
        // "0".
        if (TextUtils.equals("1", payResultFlag)) {
            setHeaderTitle("支付结果");
        } else if ("02".equals(cart4Type) || "06".equals(cart4Type)) {
            setHeaderTitle(R.string.lsy_transaction_psc_commit_order_success);
        } else if ("0".equals(getPSCUserService().getAccountFlag()) || "03".equals(cart4Type)) {
            setHeaderTitle(R.string.lsy_transaction_psc_pay_order_success);
        }else {
            setHeaderTitle(R.string.lsy_transaction_psc_commit_order_success);
        }

        // The adapter is created before the request so that orderSubmitSuccessData has one to
        // fill.
        orderSuccessAdapter = new PSCOrderSuccessAdapter(this, this);
        presenter.getOrderSuccessInfo(b2cOrderNo, cart4Type, orderItemNos);
        errorView.setStatus(1);
    }

    /**
     * 支付回调处理
     */
    private void handlePayCallback() {
        Intent intent = getIntent();
        if (GeneralUtils.isNotNull(intent)) {
            String action = intent.getAction();
            Uri uri = intent.getData();
            // Only a view intent whose data URI uses the "lsyunionpay" scheme is treated as a
            // payment callback, and every other launch keeps the extras unchanged.
            if (TextUtils.equals(action, Intent.ACTION_VIEW) && GeneralUtils.isNotNull(uri) && TextUtils.equals("lsyunionpay", uri.getScheme())) {
                String uriStr = uri.toString();
                // The URI is decoded only when CommonUtils reports it as URL-encoded, so an
                // already-plain URI is parsed as it is.
                if (CommonUtils.verifyURLEncoding(uriStr)) {
                    uriStr = CommonUtils.urlDecode(uriStr);
                }
                if (!TextUtils.isEmpty(uriStr)) {
                    Uri url = Uri.parse(uriStr);
                    uriStr = url.toString();
                    String errCode = url.getQueryParameter("errCode");
                    String errMsg = url.getQueryParameter("errStr");
                    String errAgmStr = "支付结果 ===》 errCode = " + errCode + " ------ errMsg = " + errMsg;
                    SuningLog.d("Pay callback scheme url=" + uriStr + "\n ------------ \n" + errAgmStr);
                    // Setting the flag to "1" switches the title, the back navigation and the
                    // payment error notice on this page to their pay-result branches.
                    payResultFlag = "1";
                    payResultCode = errCode;
                    payResultMsg = errMsg;
                    // The order number, type and source come from params saved under this key. If
                    // nothing was saved, the values taken from the intent extras remain.
                    PayResultParams payResultParams = (PayResultParams) SuningSP.getInstance().getObject("APP_PAY_RESULT_PARAMS");
                    if (GeneralUtils.isNotNull(payResultParams)) {
                        b2cOrderNo = payResultParams.getB2cOrderNo();
                        payResultParams.getFxOrderNo();
                        cart4Type = payResultParams.getCart4Type();
                        sourceFrom = payResultParams.getSourceFrom();
                        payResultParams.getCart2ProductFlag();
                    }
                    // The stored params are removed after reading, whether or not they existed, so
                    // a later callback cannot pick up values from an earlier payment.
                    SuningSP.getInstance().removeSP("APP_PAY_RESULT_PARAMS");
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtil.showMessage(errMsg);
                    }
                }
            }
        }
    }

    private void applyLocalPrice(PSCOrderSubmitSuccessInfoData respBodyData) {
        respBodyData.setLocalPrice();
    }

    @Override
    public PSCOrderSubmitSuccessPresenter createPresenter() {
        return new PSCOrderSubmitSuccessPresenter(this);
    }

    /**
     * The presenter's no-data callback leaves the page as it is.
     */
    @Override
    public void noData() {

    }

    @Override
    public void orderSubmitSuccessData(PSCOrderSubmitSuccessInfoData respBodyData) {
        errorView.setStatus(1);
        orderSuccessList.setVisibility(View.VISIBLE);
        orderSuccessAdapter.setOrderSubmitSuccessInfoData(respBodyData);
        // The adapter is attached again on each success, so a retry after an error restores the
        // list.
        orderSuccessList.setAdapter(orderSuccessAdapter);
        orderSuccessList.setItemAnimator(new DefaultItemAnimator());
        applyLocalPrice(respBodyData);
        // The payment error notice appears only in callback mode when the code is not "0000". A
        // null code also triggers it, because TextUtils.equals returns false for it.
        if (TextUtils.equals("1", payResultFlag)) {
            if (!TextUtils.equals("0000", payResultCode)) {
                orderSuccessAdapter.notifyPayErrorResult(payResultMsg);
            }
        }
    }

    @Override
    public void loadError() {
        orderSuccessList.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.lsy_transaction_psc_commit_fail));
        // On failure after a payment callback, the title stays on the payment result instead of
        // the commit-failure text.
        if(TextUtils.equals("1", payResultFlag)){
            setHeaderTitle("支付结果");
        }else {
            setHeaderTitle(R.string.lsy_transaction_psc_commit_fail);
        }
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same routing as onBackKeyPressed applies: source "-1" or a payment callback
                // hands the original intent back as RESULT_OK, the order-list source reopens the
                // full order list, and anything else opens the cart tab. Every branch then
                // finishes this page.
                if ("-1".equals(sourceFrom) || TextUtils.equals("1", payResultFlag)) {
                    setResult(RESULT_OK, getIntent());
                } else if ("订单列表".equals(sourceFrom)) {
                    new SuningIntent(PSCOrderSubmitSuccessActivity.this).toOrderList(getString(R.string.lsy_transaction_mining_sales_tab_all_order));
                } else {
                    new SuningIntent(PSCOrderSubmitSuccessActivity.this).toTabShopCart();
                }
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_to_home) {
            // Taps that repeat too quickly are ignored, so the navigation is not launched twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART4_BACK_TO_HOME);
            new SuningIntent(PSCOrderSubmitSuccessActivity.this).toPSCHome(this);
            finish();
        } else if (id == R.id.back_to_order_list) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // Unlike the back key, this button ignores the payment flag and also returns a result
            // for type "07".
            if ("-1".equals(sourceFrom) || "07".equals(cart4Type)) {
                setResult(RESULT_OK, getIntent());
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART4_BACK_TO_ORDER_LIST);
                new SuningIntent(PSCOrderSubmitSuccessActivity.this).toOrderList(getString(R.string.lsy_transaction_mining_sales_tab_all_order));
            }
            finish();
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        if ("-1".equals(sourceFrom) || TextUtils.equals("1", payResultFlag)) {
            setResult(RESULT_OK, getIntent());
        } else if ("订单列表".equals(sourceFrom)) {
            new SuningIntent(PSCOrderSubmitSuccessActivity.this).toOrderList(getString(R.string.lsy_transaction_mining_sales_tab_all_order));
        } else {
            new SuningIntent(PSCOrderSubmitSuccessActivity.this).toTabShopCart();
        }
        finish();
        // Returning true marks the key as handled after this page has already finished.
        return true;
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0006_pgcate:10009_pgtitle:购物车4_lsyshopid_roleid";
    }
}
