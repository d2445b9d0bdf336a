/*
 * Contract a login screen implements so a presenter can toggle loading, show messages and toasts,
 * fill phone, code and password fields, set hint and title, and trigger navigation actions.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.callback;

public interface LoginView {

    void showLoadingView();

    void hideLoadingView();

    void showMessage(String info);

    void setPassword(String password);

    void setCode(String code);

    void setPhone(String phone);

    void onNext();

    void displayToast(int msgRes);

    void setHint(String hint);

    void setTitle(String title);

    boolean isInputValid();

    void onBack();

    void onRefresh();

    void onDone();

    void onHelp();

    void onRetry();

    void onCancel();
}
