/*
 * A horizontal row that holds up to three picked images followed by an add tile labelled with the
 * count, such as "2 / 3". It works like ChooseImagesGroup, with new tiles inserted before the add
 * tile, but a LinearLayout with wrap-content tiles replaces the custom row wrapping. Delete and
 * preview taps hand back EvaluateLogisticsActivity.UploadImgBean.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.ui.EvaluateLogisticsActivity;

public class ChooseImagesLayout extends LinearLayout {
    protected LinearLayout llAddPhoto;
    protected ImageView ivAddPhoto;
    protected TextView tvAddPhoto;
    protected OnChooseImagesLayoutClickListener clickListener;

    protected void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.lsy_order_item_add_img,
                null);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        addView(view);
        llAddPhoto = view.findViewById(R.id.ll_add_photo);
        llAddPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.addImage();
                }
            }
        });
        ivAddPhoto = view.findViewById(R.id.iv_add_photo);
        tvAddPhoto = view.findViewById(R.id.tv_add_photo);
    }

    public ChooseImagesLayout(Context context) {
        super(context);
        init();
    }

    public ChooseImagesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ChooseImagesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void addImage(Bitmap bitmap, final EvaluateLogisticsActivity.UploadImgBean bean) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.lsy_order_item_show_img, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((ImageView) view.findViewById(R.id.iv_photo)).setImageBitmap(bitmap);
        // New tiles go at childCount - 1, just before the add tile, which stays last.
        int index = getChildCount() - 1;
        if (index >= 0) {
            addView(view, index);
            view.findViewById(R.id.iv_delete_photo).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeImage(view, bean);
                }
            });
            view.findViewById(R.id.iv_photo).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewImage(bean);
                }
            });
            // Four children means three images plus the add tile, so the add tile is hidden.
            if (getChildCount() == 4) {
                llAddPhoto.setVisibility(View.GONE);
            }
            updateAddText();
        }
    }

    /**
     * Removes the newest image without telling the listener or refreshing the label. While the add
     * tile is visible, that image is at childCount - 2. When the add tile is hidden the row is
     * full with four children, so index 2 is the third image, just before the add tile.
     */
    public void invalidRecentAddedImage() {
        if (llAddPhoto.getVisibility() == View.VISIBLE) {
            int index = getChildCount() - 2;
            if (index >= 0) {
                removeViewAt(index);
            }
        } else {
            removeViewAt(2);
            llAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any delete leaves room, so the add tile is shown and relabelled before the listener learns
     * which bean was removed.
     */
    private void removeImage(View view, EvaluateLogisticsActivity.UploadImgBean bean) {
        removeView(view);
        llAddPhoto.setVisibility(View.VISIBLE);
        updateAddText();
        if (clickListener != null) {
            clickListener.deleteImage(bean);
        }
    }

    private void previewImage(EvaluateLogisticsActivity.UploadImgBean bean) {
        if (clickListener != null) {
            clickListener.showBigImage(bean);
        }
    }

    public void setOnChooseImagesLayoutClickListener(OnChooseImagesLayoutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void updateAddText() {
        // The add tile is always one child, so index is the image count. With two images,
        // childCount is 3 and the label reads "2 / 3"; with none it shows the fixed add text.
        int index = getChildCount() - 1;
        if (index == 0) {
            tvAddPhoto.setText("添加图片");
        } else {
            tvAddPhoto.setText(index + " / 3");
        }
    }

    public interface OnChooseImagesLayoutClickListener {
        public void addImage();

        public void deleteImage(EvaluateLogisticsActivity.UploadImgBean bean);

        public void showBigImage(EvaluateLogisticsActivity.UploadImgBean bean);
    }
}
