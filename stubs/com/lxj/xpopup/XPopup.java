// Stand-in for XPopup's entry point (XPopup, not on Maven Central): a builder for attached popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private View atView;
        private PopupPosition position = PopupPosition.Top;
        private int offsetX;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
        }

        /** The popup view is always removed from the window when dismissed. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public AttachPopupView asCustom(AttachPopupView popup) {
            popup.attach(atView, position, offsetX, hasShadowBg);
            return popup;
        }
    }
}
