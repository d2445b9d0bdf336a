/*
 * Collects a mobile number and an SMS code to bind a phone during activation. Both the get-code
 * and next buttons first check the number, then call ActivationNetHelper. Its two listeners
 * dismiss the shared progress view and stop if the fragment is gone. A successful send starts a
 * 60-second countdown on the get-code button. A successful validation writes the code and number
 * into the arguments and replaces this fragment with the password-setting one. Text watchers
 * enable next only when both fields reach full length, and pending requests are cancelled when the
 * view is destroyed.
 */
package com.mivaro.mobile.paysdk.pay.activation;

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
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindow;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.activation.net.ActivationNetHelper;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.TimeCount;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;

/**
 * 绑定手机号页面
 */
public class EppBindPhoneFragment extends BaseFragment implements View.OnClickListener {
   
	 public static final String TAG = EppBindPhoneFragment.class.getSimpleName();

    private EditText mPhoneNum;
    private EditText mEditTextSmsCode;
    private Button mNext;
    /**
     * The SMS code captured when next is pressed, read back in the validation callback so the
     * password step receives the code that was submitted.
     */
    private String mCode;
    /**
     * Rewritten on every button click, with spaces removed, and passed on to the password step
     * after a successful validation.
     */
    private String mMobileNo;

    private ActivationNetHelper mNetHelper;
    private Button mBtnGetSmsCode;
    private TimeCount mTimeCount;
    private SendSMSCodeObserver mSMSListener;
    private SendValidateSMSCodeObserver mValidateSMSListener;
    private TextView marqueeView;
    private View noticeLay;
    private class SendSMSCodeObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {

            // The progress view is dismissed before the destroyed check, so it does not stay up
            // when the fragment has gone away.
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), EppBindPhoneFragment.this)) {
                return;
            }
            if (bean.isSuccess()) {
                ToastUtil.showMessage(getString(R.string.paysdk_sms_send_success));
                // The countdown is only started after the server confirms the send; a failed send
                // just shows its message, if there is one.
                mTimeCount.start();
            } else {
                if (bean.getMessage() != null) {
                    ToastUtil.showMessage(bean.getMessage());
                }
            }

        }
    }

    private class SendValidateSMSCodeObserver implements NetDataListener<CashierBean> {

        @Override
        public void onUpdate(CashierBean bean) {
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), EppBindPhoneFragment.this)) {
                return;
            }

            if (bean.isSuccess()) {
                Fragment mEppSetPasswordFragment = new EppSetPasswordFragment();
            	// This fragment's own arguments Bundle is reused, so the password step sees the
            	// original extras plus the verified code and number.
            	Bundle bundle = getArguments();
            	bundle.putString("code", mCode);
         		bundle.putString("activateMobileNo", mMobileNo);
         		mEppSetPasswordFragment.setArguments(bundle);
                mBaseActivity.replaceFragment(mEppSetPasswordFragment, EppSetPasswordFragment.TAG, true);
            } else {
                if (bean.getMessage() != null) {
                	// Long server messages go to a dialog with a single confirm button; short ones
                	// become a toast. For example, a 20-character message opens the dialog, while
                	// a 10-character one is toasted.
                	if (bean.getMessage().length() > 15) {
                		Bundle params = new Bundle();
                        CustomDialog.setContent(params, bean.getMessage());
                        CustomDialog.setRightBtnTxt(params, R.string.paysdk_dialog_confirm);
                        CustomDialog.setRightBtnListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            	CustomDialog.dismissDialog();

                            }
                        });
                        CustomDialog.show(getFragmentManager(), params);
                	} else {
                		ToastUtil.showMessage(bean.getMessage());
                	}
                }
            }
        }
    }

    /**
     * Called from onCreateView after initView, so each new view gets a fresh helper with both
     * listeners registered before any button can be clicked.
     */
    private void initNetDataHelper() {
        mNetHelper = new ActivationNetHelper();
        mSMSListener = new SendSMSCodeObserver();
        mValidateSMSListener = new SendValidateSMSCodeObserver();
        mNetHelper.setSMSCodeListener(mSMSListener);
        mNetHelper.setValidateSMSCodeListener(mValidateSMSListener);

    }

    /**
     * Set in initView from getActivity(); the validation callback uses it to swap in the password
     * fragment.
     */
    private BaseActivity mBaseActivity;

	private NewPaySafeKeyboardPopWindow phoneNumNewPaySafeKeyboardPopWindow;
	protected NewPaySafeKeyboardPopWindow smsCodeNewPaySafeKeyboardPopWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk_fragment_eppbindphone_layout, container, false);
        setHeadTitle(getString(R.string.paysdk_title_bind_phone));
        interceptViewClickListener(view);
        initView(view);
        initNetDataHelper();
        return view;
    }

    private void initView(View view) {
        mBaseActivity = (BaseActivity) getActivity();
        noticeLay = view.findViewById(R.id.notice_layout);
    	marqueeView = (TextView) view.findViewById(R.id.paysdk_sales_maqruee);
        mPhoneNum = (EditText) view.findViewById(R.id.epp_phonenumber);
        phoneNumNewPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(getActivity(), mPhoneNum, 4);
		phoneNumNewPaySafeKeyboardPopWindow.setNeedSupportLongPress(true);
        mEditTextSmsCode = (EditText) view.findViewById(R.id.epp_sms_code);
        View smsDeleteView = view.findViewById(R.id.smscode_delete);
        // The watchers below treat a 6-character SMS code as complete.
        EditTextUtils.editSmsCode(mEditTextSmsCode, smsDeleteView, 6);
        smsCodeNewPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindow(getActivity(), mEditTextSmsCode, 3);
		smsCodeNewPaySafeKeyboardPopWindow.setNeedSupportLongPress(true);
        mBtnGetSmsCode = (Button) view.findViewById(R.id.epp_getsms_code);
        ImageView deleteView = (ImageView) view.findViewById(R.id.epp_phonenumber_delete);

        // The watchers below treat 13 characters in the phone field as complete.
        EditTextUtils.editTextPhone(mPhoneNum, deleteView, 13);

        mNext = (Button) view.findViewById(R.id.next);
        mNext.setOnClickListener(this);
        mBtnGetSmsCode.setOnClickListener(this);
		mPhoneNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Both watchers apply the same rule, so next tracks whichever field changed last.
				// For example, 13 phone characters with a 5-character code leaves next disabled.
				if (mPhoneNum.getText().length() == 13
					&& mEditTextSmsCode.getText().length() == 6) {
					mNext.setEnabled(true);
				} else {
					mNext.setEnabled(false);
				}
			}
		});
		mEditTextSmsCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (mPhoneNum.getText().length() == 13
					&& mEditTextSmsCode.getText().length() == 6) {
					mNext.setEnabled(true);
				} else {
					mNext.setEnabled(false);
				}
			}
		});
        // The notice row is shown only when the arguments carry a non-empty "salesDesc"; otherwise
        // it is removed from the layout.
        if (!TextUtils.isEmpty(getArguments().getString("salesDesc"))) {
			noticeLay.setVisibility(View.VISIBLE);
        	marqueeView.setText(getArguments().getString("salesDesc"));
        }else {
			noticeLay.setVisibility(View.GONE);
		}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding requests so their callbacks do not arrive for a view that no longer
        // exists; the callbacks also check for a destroyed fragment themselves.
        if (mNetHelper != null) {
            mNetHelper.cancelPendingRequests();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Counts down 60000 ms in 1000 ms ticks on the get-code button; the finish listener does
        // nothing.
        mTimeCount = new TimeCount(60000, 1000, mBtnGetSmsCode, new TimeCount.TimeCountFinishListener() {
            @Override
            public void onTimeFinish() {

            }
        });

    }

    @Override
    public void onClick(View v) {
    	int id = v.getId();
        // Both buttons share this number check, so an invalid number returns here before either
        // request is sent.
        mMobileNo = mPhoneNum.getText().toString().trim().replaceAll(" ", "");
        if (!EpaInputRuleUtil.isMobileNo(mMobileNo)) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_enter_right_phonenumber));
            return;
        }
        // The two id checks are independent; since a view has a single id, at most one branch runs
        // per click.
        if (id == R.id.epp_getsms_code) {
            ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
            mNetHelper.sendSMSCodeRequest(mMobileNo);
        }

        if (id == R.id.next) {
            mCode = mEditTextSmsCode.getText().toString();
            // The code format is checked locally first; a bad code shows the SMS error tip and
            // sends nothing.
            if (EpaInputRuleUtil.isVerifyCode(mCode)) {
                ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
                mNetHelper.sendValidateSmsRequest(mMobileNo, mEditTextSmsCode.getText().toString());
            } else {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_sms_error_tip));
            }
        }
    } 
    
    @Override
	public void onPause() {
		super.onPause();
		// Both keyboard popups are dismissed when the fragment pauses, so neither stays on screen
		// while the fragment is not in front.
		if (phoneNumNewPaySafeKeyboardPopWindow != null) {
			phoneNumNewPaySafeKeyboardPopWindow.dismiss();
		}
		if (smsCodeNewPaySafeKeyboardPopWindow != null) {
			smsCodeNewPaySafeKeyboardPopWindow.dismiss();
		}
	}
}
