/*
 * Builds and shows a cancellable dialog with a preview of a snapshot file. Tapping the preview
 * opens ChooseFeedbackTypeActivity with the path in the snap_shot_path_key extra. The dialog is
 * returned already showing.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.util.screenshot.ui.ChooseFeedbackTypeActivity;

public class ScreenShotDialogUtil {
    public static Dialog showChooseShareDialog(final Context mContext, final String snapShotPath) {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.lsy_base_dialog_screen_shot, null);
        ImageView img = contentView.findViewById(R.id.iv_screen_shot);
        // The preview is decoded at 540 pixels tall, matching the window height set below.
        img.setImageBitmap(ScreenShotBitmapUtils.getCompressedBitmap(snapShotPath, 540));
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChooseFeedbackTypeActivity.class);
                intent.putExtra("snap_shot_path_key", snapShotPath);
                mContext.startActivity(intent);
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window has a fixed size of 270x540 pixels and sits at the vertical centre of the
        // right edge, moved 20 pixels inward by x.
        lp.width = 270;
        lp.height = 540;
        lp.x = 20;
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

}
