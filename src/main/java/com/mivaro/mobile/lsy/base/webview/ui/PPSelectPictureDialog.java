/*
 * A bottom-anchored picture-source dialog with camera, storage and cancel buttons. All three share
 * one click listener, which must tell them apart by view id.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;

/**
 * 类说明：评价选择图片框的显示结果
 */
public class PPSelectPictureDialog extends SelectPictureDialog {
    private View.OnClickListener mBtnClickListener;
    private Context mContext;

    public PPSelectPictureDialog(Context context, View.OnClickListener onClickListener) {
        super(context, onClickListener);
        this.mContext = context;
        this.mBtnClickListener = onClickListener;
    }

    /**
     * Inflates its own layout instead of relying on the parent's view. The same listener given to
     * the super constructor is attached to each button here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsy_base_dialog_select_picture, null, false);
        view.findViewById(R.id.btn_picture_selectfrom_camera).setOnClickListener(mBtnClickListener);
        view.findViewById(R.id.btn_picture_selectfrom_storage).setOnClickListener(mBtnClickListener);
        view.findViewById(R.id.btn_picture_select_cancel).setOnClickListener(mBtnClickListener);
        setContentView(view);
        // The changed gravity and height are applied to the attributes object obtained from the
        // window. The dialog also closes when the user touches outside it.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
    }
}
