/*
 * Lets the user enter a new bank-reserved phone number, sends the quick-pay SMS request with it
 * and, on success, opens QPayBankSMSFragment. onCreate reads payMoney, cardBinCheck and an
 * optional installment protocol from the arguments, picks the current reserved phone out of the
 * card's property list and registers QuickPayPaymentSmsObserver. onCreateView builds the phone
 * field with its secure keyboard and shows the current number in a tip. The next button checks for
 * an 11-digit number, fills a PayModeBean and the shared arguments bundle, and sends the request.
 * The observer adds the SMS result to that same bundle and gives it to the next fragment, or shows
 * a help dialog or a toast on failure.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.InstallmentProtocolBean;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.BankSignInfo;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CardBinCheck;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CashierSendSms;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.PayModeBean;
import com.mivaro.mobile.paysdk.pay.qpayfirst.net.QPayNetHelper;

import java.util.List;

/**
 * 功能描述：修改银行预留手机号
 *
 */
public class QPayChangePhoneFragment extends BaseFragment {

    /**
     * tag
     */
    private static final String TAG = "QPayChangePhoneFragment";

    private QPayNetHelper mNetDataHelper;
    private Bundle mBundle;
    /**
     * Set in initView and used by the observer to add the next fragment.
     */
    private BaseActivity mBaseActivity;

    /**
     * 快捷支付验证码业务观察者
     */
    private QuickPayPaymentSmsObserver mQuickPayPaymentSmsObserver;
    /**
     * 预留手机号编辑框
     */
    private EditText mEditTextBankReservedPhoneValue;
    /**
     * 预留手机号删除按钮
     */
    private ImageView mImageViewDeleteBankReservedPhone;
    /**
     * 软键盘弹出框
     */
    private NewPaySafeKeyboardPopWindow phoneNumNewPaySafeKeyboardPopWindow;

    /**
     * 是否初始化显示键盘
     */
    private boolean isInitShowKeyBoard = true;
    /**
     * 分期协议
     */
    protected InstallmentProtocolBean mInstallmentProtocolBean;
    /**
     * 获取的接口数据
     */
    private CardBinCheck mCardBinCheck;
    /**
     * Read as a long and sent as decimal text in both payMoney and totalFee, for example 1999
     * becomes "1999".
     */
    private long payMoney;
    private Button nextBtn;
    private TextView changePhoneTv;
    private View view;
    private TextView compilanceLab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        // Bundle.getLong returns 0 when "payMoney" is absent.
        payMoney = mBundle.getLong("payMoney");

        // getCellPhone and the request builder both read this object.
        mCardBinCheck = mBundle.getParcelable("cardBinCheck");
        if (mBundle != null && mBundle.containsKey("installmentProtol")) {
            mInstallmentProtocolBean = mBundle.getParcelable("installmentProtol");
        }
        // Runs before the view exists, so retainPhoneNo is ready when onCreateView calls
        // showPhoneTip.
        getCellPhone();

