package com.mivaro.mobile.home.ui.view;

/**
 * A view of the mall home that sets itself up in three steps: its child views (setupView), its
 * listeners and logic (setupCode) and its data (setupData).
 */
public interface IView {

    void setupView();

    void setupCode();

    void setupData();
}
