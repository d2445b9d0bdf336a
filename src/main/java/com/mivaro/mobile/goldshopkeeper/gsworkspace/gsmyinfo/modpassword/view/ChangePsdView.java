package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view;

public interface ChangePsdView extends ChangePsdErrorView {
    void onPasswordChanged();

    /**
     * Loading callbacks; each screen implements the pair it shows.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showProgress() {
    }

    default void hideProgress() {
    }
}
