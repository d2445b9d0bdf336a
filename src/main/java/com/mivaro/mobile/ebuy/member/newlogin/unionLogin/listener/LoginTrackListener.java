package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.listener;

/**
 * Statistics of the third-party login page. Each login channel reports numbered elements; the
 * named page events below are reported as these numbers.
 */
public interface LoginTrackListener extends com.mivaro.mobile.ebuy.member.newlogin.unionLogin.track.LoginTrackListener {

    void onElementClick1();

    void onElementClick2();

    void onElementClick3();

    void onElementClick4();

    void onElementClick5();

    void onElementClick6();

    void onElementClick7();

    void onElementClick8();

    void onElementClick9();

    void onElementClick10();

    void onElementClick11();

    void onElementClick12();

    void onElementExposure1();

    void onElementExposure2();

    void onElementExposure3();

    void onElementExposure4();

    void onElementExposure5();

    void onElementExposure6();

    void onElementExposure7();

    void onElementExposure8();

    void onElementExposure9();

    void onElementExposure10();

    void onElementExposure11();

    void onElementExposure12();

    default void trackPageExposure() {
        onElementExposure1();
    }

    default void trackTitleExposure() {
        onElementExposure2();
    }

    default void trackBackExposure() {
        onElementExposure3();
    }

    default void trackCustomerExposure() {
        onElementExposure4();
    }

    default void trackAvatarExposure() {
        onElementExposure5();
    }

    default void trackPhoneExposure() {
        onElementExposure6();
    }

    default void trackBindExposure() {
        onElementExposure7();
    }

    default void trackAgreementExposure() {
        onElementExposure8();
    }

    @Override
    default void onDialogShown() {
        onElementExposure9();
    }

    @Override
    default void onDialogButtonsShown() {
        onElementExposure10();
    }

    @Override
    default void onPhoneInput() {
        onElementExposure11();
    }

    default void trackBackClick() {
        onElementClick1();
    }

    default void trackCustomerClick() {
        onElementClick2();
    }

    @Override
    default void onGetCodeClick() {
        onElementClick3();
    }

    @Override
    default void onDialogCancelClick() {
        onElementClick4();
    }

    @Override
    default void onDialogConfirmClick() {
        onElementClick8();
    }

    @Override
    default void onBindClick() {
        onElementClick9();
    }

    @Override
    default void onClearPhoneClick() {
        onElementClick10();
    }

    @Override
    default void onProtocolChecked() {
        onElementClick11();
    }
}