        // The observer is registered here, before any request can be sent.
        initNetDataHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.paysdk2_fragment_epp_changephone_layout, container, false);
        initView(view);
        //显示电话
        showPhoneTip();
        return view;
    }

    /**
     * 初始化网络请求
     */
    private void initNetDataHelper() {
        mNetDataHelper = new QPayNetHelper();
        mQuickPayPaymentSmsObserver = new QuickPayPaymentSmsObserver();
        mNetDataHelper.setQuickPayPaymentSms(mQuickPayPaymentSmsObserver);
    }

    /**
     * 初始化界面
     */
    private void initView(View view) {
        // The host activity must be a BaseActivity, because the observer uses it to add the next
        // fragment.
        mBaseActivity = (BaseActivity) getActivity();

        setHeadTitle(ResUtil.getString(R.string.paysdk_qpay_changephone_title));
        compilanceLab = (TextView) view.findViewById(R.id.compilanceLab);
        // The compliance label appears only when the switch supplies non-empty text; otherwise it
        // takes no space.
        if (!TextUtils.isEmpty(PaySwitchUtil.getModifyCardPhonenumPag())){
            compilanceLab.setVisibility(View.VISIBLE);
            compilanceLab.setText(PaySwitchUtil.getModifyCardPhonenumPag());
        }else {
            compilanceLab.setVisibility(View.GONE);
        }
        changePhoneTv = (TextView) view.findViewById(R.id.change_phone_tip);
        nextBtn = (Button) view.findViewById(R.id.next);

        //初始化银行预留手机号编辑框
        mImageViewDeleteBankReservedPhone = (ImageView) view.findViewById(R.id.bank_reservedphone_delete);
        mEditTextBankReservedPhoneValue = ((EditText) view.findViewById(R.id.epp_phone));
        mEditTextBankReservedPhoneValue.addTextChangedListener(new TextWatcher() {
            /**
             * 输入框输入前回调
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * 输入框输入中回调
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * 输入框输入后回调
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the next button on every edit.
                nextEnable();
            }
        });


        //银行预留手机号输入软键盘
        phoneNumNewPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(getActivity(), mEditTextBankReservedPhoneValue, 4);
        phoneNumNewPaySafeKeyboardPopWindow.setNeedSupportLongPress(true);
        // getPhoneNum removes spaces before the digit count is checked, so spaces in the field do
        // not count against the 11-digit rule.
        EditTextUtils.editTextPhone(mEditTextBankReservedPhoneValue, mImageViewDeleteBankReservedPhone, 13);

        //设置编辑框获取焦点监听
        editTextOnfocusChange(mEditTextBankReservedPhoneValue, mImageViewDeleteBankReservedPhone, phoneNumNewPaySafeKeyboardPopWindow);

        // 设置提交按钮的点击事件
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the request or the wrong-phone toast.
                phoneNumNewPaySafeKeyboardPopWindow.dismiss();
                sendQuickPayPaymentSmsRequest();
            }
        });
    }

    /**
     * Only emptiness is checked here; the 11-digit rule applies on click, so "123" enables the
     * button but clicking it shows the wrong-phone toast.
     */
    private void nextEnable() {
        if (TextUtils.isEmpty(getPhoneNum())) {
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setEnabled(true);
        }
    }


    /**
     * 设置编辑框获取焦点监听
     */
    private void editTextOnfocusChange(final EditText editText, final View clrButton, final NewPaySafeKeyboardPopWindow mNewPaySafeKeyboardPopWindow) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the keyboard; the clear button shows only while the field
                // has focus and holds text.
                if (!v.hasFocus()) {
                    mNewPaySafeKeyboardPopWindow.dismiss();
                }
                if (hasFocus && !TextUtils.isEmpty(editText.getText().toString())) {
                    clrButton.setVisibility(View.VISIBLE);
                } else {
                    clrButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 服务端返回的银行预留手机号
     */
    String retainPhoneNo;

    /**
     * Scans every property and keeps the last one keyed "cellPhone"; if there is none,
     * retainPhoneNo stays null and the tip keeps its layout text.
     */
    private void getCellPhone() {
        //界面展示预留手机号
        List<BankSignInfo> elementKeyList = mCardBinCheck.getBankPropertyInfoList();
        for (BankSignInfo info : elementKeyList) {
            if ("cellPhone".equals(info.getElementKey())) {
                retainPhoneNo = info.getDefultVale();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (phoneNumNewPaySafeKeyboardPopWindow != null) {
            if (isInitShowKeyBoard) {
                isInitShowKeyBoard = false;
                phoneNumNewPaySafeKeyboardPopWindow.showPop();
            }
        }
    }

    @Override
    public void onPause() {
        if (phoneNumNewPaySafeKeyboardPopWindow != null) {
            phoneNumNewPaySafeKeyboardPopWindow.dismiss();
        }
        super.onPause();
    }

    /**
     * 发送获取验证码请求
     */
    private void sendQuickPayPaymentSmsRequest() {
        // An invalid number sends nothing and shows the wrong-phone toast.
        if (checkPhoneIsCorrect()) {
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
            PayModeBean payModeBean = new PayModeBean();
            payModeBean.setPayTypeCode(mCardBinCheck.getPayTypeCode());
            payModeBean.setRcsCode(mCardBinCheck.getRcsCode());
            payModeBean.setPayChannelCode(mCardBinCheck.getPayChannelCode());
            payModeBean.setProviderCode(mCardBinCheck.getProviderCode());
            // Fixed values for this flow: an empty quickAuthId and the scene "QuickSignPay".
            payModeBean.setQuickAuthId("");
            payModeBean.setQuickPayScene("QuickSignPay");
            payModeBean.setPayMoney(payMoney + "");


            // mBundle is the arguments bundle itself, so everything put here also travels to
            // QPayBankSMSFragment on success.
            mBundle.putParcelable("payModeBean", payModeBean);
            // Promotion data is copied only when present; combined-payment info is copied only
            // when its list is non-empty.
            if (mCardBinCheck.getPromotion() != null) {
                if (mCardBinCheck.getPromotion().getEppSalesInfoV2() != null) {
                    mBundle.putParcelableArrayList("salesModeStamp", mCardBinCheck.getPromotion().getEppSalesInfoV2().getSalesInfo());
                }
                if (mCardBinCheck.getPromotion().getEppCouponsInfo() != null &&
                        mCardBinCheck.getPromotion().getEppCouponsInfo().getCouponsInfo() != null) {
                    mBundle.putParcelableArrayList("selectedCoupons", mCardBinCheck.getPromotion().getEppCouponsInfo().getCouponsInfo());
                }

                if(mCardBinCheck.getPromotion()!=null&&mCardBinCheck.getPromotion().getEppCombPayInfo()!=null&&mCardBinCheck.getPromotion().getEppCombPayInfo().size() > 0){
                    mBundle.putParcelableArrayList("otherCombPayInfo", mCardBinCheck.getPromotion()
                            .getEppCombPayInfo());
                }
            }
            mBundle.putString("smsType", "SVS");
            mBundle.putString("totalFee", payMoney + "");
            mBundle.putString("bankName", mCardBinCheck.getBankName());
            mBundle.putString("mobileNo", getPhoneNum());
            mBundle.putString("cardType", mCardBinCheck.getCardType());
            // Takes the card number from the "cardNum" argument, or "" when it is absent.
            mBundle.putString("cardNo", StringUtil.getBundleString(mBundle, "cardNum", ""));

            // Writes the installment protocol back under the same key it was read from, so an
            // absent protocol leaves that key out.
            if (mInstallmentProtocolBean != null) {
                mBundle.putParcelable("installmentProtol", mInstallmentProtocolBean);
            }
            // The response arrives in QuickPayPaymentSmsObserver.onUpdate.
            mNetDataHelper.sendQuickPayPaymentSmsRequest(mBundle);

        } else {
            ToastUtil.showMessage(R.string.paysdk_phone_wrong_tip);
        }
    }


    /**
     * return 检测手机号是否正确
     */
    private boolean checkPhoneIsCorrect() {
        String phoneNums = getPhoneNum();
        // For example, "123 4567 8901" becomes "12345678901", which has 11 digits and passes,
        // while a 10-digit entry fails.
        return !phoneNums.equals("") && phoneNums.length() == 11;
    }

    private String getPhoneNum() {
        // Trims the text and then removes every inner space.
        return mEditTextBankReservedPhoneValue.getText().toString().trim().replace(" ", "");
    }

    /**
     * 快捷支付验证码业务观察者
     */
    private class QuickPayPaymentSmsObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            // Progress is dismissed first, even when the fragment is already gone or the bean is
            // null.
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QPayChangePhoneFragment.this)) {
                return;
            }
            // A null bean ends the update quietly, with no message shown.
            if (bean == null) {
                return;
            }
            String responseCode = bean.getResponseCode();
            if ("0000".equals(responseCode)) {
                CashierSendSms cashierSendSms = (CashierSendSms) bean.getResponseData();
                String phone = cashierSendSms.getSmsInfo().getHidePhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage(getString(R.string.paysdk_sms_send_success));
                } else {
                    ToastUtil.showMessage(getString(R.string.paysdk_phone_send_success, phone));
                }
                // An empty payOrderId or the literal text "null" leaves any earlier value in the
                // bundle unchanged.
                if (!TextUtils.isEmpty(cashierSendSms.getPayOrderId()) && !"null".equals(cashierSendSms.getPayOrderId())) {
                    mBundle.putString("payOrderId", cashierSendSms.getPayOrderId());
                }
                if (!TextUtils.isEmpty(phone)) {
                    mBundle.putString("maskPhone", phone);
                }

                // The SMS fragment receives the send result and the isNeedBankPhone flag through
                // the same bundle.
                mBundle.putParcelable("cashierSms", cashierSendSms);
                mBundle.putBoolean("isNeedBankPhone",true);
                Fragment fragment = new QPayBankSMSFragment();
                fragment.setArguments(mBundle);
                mBaseActivity.addFragment(fragment, "QPayBankSMSFragment", true);

            } else {
                // A help link takes precedence, and the response message is shown inside the help
                // dialog instead of a toast.
                if (!TextUtils.isEmpty(bean.getErrorHelpLink())) {
                    FunctionUtils.showHelpDialog(getActivity(), bean.getResponseMsg(), bean.getErrorHelpLink());
                } else {
                    if (!TextUtils.isEmpty(bean.getResponseMsg())) {
                        ToastUtil.showMessage(bean.getResponseMsg());
                    }
                }
            }
        }
    }

    /**
     * 显示手机号
     */
    void showPhoneTip() {
        // The tip text is set only when a reserved phone was found in onCreate.
        if (!TextUtils.isEmpty(retainPhoneNo)) {
            changePhoneTv.setText(ResUtil.getString(R.string.paysdk_qpay_changephone_tip_text, retainPhoneNo));
        }
    }

}
