/*
 * Runs a two-step entry of a new payment password on the secure keyboard. The first field rejects
 * simple patterns, and then a confirm field must match before the password is sent through
 * PasswordActionManager. Each field has its own keyboard popup controller. updateFragmentTitle
 * switches the visible field, the shown popup, the title and the page statistics between the
 * steps, and it records the step in isConfirmStep for onResume and back handling. A static
 * mismatch counter sends the user back to the first step after repeated failed confirmations.
 */
package com.mivaro.mobile.paysdk.pay.password;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KeyBoardConfig;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.view.SecurityPasswordEditText;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.NewPaySafeKeyboardPopWindowController;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PayNewSafeKeyboard;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.NumberSoftShowTimer;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.password.manager.PasswordActionManager;

/**
 * 移动支付密码设置和确认页面
 */
public class MobilePayPwdSetFragment extends BaseFragment {
    /**
     * Used as the statistic pause tag. It equals the tag that MobilePayPwdActivity looks up to
     * route key events here.
     */
    public static final String TAG = MobilePayPwdSetFragment.class.getSimpleName();
    private View rootView;
    private SecurityPasswordEditText firstPwdEdit;
    private SecurityPasswordEditText secondPwdEdit;
    private String firstPwd;
    private String secondPwd;
    /**
     * False on the first entry and true on the confirm entry. Only updateFragmentTitle changes it.
     */
    private boolean isConfirmStep;
    private TextView titleText;
    /**
     * Static, so the count is shared by every instance and survives recreation of the fragment. It
     * is reset on a match, on the third mismatch, and when backing out of the confirm step.
     */
    private static int mismatchCount = 0;// 两次输入不一致的次数

