/*
 * Process-wide singleton that decides whether entering a member phone number should open a
 * verification-code dialog, and opens that dialog. Three flags set by callers (resume,
 * hasRegister, createOrUpdateAddress) block the prompt while any of them is true, and onDestroy
 * clears all three. canVerifyPhoneInput checks the simple exclusions first, then judgePhoneInput
 * applies the phone format, the check tag and the flags. The flags are plain fields shared through
 * the single instance.
 */
package com.mivaro.newpos.utils;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.view.SelectMemberPopowindow;
import com.mivaro.newpos.view.dialog.MemberVerifyCodeDialog;

public class VerifyUtil {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile VerifyUtil verifyUtil;
    /**
     * A checkTag equal to this value marks the member as already verified, so no prompt is shown.
     */
    public static final String CHECKED = "1";//已验证

    private boolean resume;
    private boolean hasRegister;
    private boolean createOrUpdateAddress;

    private VerifyUtil() {
    }

    /**
     * The lock is taken only while the instance is still null; the second null check stops two
     * threads that both passed the first check from each creating one.
     */
    public static VerifyUtil getInstance() {
        if (verifyUtil == null) {
            synchronized (VerifyUtil.class) {
                if (verifyUtil == null) {
                    verifyUtil = new VerifyUtil();
                }
            }
        }
        return verifyUtil;
    }

    /**
     * The flags are read through getInstance, which is this same single instance.
     */
    private boolean judgePhoneInput(String phone, String checkTag) {
        return ChineseChangeUtil.isPhoneLegal(phone, false)
                && !CHECKED.equals(checkTag)
                && !getInstance().isResume()
                && !getInstance().isHasRegister()
                && !getInstance().isCreateOrUpdateAddress();
    }

    /**
     * 判断是否输入手机号（会员验证码调用）。
     *
     * @param number input
     * @return true 展示验证码，否则不展示
     */
    public boolean canVerifyPhoneInput(String number, BaseActivity activity, SelectMemberPopowindow popowindow, boolean isNoBusiness, boolean isCartAmountChange, String checkTag) {
        // The checks run in order: null arguments, a cart amount change, an open member popup,
        // then the phone and flag checks together with isNoBusiness. Any hit returns false.
        if (number == null || activity == null) {
            return false;
        }
        if (isCartAmountChange) {
            return false;
        }
        if (popowindow != null && popowindow.isShowing()) {
            return false;
        }
        if (judgePhoneInput(number, checkTag) && !isNoBusiness) {
            return true;
        }
        return false;
    }

    public boolean isCreateOrUpdateAddress() {
        return createOrUpdateAddress;
    }

    public boolean isHasRegister() {
        return hasRegister;
    }

    public boolean isResume() {
        return resume;
    }

    /**
     * Resets all three blocking flags, so a later check depends only on the phone, the tag and the
     * arguments.
     */
    public void onDestroy() {
        getInstance().setResume(
                false);
        getInstance().setHasRegister(
                false);
        getInstance().setCreateOrUpdateAddress(false);
    }

    public void setCreateOrUpdateAddress(boolean createOrUpdateAddress) {
        this.createOrUpdateAddress = createOrUpdateAddress;
    }

    public void setHasRegister(boolean hasRegister) {
        this.hasRegister = hasRegister;
    }

    public void setResume(boolean resume) {
        this.resume = resume;
    }

    /**
     * 手机验证码
     */
    public void verifyPhoneInputMember(String number, BaseActivity activity, VerifyCodeListener listener) {
        // Any null argument returns without showing a dialog.
        if (number == null || activity == null || listener == null) {
            return;
        }
        MemberVerifyCodeDialog dialog = new MemberVerifyCodeDialog();
        dialog.setListener(new MemberVerifyCodeDialog.VerifyListener() {
            @Override
            public void onVerifyCodeSuccess() {
                // The caller's listener is invoked only on success; there is no callback for
                // failure or dismissal.
                listener.onVerifySuccess();
            }
        });
        dialog.setData(number);
        if (!dialog.isVisible()) {
            dialog.show(activity.getFragmentManager(), "VerifyCodeDialog");
        }
    }

    /**
     * Single abstract method, so callers can pass a lambda.
     */
    @FunctionalInterface
    public interface VerifyCodeListener {
        void onVerifySuccess();
    }
}
