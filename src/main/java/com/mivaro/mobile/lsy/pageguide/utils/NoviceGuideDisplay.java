/*
 * Shows the novice-guide dialog over an activity and wires the caller's listeners to its left and
 * right buttons; the second method also sets a specific image. Nothing is shown when the activity
 * is null or finishing, so a dialog is never added to an activity that is going away.
 */
package com.mivaro.mobile.lsy.pageguide.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.customview.NoviceGuideDialog;

public class NoviceGuideDisplay {

    public static void displayDialog(AppCompatActivity activity, View.OnClickListener onLeftClick, View.OnClickListener onRightClick) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        NoviceGuideDialog dialog = new NoviceGuideDialog.Builder()
                .setLeftBtnClickListener(onLeftClick)
                .setRightBtnClickListener(onRightClick)
                .create();
        // The dialog's own name is used as its tag in the support fragment manager.
        dialog.show(activity.getSupportFragmentManager(), dialog.getName());
    }

    public static void displayPosDialog(AppCompatActivity activity, View.OnClickListener onLeftClick, View.OnClickListener onRightClick) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        NoviceGuideDialog dialog = new NoviceGuideDialog.Builder()
                .setLeftBtnClickListener(onLeftClick)
                .setRightBtnClickListener(onRightClick)
                .setImageId(R.mipmap.lsy_guide_pos_icon_mineraft_00)
                .create();
        dialog.show(activity.getSupportFragmentManager(), dialog.getName());
    }
}
