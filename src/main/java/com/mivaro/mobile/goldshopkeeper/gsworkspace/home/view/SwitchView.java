package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.lsy.components.view.LsyCptSwitchView;

/**
 * The on/off switch of the settings and permission screens. A tap asks the listener, which sets
 * the new state (setOpened / toggleSwitch) once the change is accepted.
 */
public class SwitchView extends LsyCptSwitchView {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(final OnStateChangedListener listener) {
        super.setOnStateChangedListener(listener == null ? null : new LsyCptSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(LsyCptSwitchView view) {
                listener.toggleToOn(SwitchView.this);
            }

            @Override
            public void toggleToOff(LsyCptSwitchView view) {
                listener.toggleToOff(SwitchView.this);
            }
        });
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }
}
