/*
 * Runs the last step of payment-password recovery: the user types a new password, it is checked
 * locally, and RetrievePayPwdNetDataHelper asks the server to reset it. On success the activity
 * finishes with RESULT_OK and the password in the "payPwd" extra. onCreateView calls initObserver
 * before initView, so mDataHelper exists before the Next listener can use it. isImageShow is
 * shared by the eye-icon listener and refreshPwdEditText, which applies it to both the field and
 * the icon.
 */
package com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.password.manager.RetrievePayPwdNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.password.model.FindPayPwdMethodBean;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ButtonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.view.CommEdit;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;

public class RetrievePwdSetFragment extends BaseFragment {

    private static final String FIND_PWD = "2";
    private EditText mPayPwd;
    private Button mNext;
    private ImageView mImageView;
    /**
     * Starts false. Each tap on the icon flips it, and refreshPwdEditText then reapplies it.
     */
    private boolean isImageShow = false;
    /**
     * Holds the "idNo" argument when arguments exist and stays null otherwise.
     */
    private String mID;

    private RetrievePayPwdNetDataHelper mDataHelper = null;
    private RetrievePayPwdObserver mretrievePayPwdObserver = null;
    private RetrievePayPwdActivity mContext = null;

    private void initObserver() {
        mDataHelper = new RetrievePayPwdNetDataHelper();
        mretrievePayPwdObserver = new RetrievePayPwdObserver();
        mDataHelper.setRetrievePayPwdListener(mretrievePayPwdObserver);
    }

    private void initView(View rootView) {
        // The host must be a RetrievePayPwdActivity, or this cast throws a ClassCastException.
        mContext = (RetrievePayPwdActivity) getActivity();

        CommEdit editPassword = (CommEdit) rootView.findViewById(R.id.paysdk_pay_pwd);
        mPayPwd = editPassword.getEditText();
        mImageView = editPassword.getShowImg();
        mNext = (Button) rootView.findViewById(R.id.paysdk_next);
        if (getArguments() != null) {
            mID = getArguments().getString("idNo");
        }
        mPayPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled from 6 characters up, so five characters leave it disabled.
                if (mPayPwd.length() >= 6) {
                    mNext.setEnabled(true);
                } else {
                    mNext.setEnabled(false);
                }

                // Example: pasting a 21-character string keeps only the first 20. That setText
                // fires this watcher again, which sees a length of 20 and stops.
                if (mPayPwd.length() > 20) {
                    CharSequence nweCharSequence = mPayPwd.getText().subSequence(0, 20);
                    mPayPwd.setText(nweCharSequence);
                }
            }
        });

        // Applies the starting masked or shown state before the user taps the icon.
        refreshPwdEditText();
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isImageShow) {
                    isImageShow = false;
                } else {
                    isImageShow = true;
                }
                refreshPwdEditText();
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A password that passes isPwdRight goes to the server. Otherwise it gets the rule
                // message when it has no Chinese and passes isPwdRightStr, and the complexity
                // message in every other case.
                if (!EpaInputRuleUtil.isPwdRight(mPayPwd.getText().toString())) {
                    if (!EpaInputRuleUtil.isHaveChinese(mPayPwd.getText().toString()) &&
                            EpaInputRuleUtil.isPwdRightStr(mPayPwd.getText().toString())) {
                        ToastUtil.showMessage(R.string.paysdk_register_pwd_rule);
                    } else {
                        ToastUtil.showMessage(R.string.paysdk_complex_pwd_error);
                    }
                } else {
                    // The progress view is shown only for a password that passes the check, and
                    // RetrievePayPwdObserver closes it.
                    ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
                    mDataHelper.resetPayPwd(mPayPwd.getText().toString(), FIND_PWD); // 2 代表找回支付密码
                }
            }
        });
    }

    /**
     * 刷新输入框
     */
    private void refreshPwdEditText() {
        EditTextUtils.setTransformationMethod(mPayPwd, isImageShow);
        ButtonUtils.setCheckTxtStatus(getActivity(), mImageView, isImageShow);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pay_kernel_fragment_retrieve_paypwd_pwd, null);
        setHeadTitle("找回支付密码");
        initObserver();
        initView(rootView);
        return rootView;
    }

    class RetrievePayPwdObserver implements NetDataListener<FindPayPwdMethodBean> {

        @Override
        public void onUpdate(FindPayPwdMethodBean bean) {
            ProgressView.getInstance().dismissProgress();
            // The progress view is dismissed before this check, so it closes even when the
            // fragment has been destroyed.
            if (ActivityUtil.isFragmentDestory(getActivity(), RetrievePwdSetFragment.this)) {
                return;
            }
            if ("0000".equals(bean.getResponseCode())) {
                ToastUtil.showMessage(R.string.paysdk_pay_pwd_new);
                Intent intent = new Intent();
                // Reads the password from the field at the moment the response arrives and returns
                // it to the caller through the result intent.
                intent.putExtra("payPwd", mPayPwd.getText().toString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                ToastUtil.showMessage(bean.getResponseMsg());
            }
        }
    }

    @Override
    public void onPause() {

        // Reports this screen's pause to statistics, under a different string resource from the
        // SMS step.
        StatisticUtil.onPause(getActivity(), ResUtil.getString(R.string.sdk_static_pay_simplepwd_two), "RetrievePwdSetFragment");
        super.onPause();

    }

    @Override
    public void onResume() {

        StatisticUtil.onResume(getActivity(), ResUtil.getString(R.string.sdk_static_pay_simplepwd_two));
        super.onResume();
    }
}
