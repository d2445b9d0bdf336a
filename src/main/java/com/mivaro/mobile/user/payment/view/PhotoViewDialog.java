/*
 * Shows one image in a full-screen dialog themed with user_image_select_dialog. The constructor
 * inflates the content layout and looks up its PhotoView before the window is sized to match the
 * parent and given its animation. ChooseImagesLayout creates one per preview tap and sets the
 * bitmap through getPhotoView before calling show.
 */
package com.mivaro.mobile.user.payment.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivaro.mobile.user.R;
import com.mivaro.service.ebuy.view.photoview.PhotoView;

//图片预览Dialog
public class PhotoViewDialog extends Dialog {
    private View contentView;
    private PhotoView photoView;

    public PhotoViewDialog(@NonNull Context context) {
        super(context, R.style.user_image_select_dialog);
        initView();
        configureWindow();
    }

    private void configureWindow() {
        this.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setWindowAnimations(R.style.user_win_anim_pay_checkout_dialog);
        // A touch outside the image area does not dismiss the preview.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.user_dialog_photo_view, null);
        setContentView(contentView);
        photoView = contentView.findViewById(R.id.user_photo_view);
    }

    /**
     * Looks the view up again if the constructor found none; the result can still be null, which
     * callers check before use.
     */
    public PhotoView getPhotoView() {
        if (photoView == null) {
            photoView = contentView.findViewById(R.id.user_photo_view);
        }
        return photoView;
    }
}
