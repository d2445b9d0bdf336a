/*
 * Presents the search layout as a no-title dialog fragment. onCreateDialog picks the style and
 * onCreateView inflates the content. onStart runs after the window exists, and it resizes that
 * window to full width, right gravity and a height derived from the screen width.
 */
package com.mivaro.mobile.pscassistant.goods.search;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.common.custom.view.SuningDialogFragment;
import com.mivaro.mobile.pscassistant.goods.R;

public class MSTSearchDialog extends SuningDialogFragment {


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog builds the dialog, so the dialog is created
        // with it.
        setStyle(STYLE_NO_TITLE, R.style.pos_search_dialog_style);
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_dialog_search_view, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Touches outside the window do not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.RIGHT);
        // height is 60% of the screen width
        int height = 60;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 60 / 100 = 648 pixels.
        params.height = metrics.widthPixels * height / 100;
        window.setAttributes(params);
    }

    @Override
    public String getName() {
        return "MSTSearchDialog";
    }
}
