/*
 * A dialog that slides in from the bottom with three buttons from its layout. All three share the
 * caller's single click listener, which must tell them apart by view id. Touching outside the
 * dialog cancels it.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class GoodsShareDialog extends Dialog {
    private Context context;
    private View.OnClickListener clickListener;

    public GoodsShareDialog(Context context, View.OnClickListener clickListener) {
        super(context, R.style.dialog_float_up);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent, so the root's layout parameters come from setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.pos_layout_commodity_dialog_select, null, false);
        view.findViewById(R.id.btn_save_picture_to_sd).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_share_to_firend).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_picture_cancal).setOnClickListener(clickListener);
        setContentView(view);
        // Anchors the window to the bottom edge, with a height that wraps its content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
    }
}
