/*
 * A PopupWindow that copes with anchors not yet in a window and absorbs exceptions from update.
 * showAsDropDown shows the popup at once when the anchor has a window token; otherwise it waits
 * for the anchor to attach and shows it then. The three update overloads log any exception instead
 * of propagating it.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom;

import android.view.View;
import android.widget.PopupWindow;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class LoginPopupWindow extends PopupWindow {
    public LoginPopupWindow() {
    }

    public LoginPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * anchor 有 token 时直接显示，否则等 anchor attach 后再显示
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // A null anchor is ignored, and no popup appears.
        if (anchor == null) return;
        if (anchor.getWindowToken() != null) {
            super.showAsDropDown(anchor, xoff, yoff);
        } else {
            // Showing without a token fails, so the call is deferred until the anchor attaches.
            anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Checked again on attach; while the token is still null the listener stays
                    // registered and tries on the next attach.
                    if (anchor.getWindowToken() != null) {
                        LoginPopupWindow.super.showAsDropDown(anchor, xoff, yoff);
                        // Removed after the first successful show, so later re-attachments do not
                        // show the popup again.
                        anchor.removeOnAttachStateChangeListener(this);
                        SuningLog.d("login account history record popupwindow showAsDropDown fail");
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    /**
     * update 时出现的异常只记录日志
     */
    @Override
    public void update() {
        // Exceptions are logged under the "LoginPopupWindow" tag and not rethrown, so callers
        // never see the failure.
        try {
            super.update();
        } catch (Exception e) {
            SuningLog.e("LoginPopupWindow", e);
        }
    }

    @Override
    public void update(int x, int y, int width, int height, boolean force) {
        try {
            super.update(x, y, width, height, force);
        } catch (Exception e) {
            SuningLog.e("LoginPopupWindow", e);
        }
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        try {
            super.update(anchor, xoff, yoff, width, height);
        } catch (Exception e) {
            SuningLog.e("LoginPopupWindow", e);
        }
    }
}
