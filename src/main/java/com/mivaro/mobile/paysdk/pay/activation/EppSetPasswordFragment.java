package com.mivaro.mobile.paysdk.pay.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.activation.net.ActivationNetHelper;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.password.manager.PasswordActionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 激活账户：设置并确认支付密码后完善用户信息。成功后按 leadJotPay 引导开通免密支付，否则以支付成功结束
 */
public class EppSetPasswordFragment extends BaseFragment {

    public static final String TAG = EppSetPasswordFragment.class.getSimpleName();

    private View rootView;
    private TextView titleText;
    private SecurityPasswordEditText firstPwdEdit;
    private SecurityPasswordEditText secondPwdEdit;
    private NewPaySafeKeyboardPopWindowController firstKeyboard;
    private NewPaySafeKeyboardPopWindowController secondKeyboard;
    private String firstPwd;
    private String secondPwd;
    private boolean isConfirmStep;
    private ActivationNetHelper mNetHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstKeyboard = new NewPaySafeKeyboardPopWindowController(getActivity());
        secondKeyboard = new NewPaySafeKeyboardPopWindowController(getActivity());
        mNetHelper = new ActivationNetHelper();
        mNetHelper.setPayPasswordListener(new CompleteUserInfoObserver());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.paysdk_mobile_pwd_input, container, false);
        interceptViewClickListener(rootView);
        setHeadTitle(ResUtil.getString(R.string.paysdk_mobile_pwd_title_setting));
        titleText = (TextView) rootView.findViewById(R.id.paysdk_pwd_set_tv);
        String salesDesc = getArguments().getString("salesDesc");
        TextView salesText = (TextView) rootView.findViewById(R.id.paysdk_pwd_set_sales_tv);
        if (!TextUtils.isEmpty(salesDesc)) {
            salesText.setVisibility(View.VISIBLE);
            salesText.setText(salesDesc);
        } else {
            salesText.setVisibility(View.GONE);
        }
        firstPwdEdit = (SecurityPasswordEditText) rootView.findViewById(R.id.skd_pwd_set_edit);
        firstPwdEdit.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String editString) {
                if (firstKeyboard.isFormatSimplePwd(editString)) {
                    firstPwdEdit.clearSecurityEdit();
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_set_simplepwd_reg_edit_tip));
                } else {
                    firstPwd = editString;
                    showStep(true);
                }
            }
        });
        bindKeyboard(firstKeyboard, firstPwdEdit);
        secondPwdEdit = (SecurityPasswordEditText) rootView.findViewById(R.id.skd_pwd_set_edit_two);
        secondPwdEdit.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String editString) {
                secondPwd = editString;
                checkPwd();
            }
        });
        bindKeyboard(secondKeyboard, secondPwdEdit);
        showStep(false);
        return rootView;
    }

    private void bindKeyboard(NewPaySafeKeyboardPopWindowController keyboard, final SecurityPasswordEditText editText) {
        keyboard.setBindedEditText(editText.getSecurityEdit());
        keyboard.initNewSafeKeyboardType(3);
        keyboard.setNeedSupportLongPress(true);
        keyboard.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                editText.delTextValue();
            }
        });
    }

    /**
     * false shows the first entry with both fields cleared, true the confirm entry.
     */
    private void showStep(boolean confirmStep) {
        isConfirmStep = confirmStep;
        if (confirmStep) {
            firstPwdEdit.setVisibility(View.GONE);
            secondPwdEdit.setVisibility(View.VISIBLE);
            firstKeyboard.dismiss();
            secondKeyboard.showPop();
            titleText.setText(ResUtil.getString(R.string.paysdk_mobile_pwd_confirm_inittext));
        } else {
            firstPwdEdit.setVisibility(View.VISIBLE);
            secondPwdEdit.setVisibility(View.GONE);
            secondKeyboard.dismiss();
            firstKeyboard.showPop();
            firstPwdEdit.clearSecurityEdit();
            secondPwdEdit.clearSecurityEdit();
            titleText.setText(ResUtil.getString(R.string.paysdk_mobile_pwd_inittext));
        }
    }

    private void checkPwd() {
        boolean same = KeyBoardConfig.getInstance().isSafeKeyboardOld() ? secondPwd.equals(firstPwd)
                : firstKeyboard.checkPwd(firstPwdEdit, secondPwdEdit);
        if (!same) {
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_mobile_pwd_dismatch));
            showStep(false);
            return;
        }
        secondKeyboard.dismiss();
        Bundle args = getArguments();
        Map<String, Object> argsMap = new HashMap<>();
        argsMap.put("mobileNo", args.getString("activateMobileNo"));
        argsMap.put("smsCode", args.getString("code"));
        argsMap.put("userName", args.getString("userName"));
        argsMap.put("userAccount", args.getString("userAccount"));
        argsMap.put("aliasType", args.getString("aliasType"));
        argsMap.put("quickAuthId", args.getString("quickAuthId"));
        argsMap.put("quickAuthType", args.getString("quickAuthType"));
        argsMap.put("payOrderId", SNPay.getInstance().getPayOrderId());
        argsMap.put("payPwd", KeyBoardConfig.getInstance().isSafeKeyboardOld()
                ? FunctionUtils.getCommonMD5Str(secondPwd) : secondPwd);
        argsMap.put("supportSecurityKeyboard", PaySwitchUtil.getSupportSecurityKeyboard());
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        mNetHelper.completeUserInfo(argsMap);
    }

    private class CompleteUserInfoObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean bean) {
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), EppSetPasswordFragment.this)) {
                return;
            }
            if (bean == null || !bean.isSuccess()) {
                // A failed reply keeps the page so the user can enter the password again.
                if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                    ToastUtil.showMessage(bean.getMessage());
                }
                showStep(false);
                return;
            }
            if (getArguments().getBoolean("leadJotPay")) {
                showJotPayDialog();
            } else {
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            }
        }
    }

    /**
     * Opening goes through the jot-pay setting request, which exits with SUCCESS when it succeeds;
     * declining exits with SUCCESS at once, since the payment is already done.
     */
    private void showJotPayDialog() {
        Bundle params = new Bundle();
        CustomDialog.setContent(params, getArguments().getString("jotPayTip"));
        CustomDialog.setLeftBtnTxt(params, ResUtil.getString(R.string.paysdk_no));
        CustomDialog.setRightBtnTxt(params, ResUtil.getString(R.string.paysdk_yes));
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                new PasswordActionManager().jotPaySetting(true, EppSetPasswordFragment.this);
            }
        });
        params.putBoolean("isCancelable", false);
        CustomDialog.show(getFragmentManager(), params);
    }

    /**
     * Back in the confirm step returns to the first entry and is consumed; otherwise the activity
     * asks before quitting.
     */
    public boolean onBackPressed() {
        if (isConfirmStep) {
            showStep(false);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        firstKeyboard.dismiss();
        secondKeyboard.dismiss();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mNetHelper.cancelPendingRequests();
        super.onDestroy();
    }
}
