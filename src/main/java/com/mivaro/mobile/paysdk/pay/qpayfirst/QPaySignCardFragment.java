package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.banner.BannerPager;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.qpayfirst.adapter.QPayBannerAdapter;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.BankSignInfo;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CardBinCheck;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CashierSendSms;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.PayModeBean;
import com.mivaro.mobile.paysdk.pay.qpayfirst.net.QPayNetHelper;

/**
 * 签约银行卡。参数不带 "cardBinCheck" 时先输入卡号并做卡bin校验，校验通过后以新页面（同一个类）填写
 * 银行要求的签约要素；带 "cardBinCheck" 时直接填写要素。要素提交后发送签约短信，进入短信验证页。
 * 所有要素写入同一个参数 Bundle，作为短信页的参数。
 */
public class QPaySignCardFragment extends BaseFragment {

    private Bundle mBundle;
    private CashierResponseInfoBean mCashierBean;
    private CardBinCheck mCardBinCheck;
    private long payMoney;
    private boolean isFrontCashier;
    private QPayNetHelper mNetHelper;

    private View rootView;
    private Button nextButton;
    private EditText cardNumEdit;
    private EditText nameEdit;
    private EditText certNoEdit;
    private EditText phoneEdit;
    private EditText cvvEdit;
    private EditText dateEdit;
    private NewPaySafeKeyboardPopWindow keyboard;

    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            nextButton.setEnabled(mCardBinCheck == null ? getCardNum().length() >= 12 : isInfoComplete());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        mCashierBean = mBundle.getParcelable("cashierBean");
        mCardBinCheck = mBundle.getParcelable("cardBinCheck");
        isFrontCashier = getActivity().getIntent().getBooleanExtra("isFrontCashier", false);
        // The first add-card entry carries only the cashier bean, so the order values that the
        // later requests and the SMS page read are taken from its order info.
        if (!mBundle.containsKey("payMoney") && !TextUtils.isEmpty(mCashierBean.getOrderInfo().getFinalPayAmount())) {
            mBundle.putLong("payMoney", Long.parseLong(mCashierBean.getOrderInfo().getFinalPayAmount()));
        }
        if (TextUtils.isEmpty(mBundle.getString("payOrderId"))) {
            mBundle.putString("payOrderId", mCashierBean.getOrderInfo().getPayOrderId());
        }
        if (mBundle.getStringArray("merchantOrderIds") == null) {
            mBundle.putStringArray("merchantOrderIds", mCashierBean.getOrderInfo().getMerchantOrderIds());
        }
        if (TextUtils.isEmpty(mBundle.getString("orderType"))) {
            mBundle.putString("orderType", mCashierBean.getOrderInfo().getOrderType());
        }
        payMoney = mBundle.getLong("payMoney");
        mNetHelper = new QPayNetHelper();
        mNetHelper.setCardBinCheck(new CardBinCheckObserver());
        mNetHelper.setQuickPayPaymentSms(new SignSmsObserver());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk_fragment_sign_card, container, false);
        interceptViewClickListener(rootView);
        nextButton = (Button) rootView.findViewById(R.id.sign_card_next);
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboard != null) {
                    keyboard.dismiss();
                }
                if (mCardBinCheck == null) {
                    sendCardBinCheck();
                } else {
                    sendSignSms();
                }
            }
        });
        if (mCardBinCheck == null) {
            initCardNumView();
        } else {
            initCardInfoView();
        }
        setQpaySingCardFragmentTitle();
        return rootView;
    }

    /**
     * The SMS page sets its own title; it calls this when it closes.
     */
    public void setQpaySingCardFragmentTitle() {
        setHeadTitle(mCardBinCheck == null ? "添加银行卡" : "填写银行卡信息");
    }

    private void initCardNumView() {
        ((LinearLayout) rootView.findViewById(R.id.sign_card_info_layout)).setVisibility(View.GONE);
        ((LinearLayout) rootView.findViewById(R.id.sign_card_number_layout)).setVisibility(View.VISIBLE);
        cardNumEdit = (EditText) rootView.findViewById(R.id.sign_card_number_edit);
        if (!TextUtils.isEmpty(mCashierBean.getInputTips())) {
            cardNumEdit.setHint(mCashierBean.getInputTips());
        }
        ImageView deleteView = (ImageView) rootView.findViewById(R.id.sign_card_number_delete);
        // 23 leaves room for 19 digits in groups of four.
        EditTextUtils.editTextCard(cardNumEdit, deleteView, 23);
        cardNumEdit.addTextChangedListener(inputWatcher);
        keyboard = new NewPaySafeKeyboardPopWindow(getActivity(), cardNumEdit, 4);
        setOptionalText((TextView) rootView.findViewById(R.id.sign_card_id_info), mCashierBean.getNoCardIdInfo());
        setOptionalText((TextView) rootView.findViewById(R.id.sign_card_tips_label), mCashierBean.getAddCardTipsLabel());
        TextView bankLink = (TextView) rootView.findViewById(R.id.sign_card_bank_link);
        bankLink.setText(TextUtils.isEmpty(mCashierBean.getNoCardBankInfo()) ? "查看支持银行" : mCashierBean.getNoCardBankInfo());
        bankLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BankListActivity.class);
                intent.putExtra("payOrderId", mBundle.getString("payOrderId"));
                startActivity(intent);
            }
        });
        BannerPager bannerPager = (BannerPager) rootView.findViewById(R.id.sign_card_banner);
        if (mCashierBean.getBannerInfo() == null || mCashierBean.getBannerInfo().isEmpty()) {
            bannerPager.setVisibility(View.GONE);
        } else {
            QPayBannerAdapter bannerAdapter = new QPayBannerAdapter(getActivity());
            bannerAdapter.setNewDatas(mCashierBean.getBannerInfo());
            bannerAdapter.setBannerAdapterCallback(new QPayBannerAdapter.BannerAdapterCallback() {
                @Override
                public void onUpdate(KernelConfig.SDKResult appSignResult, String bankCardId) {
                    // A card signed through the banner page is paid with from the cashier again.
                    if (appSignResult == KernelConfig.SDKResult.SUCCESS) {
                        if (isFrontCashier) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ADD_CARD_SUCCESS);
                        } else {
                            SDKUtils.reCommonPayNoStatistic(getActivity());
                        }
                    }
                }
            });
            bannerPager.setVisibility(View.VISIBLE);
            bannerPager.setBannerAdapter(bannerAdapter);
        }
    }

    private void setOptionalText(TextView textView, String text) {
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Shows one row per element the bank asks for. An element with a default value (e.g. the
     * account holder's masked name) is shown read-only and left to the server.
     */
    private void initCardInfoView() {
        ((LinearLayout) rootView.findViewById(R.id.sign_card_number_layout)).setVisibility(View.GONE);
        ((LinearLayout) rootView.findViewById(R.id.sign_card_info_layout)).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.sign_card_bank_name)).setText(
                StringUtil.getBundleString(mBundle, "cardNum", "") + " " + mCardBinCheck.getBankName()
                        + " " + (mCardBinCheck.getCardType() == null ? "" : mCardBinCheck.getCardType()));
        nameEdit = initElementRow((LinearLayout) rootView.findViewById(R.id.sign_card_name_layout),
                (EditText) rootView.findViewById(R.id.sign_card_name_edit), "cardHolderName");
        certNoEdit = initElementRow((LinearLayout) rootView.findViewById(R.id.sign_card_certno_layout),
                (EditText) rootView.findViewById(R.id.sign_card_certno_edit), "certNo");
        phoneEdit = initElementRow((LinearLayout) rootView.findViewById(R.id.sign_card_phone_layout),
                (EditText) rootView.findViewById(R.id.sign_card_phone_edit), "cellPhone");
        cvvEdit = initElementRow((LinearLayout) rootView.findViewById(R.id.sign_card_cvv_layout),
                (EditText) rootView.findViewById(R.id.sign_card_cvv_edit), "cvv");
        dateEdit = initElementRow((LinearLayout) rootView.findViewById(R.id.sign_card_date_layout),
                (EditText) rootView.findViewById(R.id.sign_card_date_edit), "expDate");
        if (phoneEdit != null) {
            keyboard = new NewPaySafeKeyboardPopWindow(getActivity(), phoneEdit, 4);
        }
        nextButton.setEnabled(isInfoComplete());
    }

    /**
     * Returns the edit text when the element must be typed, or null when it is not asked for or
     * has a default value.
     */
    private EditText initElementRow(LinearLayout row, EditText editText, String elementKey) {
        BankSignInfo element = null;
        if (mCardBinCheck.getBankPropertyInfoList() != null) {
            for (BankSignInfo info : mCardBinCheck.getBankPropertyInfoList()) {
                if (elementKey.equals(info.getElementKey())) {
                    element = info;
                }
            }
        }
        if (element == null) {
            row.setVisibility(View.GONE);
            return null;
        }
        row.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(element.getDefultVale())) {
            editText.setText(element.getDefultVale());
            editText.setEnabled(false);
            return null;
        }
        editText.addTextChangedListener(inputWatcher);
        return editText;
    }

    private String getText(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim().replace(" ", "");
    }

    private String getCardNum() {
        return getText(cardNumEdit);
    }

    private boolean isInfoComplete() {
        return (nameEdit == null || !TextUtils.isEmpty(getText(nameEdit)))
                && (certNoEdit == null || !TextUtils.isEmpty(getText(certNoEdit)))
                && (phoneEdit == null || getText(phoneEdit).length() == 11)
                && (cvvEdit == null || getText(cvvEdit).length() == 3)
                && (dateEdit == null || getText(dateEdit).length() == 4);
    }

    private void sendCardBinCheck() {
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        Bundle args = new Bundle();
        args.putString("cardNo", getCardNum());
        args.putString("payOrderId", mBundle.getString("payOrderId"));
        args.putStringArray("merchantOrderIds", mBundle.getStringArray("merchantOrderIds"));
        args.putString("orderType", mBundle.getString("orderType"));
        args.putString("totalFee", payMoney + "");
        mNetHelper.sendCardBinCheckRequest(args);
    }

    private class CardBinCheckObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean bean) {
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QPaySignCardFragment.this) || bean == null || bean.getError() != null) {
                return;
            }
            if ("0000".equals(bean.getResponseCode()) && bean.getResponseData() instanceof CardBinCheck) {
                // The element page is a new instance on the back stack, so back returns here to
                // change the card number.
                Bundle args = new Bundle(mBundle);
                args.putParcelable("cardBinCheck", (CardBinCheck) bean.getResponseData());
                args.putString("cardNum", getCardNum());
                QPaySignCardFragment infoFragment = new QPaySignCardFragment();
                infoFragment.setArguments(args);
                ((BaseActivity) getActivity()).replaceFragment(infoFragment, QPaySignCardFragment.class.getSimpleName(), true);
            } else {
                showError(bean);
            }
        }
    }

    private void showError(CashierBean bean) {
        if (!TextUtils.isEmpty(bean.getErrorHelpLink())) {
            FunctionUtils.showHelpDialog(getActivity(), bean.getResponseMsg(), bean.getErrorHelpLink());
        } else if (!TextUtils.isEmpty(bean.getResponseMsg())) {
            ToastUtil.showMessage(bean.getResponseMsg());
        }
    }

    /**
     * Same request as the change-phone page, with the typed elements added.
     */
    private void sendSignSms() {
        if (dateEdit != null) {
            String date = getText(dateEdit);
            int month = Integer.parseInt(date.substring(0, 2));
            if (month < 1 || month > 12) {
                ToastUtil.showMessage("请输入正确的有效期");
                return;
            }
            mBundle.putString("expMonth", date.substring(0, 2));
            mBundle.putString("expYear", date.substring(2));
        }
        if (nameEdit != null) {
            mBundle.putString("cardHolderName", getText(nameEdit));
        }
        if (certNoEdit != null) {
            mBundle.putString("certNo", getText(certNoEdit));
        }
        if (phoneEdit != null) {
            mBundle.putString("mobileNo", getText(phoneEdit));
        }
        if (cvvEdit != null) {
            mBundle.putString("cvv", getText(cvvEdit));
        }
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        PayModeBean payModeBean = new PayModeBean();
        payModeBean.setPayTypeCode(mCardBinCheck.getPayTypeCode());
        payModeBean.setRcsCode(mCardBinCheck.getRcsCode());
        payModeBean.setPayChannelCode(mCardBinCheck.getPayChannelCode());
        payModeBean.setProviderCode(mCardBinCheck.getProviderCode());
        payModeBean.setQuickAuthId("");
        payModeBean.setQuickPayScene("QuickSignPay");
        payModeBean.setPayMoney(payMoney + "");
        mBundle.putParcelable("payModeBean", payModeBean);
        if (mCardBinCheck.getPromotion() != null) {
            if (mCardBinCheck.getPromotion().getEppSalesInfoV2() != null) {
                mBundle.putParcelableArrayList("salesModeStamp", mCardBinCheck.getPromotion().getEppSalesInfoV2().getSalesInfo());
            }
            if (mCardBinCheck.getPromotion().getEppCouponsInfo() != null
                    && mCardBinCheck.getPromotion().getEppCouponsInfo().getCouponsInfo() != null) {
                mBundle.putParcelableArrayList("selectedCoupons", mCardBinCheck.getPromotion().getEppCouponsInfo().getCouponsInfo());
            }
            if (mCardBinCheck.getPromotion().getEppCombPayInfo() != null && mCardBinCheck.getPromotion().getEppCombPayInfo().size() > 0) {
                mBundle.putParcelableArrayList("otherCombPayInfo", mCardBinCheck.getPromotion().getEppCombPayInfo());
            }
        }
        mBundle.putString("smsType", "SVS");
        mBundle.putString("totalFee", payMoney + "");
        mBundle.putString("bankName", mCardBinCheck.getBankName());
        mBundle.putString("cardType", mCardBinCheck.getCardType());
        mBundle.putString("cardNo", StringUtil.getBundleString(mBundle, "cardNum", ""));
        mNetHelper.sendQuickPayPaymentSmsRequest(mBundle);
    }

    private class SignSmsObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean bean) {
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QPaySignCardFragment.this) || bean == null || bean.getError() != null) {
                return;
            }
            if (!"0000".equals(bean.getResponseCode())) {
                showError(bean);
                return;
            }
            CashierSendSms cashierSendSms = (CashierSendSms) bean.getResponseData();
            String phone = cashierSendSms.getSmsInfo() == null ? null : cashierSendSms.getSmsInfo().getHidePhone();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showMessage(getString(R.string.paysdk_sms_send_success));
            } else {
                ToastUtil.showMessage(getString(R.string.paysdk_phone_send_success, phone));
                mBundle.putString("maskPhone", phone);
            }
            if (!TextUtils.isEmpty(cashierSendSms.getPayOrderId()) && !"null".equals(cashierSendSms.getPayOrderId())) {
                mBundle.putString("payOrderId", cashierSendSms.getPayOrderId());
            }
            mBundle.putParcelable("cashierSms", cashierSendSms);
            QPayBankSMSFragment smsFragment = new QPayBankSMSFragment();
            smsFragment.setArguments(mBundle);
            ((BaseActivity) getActivity()).addFragment(smsFragment, QPayBankSMSFragment.TAG, true);
        }
    }

    @Override
    public void onPause() {
        if (keyboard != null) {
            keyboard.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mNetHelper.cancelPendingRequests();
        super.onDestroy();
    }
}
