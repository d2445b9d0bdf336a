/*
 * Activity for recording a supplementary payment or refund against an existing order, selected by
 * payWay ("0" pay, "-1" refund). onCreate reads the launch AppendPayParams in initData, then
 * builds the form in initView. The user enters merchant and transaction IDs, picks a date, a time
 * and, in pay mode only, a pay type. Commit runs two steps in order through the presenter:
 * validateBeforePay2 (pre-validation), then, from onPreValidationSuccess, validatePayment
 * (post-validation and payment). On final success the activity posts a refresh event, navigates to
 * a result page and finishes. The shared payType field decides which inputs are shown, which are
 * required and what is sent.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.MSTPayBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.ui.MSTNewPaySuccessActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTPayServiceManager;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTPayWayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.AppendPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PrePayValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy.MSTAppendPayPageProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 补单支付
 */
public class MSTAppendPayActivity extends MSTPayBaseActivity<MSTAppendPayPageProxyPresenter> implements View.OnClickListener,IMSTPayValidationContract.PayValidationView,IMSTPayTypeListContract.PayTypeListView {
    private TextView transTimeView;
    private TextView transDateView;
    private TimePickerView yearMonthDayPicker;
    private TimePickerView hoursMinsPicker;
    private EditText merchantIdInput;
    private EditText transIdInput;
    private EditText refsIdInput;
    private TextView appendPayTypeValue;
    private TextView refsOrOrderCodeView;
    private EditText bankCardInput;
    private View bankCardLayout;
    private EditText bankCardNameInput;
    private View bankCardNameLayout;
    private AppendPayParams appendPayParams;//补单支付传递参数bean
    private String payWay;//补单操作类型  0:支付   -1:退款
    private String payType;//支付方式

    /**
     * Set only in onPreValidationSuccess. When non-null, its pay code overrides the one from the
     * launch params in validatePayment.
     */
    private PrePayValidateResult.ResultDataBean preValidateResult;

