/*
 * Sets up the tip dialog in onCreate with a window 11/15 of the screen width and a single button
 * that dismisses it. The one-argument constructor uses the NormalDialog style; the other takes any
 * theme.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;

/**
 * 描述: 退货时的金额提示弹窗。
 */
public class RefundAmountTipDialog extends Dialog {

    public RefundAmountTipDialog(@NonNull Context context) {
        super(context, R.style.NormalDialog);
    }

    public RefundAmountTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_refund_amount_tip);
        // getWindow can be null, in which case the default width is kept.
        if (getWindow() != null) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Multiplying before dividing keeps integer precision: 1080 × 11 = 11880, then / 15 =
            // 792 pixels.
            attrs.width = ScreenUtil.getScreenWidth(getContext()) * 11 / 15;
            getWindow().setAttributes(attrs);
        }
        findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
