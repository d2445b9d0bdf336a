/*
 * Picture source dialog that swaps the parent's content for this app's layout and sends the
 * camera, storage and cancel buttons to the single listener given to the constructor, which tells
 * them apart by view id.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;

public class PPSelectPictureDialog extends SelectPictureDialog {
    private final Context context;
    private final View.OnClickListener clickListener;

    public PPSelectPictureDialog(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent using the stored context; the window is then anchored at the
        // bottom with wrapped height, and the dialog closes on an outside touch.
        final View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_select_picture, null, false);
        view.findViewById(R.id.btn_picture_selectfrom_camera).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_picture_selectfrom_storage).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_picture_select_cancel).setOnClickListener(clickListener);
        this.setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.setCanceledOnTouchOutside(true);
    }
}