    /**
     * Left-pads one-digit values for date and time text, for example 7 becomes "07" and 12 stays
     * "12".
     */
    private String padTwoDigits(int num){
        return num<10 ? "0"+num : num+"";
    }
    //////////////////////////////////////////////////////////////////////////////
    private void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // If the intent or its extras are missing, appendPayParams stays null.
                // validateBeforePay2 and validatePayment read it without a check, so the page
                // expects this extra to be present.
                appendPayParams = extras.getParcelable("toAppendPayParams");
            }
        }

        // Falls back to "0" (pay mode) when there are no params or no pay way in them.
        payWay = (appendPayParams != null && appendPayParams.getPayWay() != null) ? appendPayParams.getPayWay() : "0";
        if(appendPayParams != null){
            // payType may be null here. After this it changes only through the pay-type dialog,
            // which opens only in pay mode.
            payType = appendPayParams.getPayType();
        }
    }

    @Override
    public void onClick(View v) {
        // The date and time views open their pickers. Commit goes on to pre-validation only when
        // isInputComplete passes.
        if (v == transDateView) {
            yearMonthDayPicker.show();
        } else if (v == transTimeView) {
            hoursMinsPicker.show();
        }else if(v.getId() == R.id.btn_commit){
            if(isInputComplete()){
                validateBeforePay2();
            } else {
                ToastUtil.showMessage(getString(R.string.lsy_transaction_please_input_complete));
            }
        }else if(v.getId() == R.id.ll_append_pay_type){
            // The pay-type list is queried only in pay mode. In refund mode the row ignores
            // clicks, which matches the arrow that initView hides.
            if("0".equals(payWay)){
                mPresenter.queryPayTypeList(MSTPayServiceManager.getMachineImei(this));
            }
        }
    }

    private void initView() {
        transTimeView =  findViewById(R.id.trans_time);
        transDateView = findViewById(R.id.trans_date);

        TextView tv_pay_method_title = findViewById(R.id.tv_pay_method_title);
        TextView merchantNameView = findViewById(R.id.merchant_type);
        TextView refundPriceText = findViewById(R.id.pay_money);
        TextView tv_pay_money_title = findViewById(R.id.tv_pay_money_title);
        appendPayTypeValue = findViewById(R.id.append_pay_type_value);
        ImageView iv_pay_method_arrow = findViewById(R.id.iv_pay_method_arrow);

        refsOrOrderCodeView = findViewById(R.id.tv_refs_or_oder_code);

        View append_pay_type_item = findViewById(R.id.ll_append_pay_type);

        merchantIdInput = findViewById(R.id.et_merchant_id);
        transIdInput = findViewById(R.id.et_trans_id);
        refsIdInput = findViewById(R.id.et_refs_id);

        bankCardInput = findViewById(R.id.et_bank_card);
        bankCardNameInput = findViewById(R.id.et_bank_card_name);
        bankCardLayout = findViewById(R.id.ll_bank_card);
        bankCardNameLayout = findViewById(R.id.ll_bank_card_name);

        transTimeView.setOnClickListener(this);
        transDateView.setOnClickListener(this);
        append_pay_type_item.setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);

        // Both pickers start at the current time and write formatted text into their views on
        // selection. isInputComplete checks that text, and validatePayment joins it into the trade
        // time.
        yearMonthDayPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        yearMonthDayPicker.setCyclic(false);
        yearMonthDayPicker.setCancelable(true);
        yearMonthDayPicker.setTime(new Date());
        yearMonthDayPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar c = Calendar.getInstance(Locale.getDefault());
                c.setTime(date);
                // Calendar months are zero-based, hence the +1. For example, month index 2 is
                // shown as "03".
                String time = c.get(Calendar.YEAR) + "-" + padTwoDigits(c.get(Calendar.MONTH) + 1) + "-" + padTwoDigits(c.get(Calendar.DAY_OF_MONTH));
                transDateView.setText(time);
            }
        });

        hoursMinsPicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        hoursMinsPicker.setCyclic(false);
        hoursMinsPicker.setCancelable(true);
        hoursMinsPicker.setTime(new Date());
        hoursMinsPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar c = Calendar.getInstance(Locale.getDefault());
                c.setTime(date);
                // HOUR_OF_DAY gives 24-hour time, so 9:05 pm is shown as "21:05". validatePayment
                // later appends ":00".
                String s = padTwoDigits(c.get(Calendar.HOUR_OF_DAY)) + ":" + padTwoDigits(c.get(Calendar.MINUTE));
                transTimeView.setText(s);
            }
        });

        // A payWay other than "0" or "-1" leaves the layout's own texts in place.
        if (!TextUtils.isEmpty(payWay)) {
            if (payWay.equals("0")) {
                merchantNameView.setText(R.string.lsy_transaction_append_page_pay);
                tv_pay_money_title.setText(getString(R.string.lsy_transaction_payment_money_title));
                tv_pay_method_title.setText(getString(R.string.lsy_transaction_pay_method_name));
            } else if (payWay.equals("-1")) {
                merchantNameView.setText(R.string.lsy_transaction_append_page_refund);
                tv_pay_money_title.setText(getString(R.string.lsy_transaction_refund_money_title_1));
                tv_pay_method_title.setText(getString(R.string.lsy_transaction_refund_method_name));
            }
        }
        //商户号进入页面自动带入
        String merchantNo = MSTCommonUtil.getMerchantNo();
        // When a merchant number is known it is filled in and locked. Otherwise the user must type
        // one.
        if (!TextUtils.isEmpty(merchantNo)) {
            merchantIdInput.setText(merchantNo);
            merchantIdInput.setEnabled(false);
        }

        if (appendPayParams != null) {
            // The amount from the launch params is shown with two decimals, the same formatting
            // validatePayment sends.
            refundPriceText.setText(getString(R.string.lsy_transaction_refund_money, MSTCommonUtil.getTwoDecimal(appendPayParams.getPayMoney())));
        }
        //退款时，类型名称前的右箭头 隐藏
        if("-1".equals(payWay)){
            iv_pay_method_arrow.setVisibility(View.GONE);
        }
        // Applies the initial payType from the launch params to labels and bank-card rows.
        refreshPayTypeViews();
    }

    private void refreshPayTypeViews(){
        // Types "2" and "5" use order-ID wording and hide the bank-card rows. Type "4" uses
        // reference wording and shows the bank rows only in pay mode. Any other value leaves the
        // label and visibility as they were.
        if("2".equals(payType) || "5".equals(payType) ){
            if("0".equals(payWay)){
                refsOrOrderCodeView.setText(getString(R.string.lsy_transaction_pay_order_id));
            }else if("-1".equals(payWay)){
                refsOrOrderCodeView.setText(getString(R.string.lsy_transaction_refund_order_id));
            }
            bankCardLayout.setVisibility(View.GONE);
            bankCardNameLayout.setVisibility(View.GONE);
        }else if("4".equals(payType)){
            refsOrOrderCodeView.setText(getString(R.string.lsy_transaction_refs_id));
            if("0".equals(payWay)){
                bankCardLayout.setVisibility(View.VISIBLE);
                bankCardNameLayout.setVisibility(View.VISIBLE);
            }else{
                bankCardLayout.setVisibility(View.GONE);
                bankCardNameLayout.setVisibility(View.GONE);
            }
        }

        // An empty payType keeps the row's existing text, which isInputComplete compares against
        // the "please choose" string.
        if (!TextUtils.isEmpty(payType)) {
            appendPayTypeValue.setText(MSTPayUtils.getReadablePayType(this, payType));
        }
    }

    private boolean isInputComplete(){
        String merchantId = merchantIdInput.getText().toString();
        String refsOrOderId = refsIdInput.getText().toString();
        String transId = transIdInput.getText().toString();
        // Every base field is required, and the pay-type row must not still show the placeholder
        // text.
        if( TextUtils.isEmpty(merchantId)
                || TextUtils.isEmpty(refsOrOderId)
                || TextUtils.isEmpty(transId)
                || TextUtils.isEmpty(transTimeView.getText())
                || TextUtils.isEmpty(transDateView.getText())
                || TextUtils.isEmpty(appendPayTypeValue.getText())
                || appendPayTypeValue.getText().equals(getString(R.string.lsy_transaction_please_choice))){
            return false;
        }else if("4".equals(payType) && "0".equals(payWay)){
            if(TextUtils.isEmpty(bankCardInput.getText().toString())
                    || TextUtils.isEmpty(bankCardNameInput.getText().toString()) ){
                return false;
            }
        }
        return true;
    }
    //数据验证 --- 补单前先从前置去校验，成功后再调后置支付（退款）
    private void validateBeforePay2() {
        // First step, using the device IMEI, the current user's customer number, the order code
        // and the chosen pay type. The presenter answers through onPreValidationSuccess or
        // onPreValidationFail.
        PrePayValidateParams params = new PrePayValidateParams();
        params.setPosCode(MSTPayServiceManager.getMachineImei(this))
                .setCreateCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .setOrderCode(appendPayParams.getOrderCode())
                .setPayType(payType);
        mPresenter.validateBeforePay(params);
    }

    //补单支付（退款）
    private void validatePayment() {
        // Second step, reached after pre-validation succeeds or when the user retries after a
        // post-validation failure.
        if (mPresenter != null) {
            PaymentValidateParams params = new PaymentValidateParams();

            String custNo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
            String paidMoney = MSTCommonUtil.getTwoDecimal(appendPayParams.getPayMoney());
            // Joins the two picker texts into a "yyyy-MM-dd HH:mm:ss" string, for example a date
            // text + " " + "09:05" + ":00".
            String tradeDate = transDateView.getText().toString() + " " + transTimeView.getText().toString() + ":00";
            String mrchNo = merchantIdInput.getText().toString();

            // Prefers the pay code returned by pre-validation and otherwise uses the one from the
            // launch params.
            String payCode = preValidateResult != null ? preValidateResult.getPayCode() : appendPayParams.getPayCode();
            String storeCode = appendPayParams.getShopCode();
            // Falls back to the current store ID when the launch params carry no shop code.
            if(TextUtils.isEmpty(storeCode)) {
                storeCode = MSTCommonUtil.getStoreID();
            }
            String rrn = transIdInput.getText().toString();

            PaymentValidateParams.PayInfoBean payInfo = new PaymentValidateParams.PayInfoBean();
            // The refs input is sent as the pay order code and the transaction ID input as the
            // reference number. payFrom and payState are fixed at "1".
            payInfo.setCashierCode(custNo).setPayAmount(paidMoney).setPayFrom("1") .setPayOrderCode(refsIdInput.getText().toString())
                    .setPayState("1") .setPayTime(tradeDate) .setPayWay(payWay).setMrchNo(mrchNo)
                    .setRefNo(rrn).setPosCode(MSTPayServiceManager.getMachineImei(this))
                    .setPayCode(payCode).setPayType(payType);
            // Bank fields are read whenever the type is "4", including refund mode, where their
            // rows are hidden.
            if("4".equals(payType)){
                payInfo.setBankCard(bankCardInput.getText().toString())
                        .setBankName(bankCardNameInput.getText().toString());
            }
            // The payment is always sent as a one-element list.
            List<PaymentValidateParams.PayInfoBean> payList = new ArrayList<>();
            payList.add(payInfo);

            params.setCreateCode(custNo).setOrderCode(appendPayParams.getOrderCode()).setPaidAmount(paidMoney)
                    .setStoreCode(storeCode).setPayInfo(payList);
            mPresenter.validateAfterPay(params);
        }
    }

    @Override
    public void onPreValidationFail(int errorCode, String errorMessage) {
        SuningLog.i(TAG,"onPreValidationFail: " + errorMessage);
        // Any payWay other than "0" gets the refund failure wording.
        String errorText = "0".equals(payWay) ? getString(R.string.lsy_transaction_pay_fail)
                : getString(R.string.lsy_transaction_refund_fail);
        MSTPayUtils.showPayErrorDialogToast(this, errorText);
    }

    @Override
    public void getAvaiablePayTypeList(List<MobilePayType.PayType> payTypeList) {
        //合并返回结果
        List<MSTPayWayBean> list = MSTPayServiceManager.mergeWithServerPayTypeList(payTypeList,this,false,false);
        MSTCommonUtil.showChoosePayWayDialog(this, new MSTCommonUtil.IPayWayListener() {
            @Override
            public void onPayWaySelected(int itemPosition) {
                payType = list.get(itemPosition).getPayWayCode();
                refreshPayTypeViews();
            }
            @Override
            public void onDialogClosed() {

            }
        }, payTypeList,false);
    }

    @Override
    public void getPayListError(int errorCode, String errorMessage) {
        ToastUtil.showMessage(getString(R.string.lsy_transaction_get_pay_type_list_fail));
        SuningLog.e(TAG,"getPayListError: " + errorMessage);
    }

    @Override
    public void onPreValidationSuccess(PrePayValidateResult.ResultDataBean resultData) {
        SuningLog.e(TAG,"onPreValidationSuccess: "  + resultData);
        // Stored before calling validatePayment so its pay code is used, and later retries reuse
        // it without rerunning pre-validation.
        preValidateResult = resultData;
        validatePayment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAftValidationFail(int errorCode, String errorMessage) {
        String type;
        String failText;
        // The type label and failure text depend on payWay. Retry calls validatePayment directly,
        // skipping pre-validation.
        if("0".equals(payWay)){
            failText = getString(R.string.lsy_transaction_pay_abnormal);
            type = "支付";
        }else{
            failText = getString(R.string.lsy_transaction_refund_abnormal);
            type = "退款";
        }
        MSTPayUtils.handleServerPayError(this, type, errorCode, failText, new MSTPayUtils.RetryDialogCallback() {
            @Override
            public void onRetry() {
                validatePayment();
            }
            @Override
            public void onCancel() {

            }
        });
    }
    //后置验证和支付成功
    @Override
    public void onAftValidationSuccess(PaymentValidateResult.ResultDataBean data) {
        // Pay mode posts refresh event 1114 and opens the success page with the result and store
        // name. Refund mode posts 1115 and opens the refund success screen for the order code. The
        // activity finishes in every case, including other payWay values, which post no event.
        if("0".equals(payWay)){
            EventBusProvider.postEvent(new PosOrderRefreshEvent(1114));
            ToastUtil.showMessage(getString(R.string.lsy_transaction_pay_success));
            //跳转支付成功页面
            Intent payResultIntent = new Intent(this, MSTNewPaySuccessActivity.class);
            payResultIntent.putExtra("pay_result", data);
            payResultIntent.putExtra("store_name",MSTCommonUtil.getCurrentStoreInfo().getStoreName());
            startActivity(payResultIntent);
        }else if("-1".equals(payWay)){
            EventBusProvider.postEvent(new PosOrderRefreshEvent(1115));
            ToastUtil.showMessage(getString(R.string.lsy_transaction_refund_success));
            SuningIntent suningIntent = new SuningIntent(this);
            suningIntent.toReturnMoneySuccess(data.getOrderCode());
        }
        finish();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean basicDataBean) {

    }

    /////////////////////////////////////////////////////////////////////////////////
    @Override
    protected MSTAppendPayPageProxyPresenter onCreatePresenter() {
        // Passes this activity for each of the three constructor arguments. The activity
        // implements both view contracts the presenter calls back.
        return new MSTAppendPayPageProxyPresenter(this,this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_mst_append_pay_activity,true);
        setHeaderBackgroundColor(getResources().getColor(R.color.pub_color_545266));
        setStatusBarColor(R.color.pub_color_545266);
        setHeaderTitleTextColor(getResources().getColor(R.color.white));
        setHeaderBackActionImageResource(R.mipmap.lsy_transaction_header_back);
        // initData must run before setHeaderTitle and initView, because both read payWay, and
        // initView also reads appendPayParams.
        initData();
        setHeaderTitle( "0".equals(payWay) ? R.string.lsy_transaction_otherpay : R.string.lsy_transaction_append_refund_info);
        setSatelliteMenuVisible(false);
        initView();
        initBar(true);
    }
}
