/*
 * Shows a full-screen dialog holding a PhotoView inflated from a layout, and exposes that view
 * through getPhotoView. Construction inflates the content, then sizes the window, adds an
 * animation and turns off closing by tapping outside.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.service.ebuy.view.photoview.PhotoView;

public class PhotoViewDialog extends Dialog {
    private PhotoView photoView;
    private View contentView;
    /**
     * initView has to run before getPhotoView, because getPhotoView reads contentView.
     */
    public PhotoViewDialog(@NonNull Context context) {
        super(context,R.style.lsy_order_image_select_dialog);
        initView();
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.lsy_order_dialog_style);
        // Touches outside the dialog do not close it. The window already fills the screen, so only
        // other paths, such as the back key or dismiss, close it.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.lsy_order_dialog_photo_view, null);
        setContentView(contentView);
        photoView = contentView.findViewById(R.id.lsy_order_photo_view);
    }

    /**
     * Looks the PhotoView up again in contentView if the cached field is null.
     */
    public PhotoView getPhotoView() {
        if (photoView == null) {
            photoView = contentView.findViewById(R.id.lsy_order_photo_view);
        }
        return photoView;
    }
}
