/*
 * Shows a dialog anchored to the bottom of the screen with camera, storage and cancel buttons,
 * built on SelectPictureDialog but with its own layout. The one click listener given to the
 * constructor gets the clicks of all three buttons, so it has to tell them apart by view id.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;

public class PPSelectPictureDialog extends SelectPictureDialog {

    private Context context;
    private View.OnClickListener clickListener;

    public PPSelectPictureDialog(Context context, View.OnClickListener lis) {
        super(context, lis);
        this.context = context;
        clickListener = lis;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with the stored context and no parent, then set as the content view after the
        // base onCreate has run.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_select_picture, null, false);

        View shoot = v.findViewById(R.id.btn_picture_selectfrom_camera);
        shoot.setOnClickListener(clickListener);
        View selectPic = v.findViewById(R.id.btn_picture_selectfrom_storage);
        selectPic.setOnClickListener(clickListener);
        View cancel = v.findViewById(R.id.btn_picture_select_cancel);
        cancel.setOnClickListener(clickListener);

        setContentView(v);
        // The window attributes are changed in place so the dialog sits at the bottom at its
        // content height. Touching outside it closes it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
    }
}
