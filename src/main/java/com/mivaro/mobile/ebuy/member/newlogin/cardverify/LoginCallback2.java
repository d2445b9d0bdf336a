/*
 * Callback with success, failure and cancel outcomes for the card check flow.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

public interface LoginCallback2 {

    void onSuccess();

    void onFailure();

    void onCancel();
}
