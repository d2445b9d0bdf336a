/*
 * Password-free loan payment page that shows the final amount and which password-free mode is on.
 * Tapping the bottom button first queries the unfreeze status behind a progress view.
 * UnFreezeObserver then calls commitPay, shows an unfreeze dialog, or sends the failure to
 * onErrorResponse. commitPay locks the button, title bar and back key, then sends an empty pwd
 * through prepareParam and sendLoanPayRequest. onErrorResponse or onResume unlock the page again.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.UnfreezeResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay.CashierLoanResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkLoanNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayHandlerFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierNewPayErrorHandler;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayLoadingButton;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

/**
 * 功能:贷款免密支付界面
 */
public class LoanPayFragment extends NewPayHandlerFragment {
    private SheetPayLoadingButton bottomButton;
    private TextView payMoneyTv, payPwdTv;
    private SheetPayTitleBar payTitleBar;
    private boolean isBackAble = true;
    private CashierLoanResponseInfoBean cashierPrepaResponseInfoBean;
    private View rootView;
    /**
     * Final pay amount parsed in showPay; it is turned back into a string for
     * StringUtil.fenToYuan.
     */
    private long payMoney;
    /**
     * Format string for the amount label, read once in onCreate and filled in by showPay.
     */
    private String orignalMoneyFormat;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showPay runs here, after onCreateView has looked up payMoneyTv, because it writes into
        // that view.
        showPay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orignalMoneyFormat = ResUtil.getString(R.string.paysdk_pay_orignal_money);
        if (getArguments() != null) {
            cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierBean");
        }
        loanPayNetDataHelperBuilder = new SdkLoanNetHelper();
        loanPaymentObserver = new LoanPaymentObserver();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_credit_main_fragment, null);
        interceptViewClickListener(rootView);
        initView();
        return rootView;
    }

    /**
     * 处理支付逻辑
     */
    private void commitPay() {
        if (!FunctionUtils.isNetConnect()) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_net_noconnection));
            return;
        }
        // The button goes to loading status 1 and the page is locked before the request, so a
        // second tap cannot submit twice.
        bottomButton.setSdkLoadingStatus(1);
        unAbleAiew();
        // The password is set to empty because this page pays without one.
        pwd = "";
        prepareParam(cashierPrepaResponseInfoBean);
        sendLoanPayRequest();
    }


    private void initView() {
        bottomButton = (SheetPayLoadingButton) getView(rootView, R.id.sheet_pay_main_btn);
        payMoneyTv = (TextView) getView(rootView, R.id.sheet_pay_main_money_tv);
        payTitleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_main_titlebar);
        payPwdTv = (TextView) getView(rootView, R.id.sheet_pay_pwdtip_tv);
        // A simple-pass value of "3" selects the face-to-face password-free notice; any other
        // value, null included, shows the small-amount notice.
        if ("3".equals(cashierPrepaResponseInfoBean.getSimplePass())) {
            payPwdTv.setText("您已开通当面付免密功能");
        } else {
            payPwdTv.setText("您已开通小额免密功能");
        }
        payPwdTv.setVisibility(View.VISIBLE);
        payTitleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int i) {
                // Only index 0 is handled, and it aborts the SDK.
                if (i == 0) {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }
            }
        });
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress view shown here is dismissed in UnFreezeObserver.onUpdate, but only
                // while the fragment is still alive.
                ProgressView.getInstance().showProgressView(getActivity(), "");
                checkUnfreezeStatus(getSendLoanPayRequest(), new UnFreezeObserver());
            }
        });
        enableView();
    }


    @Override
    protected void onErrorResponse(String errorCode, String errorMsg) {
        super.onErrorResponse(errorCode, errorMsg);
        // Unlike the password page, the error handler runs before enableView here; an empty code
        // skips it, so the page is only unlocked.
        if (!errorCode.equals("")) {
            handlerError(errorCode, errorMsg);
        }
        enableView();
    }


    private void handlerError(String errorCode, String errorMsg) {
        CashierNewPayErrorHandler helper = new CashierNewPayErrorHandler(this, baseSheetActivity, cashierPrepaResponseInfoBean);
        helper.handleWillPayError(errorCode, errorMsg, ifaaMessage);
    }


    private void showPay() {
        // Long.parseLong throws NumberFormatException for a null or non-numeric amount; a value
        // such as "1250" becomes 1250 and then the string "1250" again for fenToYuan.
        payMoney = Long.parseLong(cashierPrepaResponseInfoBean.getOrderInfo().getFinalPayAmount());
        payMoneyTv.setText(String.format(orignalMoneyFormat, StringUtil.fenToYuan(payMoney + "")));
    }

    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume unlocks the title bar, button and back key, so the page is usable again
        // after leaving and returning.
        enableView();
    }

    /**
     * 当流程跳出本页时界面需要把按钮等控件复原
     */
    private void enableView() {
        payTitleBar.setTitleBarClickStatus(true);
        bottomButton.setClickable(true);
        isBackAble = true;
    }


    /**
     * 提交支付时界面禁用相关按钮，避免重复点击
     */
    private void unAbleAiew() {
        isBackAble = false;
        bottomButton.setClickable(false);
        payTitleBar.setTitleBarClickStatus(false);
    }

    /**
     * 解冻状态查询结果返回监听
     */
    public class UnFreezeObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean cashierBean) {
            // A result that arrives after the fragment is destroyed is dropped before it touches
            // the progress view or the UI.
            if (ActivityUtil.isFragmentDestory(baseSheetActivity, LoanPayFragment.this)) {
                return;
            }
            ProgressView.getInstance().dismissProgress();
            // A null bean, or one carrying an error, is reported with an empty code, which skips
            // the error handler and only unlocks the page.
            if (cashierBean == null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            if (cashierBean.getError() != null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            // Only the "0000" branch below reads this cast response data.
            UnfreezeResponseInfoBean unfreeze = (UnfreezeResponseInfoBean) cashierBean.getResponseData();
            if ("0000".equals(cashierBean.getResponseCode())) {
                // Payment goes ahead directly when the unfreeze info is missing or its URL or
                // message is empty; the dialog is shown only when both are present.
                if (unfreeze.getUnfreezeInfo() == null || TextUtils.isEmpty(unfreeze.getUnfreezeInfo().getUnfreezeUrl()) || TextUtils.isEmpty(unfreeze.getUnfreezeInfo().getUnfreezeMsg())) {//不需要弹解冻弹窗
                    commitPay();
                    return;
                } else {//需要弹出解冻弹窗
                    showUnfreezeDialog(unfreeze.getUnfreezeInfo());
                }
            } else {
                // Any code other than "0000" is passed on with its message, so a non-empty code
                // reaches CashierNewPayErrorHandler.
                String errorCode = cashierBean.getResponseCode();
                String errorMsg = cashierBean.getResponseMsg();
                onErrorResponse(errorCode, errorMsg);
            }
        }
    }


}
