package com.mivaro.mobile.lsy.dhy.view.floatwindow;

/**
 * Told what happens to the float window: moved (position in px), shown, hidden (the app went to
 * the background), dismissed (destroy), and the start and end of its slide to the screen edge.
 */
public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