    private NumberSoftShowTimer softShowTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both controllers must exist before onCreateView, because initview binds them to the edit
        // fields and updateFragmentTitle shows and dismisses them.
        newPaySafeKeyboardPopWindow = new NewPaySafeKeyboardPopWindowController(getActivity());
        newPaySafeKeyboardPopWindowTwo = new NewPaySafeKeyboardPopWindowController(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each keyboard pops up automatically only on the first resume that happens in its step.
        // The flag is cleared, so later resumes after onPause leave the keyboard hidden.
        if (null != newPaySafeKeyboardPopWindow && isInitShowKeyBoard && !isConfirmStep) {
            isInitShowKeyBoard = false;
            newPaySafeKeyboardPopWindow.showPop();
        }

        if (null != newPaySafeKeyboardPopWindowTwo && isInitShowKeyBoardTwo && isConfirmStep) {
            isInitShowKeyBoardTwo = false;
            newPaySafeKeyboardPopWindowTwo.showPop();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        staticPageInfo(true, R.string.sdk_static_pay_fir_pwdguide);
        rootView = inflater.inflate(R.layout.paysdk_mobile_pwd_input, null);
        ((MobilePayPwdActivity) getActivity()).setHeadTitle(ResUtil.getString(R.string.paysdk_mobile_pwd_title_setting));
        ((MobilePayPwdActivity) getActivity()).hideHeadRightBtn();
        interceptViewClickListener(rootView);
        initview();
        return rootView;
    }

    private void initview() {
        titleText = (TextView) rootView.findViewById(R.id.paysdk_pwd_set_tv);
        firstPwdEdit = (SecurityPasswordEditText) rootView.findViewById(R.id.skd_pwd_set_edit);
        firstPwdEdit.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String editString) {
                // A simple-pattern first entry is wiped and the user stays on the first step with
                // a toast. Otherwise the digits are kept and the confirm step opens.
                if (newPaySafeKeyboardPopWindow.isFormatSimplePwd(editString)) {
                    firstPwdEdit.clearSecurityEdit();
                    ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_set_simplepwd_reg_edit_tip));
                } else {
                    firstPwd = editString;
                    updateFragmentTitle(true);
                }
            }
        });
        // The controller is bound to the inner edit for key input, and deletions are forwarded
        // through the listener below to delTextValue.
        newPaySafeKeyboardPopWindow.setBindedEditText(firstPwdEdit.getSecurityEdit());
        newPaySafeKeyboardPopWindow.initNewSafeKeyboardType(3);
        newPaySafeKeyboardPopWindow.setNeedSupportLongPress(true);
        newPaySafeKeyboardPopWindow.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                firstPwdEdit.delTextValue();
            }
        });
        secondPwdEdit = (SecurityPasswordEditText) rootView.findViewById(R.id.skd_pwd_set_edit_two);
        secondPwdEdit.setSecurityEditCompleListener(new SecurityPasswordEditText.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String editString) {
                // Every completed confirmation is checked at once. checkPwd either submits the
                // password or counts a mismatch and clears this field.
                secondPwd = editString;
                checkPwd();
                if (mismatchCount == 3) {
                    hidePasswordKeyBoard();
                    FunctionUtils.hideSoftInputFromWindow(getActivity());
                }
            }
        });
        newPaySafeKeyboardPopWindowTwo.setBindedEditText(secondPwdEdit.getSecurityEdit());
        newPaySafeKeyboardPopWindowTwo.initNewSafeKeyboardType(3);
        newPaySafeKeyboardPopWindowTwo.setNeedSupportLongPress(true);
        newPaySafeKeyboardPopWindowTwo.setOnDeleteClickedListener(new PayNewSafeKeyboard.OnDeleteClickedListener() {
            @Override
            public void OnDeleteClicked() {
                secondPwdEdit.delTextValue();
            }
        });
        // Starts on the first step, which clears both fields and shows the first keyboard. No
        // statistic call is needed here because onCreateView already started the first-step page.
        updateFragmentTitle(false);
    }

    @Override
    public void onDestroy() {
        if (null != softShowTimer) {
            softShowTimer.cancel();
            softShowTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 新安全键盘弹窗控制类
     */
    protected boolean isInitShowKeyBoard = true;
    protected NewPaySafeKeyboardPopWindowController newPaySafeKeyboardPopWindow;

    protected boolean isInitShowKeyBoardTwo = true;
    protected NewPaySafeKeyboardPopWindowController newPaySafeKeyboardPopWindowTwo;

    /**
     * 隐藏数字键盘
     */
    private void hidePasswordKeyBoard() {
        if (null != newPaySafeKeyboardPopWindow) newPaySafeKeyboardPopWindow.dismiss();
        if (null != newPaySafeKeyboardPopWindowTwo) newPaySafeKeyboardPopWindowTwo.dismiss();
    }

    /**
     * Only the switch into the confirm step reports page statistics here. Callers that leave the
     * confirm step report them themselves.
     */
    public void updateFragmentTitle(boolean isConfirmStep) {
        if (isConfirmStep) {
            firstPwdEdit.setVisibility(View.GONE);
            secondPwdEdit.setVisibility(View.VISIBLE);

            // Dismissing one popup before showing the other keeps a single keyboard on screen,
            // bound to the visible field.
            newPaySafeKeyboardPopWindow.dismiss();
            newPaySafeKeyboardPopWindowTwo.showPop();

            titleText.setText(ResUtil.getString(R.string.paysdk_mobile_pwd_confirm_inittext));

            staticPageInfo(false, R.string.sdk_static_pay_fir_pwdguide);
            staticPageInfo(true, R.string.sdk_static_pay_sec_pwdguide);
        } else {
            firstPwdEdit.setVisibility(View.VISIBLE);
            secondPwdEdit.setVisibility(View.GONE);
            newPaySafeKeyboardPopWindowTwo.dismiss();
            newPaySafeKeyboardPopWindow.showPop();
            // Returning to the first step clears both fields, so the password must be retyped from
            // the start.
            firstPwdEdit.clearSecurityEdit();
            secondPwdEdit.clearSecurityEdit();
            titleText.setText(ResUtil.getString(R.string.paysdk_mobile_pwd_inittext));
        }
        this.isConfirmStep = isConfirmStep;
    }

    /**
     * 校验两次密码输入是否一致
     */
    private void checkPwd() {
        // On a match, the password goes into the fragment's arguments under paymentSimplepwd. It
        // is stored as an MD5 string in old-keyboard mode and as the confirm entry's string
        // otherwise. The request is then sent with this fragment, both fields are cleared, and the
        // final clear below is skipped.
        if (checkInputPassword()) {
            mismatchCount = 0;
            Bundle args = getArguments();
            PasswordActionManager manager = new PasswordActionManager();
            if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
                args.putString("paymentSimplepwd", FunctionUtils.getCommonMD5Str(secondPwd));
            } else {
                args.putString("paymentSimplepwd", secondPwd);
            }
            manager.toPasswordRequest(args, this);
            firstPwdEdit.clearSecurityEdit();
            secondPwdEdit.clearSecurityEdit();
            return;
        } else {
            // 再次确认错误的情况，返回输入密码界面再次确认
            if (mismatchCount == 2) {
                mismatchCount = 0;
                updateFragmentTitle(false);
                staticPageInfo(false, R.string.sdk_static_pay_sec_pwdguide);
                staticPageInfo(true, R.string.sdk_static_pay_fir_pwdguide);
            } else {
                mismatchCount += 1;
            }
            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk_mobile_pwd_dismatch));
        }
        // Below the reset, only the confirm field is wiped, so only the confirmation is retyped.
        secondPwdEdit.clearSecurityEdit();
    }

    /**
     * true starts the page statistic for the given string resource; false ends it using TAG.
     */
    private void staticPageInfo(boolean isResum, int fragemnt_id) {
        if (isResum) {
            StatisticUtil.onResume(this, ResUtil.getString(fragemnt_id));
        } else {
            StatisticUtil.onPause(this, ResUtil.getString(fragemnt_id), TAG);
        }
    }

    /**
     * 判断两次输入的密码是否一致
     */
    public boolean checkInputPassword() {
        // In old-keyboard mode the stored strings are compared. Otherwise the keyboard controller
        // compares the two edit fields itself.
        if (KeyBoardConfig.getInstance().isSafeKeyboardOld()) {
            return secondPwd.equals(firstPwd);
        } else {
            return newPaySafeKeyboardPopWindow.checkPwd(firstPwdEdit, secondPwdEdit);
        }
    }

    /**
     * Returns true when it handles back by returning from the confirm step to the first entry. On
     * the first step it returns false, so the caller applies its own back handling.
     */
    public boolean onBackPressed() {
        if (isConfirmStep) {
            mismatchCount = 0;
            updateFragmentTitle(false);
            staticPageInfo(false, R.string.sdk_static_pay_sec_pwdguide);
            staticPageInfo(true, R.string.sdk_static_pay_fir_pwdguide);
            return true;
        } else
            return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Both keyboards are hidden on any back key, even when the key is then passed on
                // to the activity.
                hidePasswordKeyBoard();
                if (isConfirmStep) {
                    mismatchCount = 0;
                    updateFragmentTitle(false);
                    staticPageInfo(false, R.string.sdk_static_pay_sec_pwdguide);
                    staticPageInfo(true, R.string.sdk_static_pay_fir_pwdguide);
                    result = true;
                } else
                    result = false;
                break;
            // Other keys return false, so the activity's own handling runs.
            default:
                break;
        }
        return result;
    }

    @Override
    public void onPause() {
        // Dismissing both popups leaves no keyboard window showing while the fragment is paused.
        hidePasswordKeyBoard();
        super.onPause();
    }
}
