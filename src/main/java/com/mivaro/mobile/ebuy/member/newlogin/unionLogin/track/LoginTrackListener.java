package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.track;

/**
 * Statistics callbacks of the phone-binding step of a third-party login.
 */
public interface LoginTrackListener {

    void onGetCodeClick();

    void onDialogShown();

    void onDialogButtonsShown();

    void onDialogCancelClick();

    void onDialogConfirmClick();

    void onBindClick();

    void onClearPhoneClick();

    void onProtocolChecked();

    void onPhoneInput();
}
