/*
 * Shows a pre-recharge order, with the merge id and amount taken from the intent's IntentPayParam.
 * It lets the user pay by scanning a code and then switches to a success view. Tapping the
 * merge-pay item opens a scanner with request code 153, and the returned auth code goes to
 * PayUtils.applySundryPay together with mHandler. Messages on mHandler refresh the order view,
 * confirm the payment through effectSundryPay or show success, which also asks for receipt data to
 * print. preRechargePayEffect, set on success, changes what the exit dialog does.
 */
package com.mivaro.payment.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.fragment.PaySuccessFragment;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.PayItemView;
import com.mivaro.payment.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 预充值支付界面，通过扫码合并支付完成付款后显示支付结果
 * </pre>
 */

public class PreRechargePayActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlPaySuccess;
    private RelativeLayout rlShouldPay;
    private RelativeLayout rlReceivedPay;
    private LinearLayout llPay;
    private TopbarView topbarView;
    private TextView receivedAmount;
    private TextView orderNo;
    private TextView shouldPayMoney;
    private PayItemView payItemView;
    private PayType payType;
    private PayItem payItem;

    private String posMergeId;// 多平台一层id
    private String memInCardNo;// 储值卡号
    private String realPayAmount;// 充值金额
    private IntentPayParam intentPayParam;
    /**
     * Becomes true only in showPaySuccess; until then the exit dialog may simply finish a flow
     * flagged as pre-recharge back.
     */
    private boolean preRechargePayEffect = false;
    private CommonDialog backDialog;
    private boolean fromPos;
    private String storeCode;
    /**
     * Rebuilt by PayUtils.setMergePayList on each showMergePay call and then read by
     * showScanMergePay to decide whether the pay row shows.
     */
    private final List<String> mergePayList = new ArrayList<>();

    /**
     * Handles the message codes below from the PayUtils calls that are given this handler. Built
     * without an explicit Looper, it uses the looper of the thread that creates the activity.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            if (mHandler == null) {
                return;
            }

            switch (msg.what) {
                // Redraws the unpaid order view and checks the merge-pay row again.
                case 978:
                    showOrderInfo();
                    showMergePay();
                    break;
                case 977:
                    showPaySuccess();
                    break;
                case 976:
                    // The type is "30" when the intent's from extra is SalesHotActivity and "22"
                    // otherwise, sent with the card number and merge id.
                    PayUtils.getInstance().effectSundryPay(PreRechargePayActivity.this, mHandler, getIntent().getStringExtra("from").equals("SalesHotActivity") ? "30" : "22", memInCardNo, posMergeId);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Asks for exit confirmation; cancel only dismisses the dialog.
     */
    private void backUI() {
        backDialog = new CommonDialog(this, getResources().getString(R.string.payment_sure_exit), getString(R.string.payment_sure_exit),
                getResources().getString(R.string.cancel), getResources().getString(R.string.sure));

        backDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                backDialog.dismiss();
            }
        });
        backDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Before payment succeeds, a flow flagged as pre-recharge back just closes this
                // screen; after success, or without the flag, the activity stack is unwound.
                if (intentPayParam != null && intentPayParam.isPreRechargeBack() && !preRechargePayEffect) {
                    finish();
                    return;
                } else {
                    // In this mode every activity except LsyHomeActivity, looked up by name, is
                    // popped; if the lookup throws, the error is ignored and nothing is popped.
                    if (ParamUtil.isLsyHhrModel(PreRechargePayActivity.this)) {
                        try {
                            ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.LsyHomeActivity"));
                        } catch (Exception ignored) {
                        }
                        return;
                    }
                    // isXszh keeps the home activity; otherwise all POS activities are popped.
                    if (intentPayParam.isXszh) {
                        PayUtils.getInstance().popAllExceptHomeActivity(PreRechargePayActivity.this);
                    } else {
                        PayUtils.getInstance().popPosAllActivity();
                    }
                }
            }
        });
        backDialog.show();
    }

    private void showMergePay() {
        // The list is filled before showScanMergePay reads it.
        PayUtils.getInstance().setMergePayList(mHelper, false, mergePayList);
        if (PayUtils.getInstance().showScanMergePay(true, false, false, mergePayList)) {
            llPay.setVisibility(View.VISIBLE);
        } else {
            llPay.setVisibility(View.GONE);
        }
    }

    private void showOrderInfo() {
        orderNo.setText(StringUtil.nullToString(posMergeId));
        receivedAmount.setText(StringUtil.getDecimalMoney(realPayAmount, this));
        shouldPayMoney.setText(StringUtil.getDecimalMoney(realPayAmount, this));
        // Puts the screen in its unpaid state: only the amount-due row shows, and the received and
        // success areas are hidden. Both amount views show realPayAmount formatted by
        // StringUtil.getDecimalMoney.
        if (rlPaySuccess.getVisibility() != View.GONE) {
            rlPaySuccess.setVisibility(View.GONE);
        }
        if (rlShouldPay.getVisibility() != View.VISIBLE) {
            rlShouldPay.setVisibility(View.VISIBLE);
        }
        if (rlReceivedPay.getVisibility() != View.GONE) {
            rlReceivedPay.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payment_activity_pre_recharge_pay;
    }

    /**
     * These BaseActivity hooks are empty and the presenter is null; setup happens in onCreate
     * through initViews and initData.
     */
    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    protected void initData() {
        storeCode = ParamUtil.getStoreCode(this);
        // A Common.FROM value of 1 puts a back arrow at the top left; any other value shows a
        // close label.
        fromPos = Common.FROM(getApplicationContext()) == 1 ? true : false;
        if (fromPos) {
            topbarView.setTopLeftImage(R.mipmap.common_navbar_ico_back);
        } else {
            topbarView.setTopLeftTv(getString(R.string.shop_close));
        }
        topbarView.setRightLayoutGone();
        intentPayParam = getIntent().getParcelableExtra(Common.INTENT_PAY_PARAM);
        // A missing IntentPayParam leaves the id, card number and amount as empty strings rather
        // than null.
        posMergeId = intentPayParam == null ? "" : intentPayParam.getPosMergeId();
        memInCardNo = intentPayParam == null ? "" : intentPayParam.getMemInCardNo();
        realPayAmount = intentPayParam == null ? "" : intentPayParam.getRealPayAmount();
        showMergePay();
        showOrderInfo();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 153 is the request code onClick gives the scanner; the auth code is submitted
                // only when the merge-pay item started the scan.
                case 153:
                    authCode = data.getStringExtra("code");
                    if (PayType.SCAN_MERGE_PAY == payType) {
                        PayUtils.getInstance().applySundryPay(this, mHandler, memInCardNo, posMergeId, authCode, realPayAmount, payItem);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    protected void initViews() {
        topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        topbarView.setViewByData(getString(R.string.shop_order_pay), this);
        rlPaySuccess = (RelativeLayout) findViewById(R.id.rl_pay_success);
        orderNo = (TextView) findViewById(R.id.order_no);
        rlShouldPay = (RelativeLayout) findViewById(R.id.rl_should_pay);
        shouldPayMoney = (TextView) findViewById(R.id.tv_should_pay_money);
        rlReceivedPay = (RelativeLayout) findViewById(R.id.rl_received_pay);
        receivedAmount = (TextView) findViewById(R.id.received_amount);
        llPay = (LinearLayout) findViewById(R.id.ll_pay);
        payItemView = (PayItemView) findViewById(R.id.piv_merge_pay);
        // Only the merge-pay item is wired here; the top bar gets this activity through
        // setViewByData.
        payItemView.setOnClickListener(this);

    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // The top bar's left layout opens the exit dialog.
        if (id == R.id.top_bar_left_layout) {
            backUI();
        } else if (id == R.id.piv_merge_pay) {
            PayType itemNode;
            // The chosen type is stored so onActivityResult can tell the scan was for merge pay.
            payType = itemNode = PayType.SCAN_MERGE_PAY;
            payItem = new PayItem();
            payItem.setPayType(itemNode);
            PayUtils.getInstance().goScanActivity(this, 153, payItem);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run before initData, which sets text and visibility on the views it looks
        // up.
        initPlugin();
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        if (backDialog != null) {
            backDialog.dismiss();
            backDialog = null;
        }
        super.onDestroy();
    }

    public void showPaySuccess() {
        try {
            // Set first, so the exit dialog stops treating the flow as cancellable even if a later
            // step throws.
            preRechargePayEffect = true;
            llPay.setVisibility(View.GONE);
            topbarView.setViewByData(getString(R.string.payment_success), this);
            rlShouldPay.setVisibility(View.GONE);
            rlReceivedPay.setVisibility(View.VISIBLE);
            rlPaySuccess.setVisibility(View.VISIBLE);
            PaySuccessFragment fragment = PaySuccessFragment.newInstance(null);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // The success fragment takes over the rl_qr_code container.
            ft.replace(R.id.rl_qr_code, fragment);
            ft.commit();
            // Requests receipt data for the card and merge id for printing. Any exception in this
            // method is only logged, and the screen stays as far as it got.
            NetPrinterUtil.getInstance().getPayNewReceiptInfo(this, memInCardNo, posMergeId);// 打印接口
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
