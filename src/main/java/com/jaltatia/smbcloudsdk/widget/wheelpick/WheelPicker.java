package com.jaltatia.smbcloudsdk.widget.wheelpick;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of text items of the cloud-camera SDK dialogs; the wheel of the shared UI library with a
 * listener typed to this class.
 */
public class WheelPicker extends com.jaltatia.smbcloudbizcommon.dialog.WheelPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener((com.jaltatia.smbcloudbizcommon.dialog.WheelPicker.OnItemSelectedListener) null);
            return;
        }
        super.setOnItemSelectedListener(new com.jaltatia.smbcloudbizcommon.dialog.WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(com.jaltatia.smbcloudbizcommon.dialog.WheelPicker picker, Object data, int position) {
                listener.onItemSelected(WheelPicker.this, data, position);
            }
        });
    }
}
