package com.mivaro.mobile.ebuy.member.myebuy.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.ebuy.member.R;

/**
 * Bottom sheet to choose where the head picture comes from (camera, gallery) or cancel; the choice goes to the page's click listener.
 */
public class PhotoSourceDialog extends Dialog {

    public PhotoSourceDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.customdialog);
        setContentView(R.layout.myebuy_dialog_photo_source);
        findViewById(R.id.btn_picture_selectfrom_camera).setOnClickListener(listener);
        findViewById(R.id.btn_picture_selectfrom_storage).setOnClickListener(listener);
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
