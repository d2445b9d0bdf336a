package com.mivaro.mobile.ucwv.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.ucwv.R;

/**
 * Bottom dialog offering the picture sources: camera, storage, and (in record mode) video
 * recording. Every button, cancel included, is handed to the one listener given, which tells
 * them apart by view id.
 */
public class SelectPictureDialog extends Dialog {
    private final View.OnClickListener clickListener;
    private boolean recordMode;
    private View recordButton;

    public SelectPictureDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_picture);
        findViewById(R.id.btn_picture_selectfrom_camera).setOnClickListener(clickListener);
        findViewById(R.id.btn_picture_selectfrom_storage).setOnClickListener(clickListener);
        findViewById(R.id.btn_picture_select_cancel).setOnClickListener(clickListener);
        recordButton = findViewById(R.id.btn_picture_video_record);
        recordButton.setOnClickListener(clickListener);
        recordButton.setVisibility(recordMode ? View.VISIBLE : View.GONE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Record mode also offers recording a video.
     */
    public void setMode(boolean recordMode) {
        this.recordMode = recordMode;
        if (recordButton != null) {
            recordButton.setVisibility(recordMode ? View.VISIBLE : View.GONE);
        }
    }
}
