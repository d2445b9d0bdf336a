package com.mivaro.mobile.ebuy.member.myebuy.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.ebuy.member.R;

/**
 * Bottom sheet to choose the sex (male, female) or cancel; the choice goes to the page's click listener.
 */
public class SexPickerDialog extends Dialog {

    public SexPickerDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.customdialog);
        setContentView(R.layout.myebuy_dialog_sex_picker);
        findViewById(R.id.btn_male).setOnClickListener(listener);
        findViewById(R.id.btn_female).setOnClickListener(listener);
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
