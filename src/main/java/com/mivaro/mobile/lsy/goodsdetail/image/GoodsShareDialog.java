package com.mivaro.mobile.lsy.goodsdetail.image;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * Bottom-anchored dialog with three buttons that share one listener. The caller tells them apart
 * by view id.
 */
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

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pos_layout_commodity_dialog_select, null, false);
        view.findViewById(R.id.btn_save_picture_to_sd).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_share_to_firend).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_picture_cancal).setOnClickListener(clickListener);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Anchors the window to the bottom, with height wrapping the inflated content.
        params.gravity = Gravity.BOTTOM;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // A tap outside the dialog dismisses it without any button listener being called.
        setCanceledOnTouchOutside(true);

    }
}
