package com.mivaro.service.ebuy.view.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * ImageView with pinch zoom and tap callbacks (see com.mivaro.newpos.view.photoview.PhotoView).
 */
public class PhotoView extends com.mivaro.newpos.view.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewTapListener(final PhotoViewAttacher.OnViewTapListener listener) {
        setOnPhotoTapListener(listener == null ? null : new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                listener.onViewTap(view, x * view.getWidth(), y * view.getHeight());
            }
        });
    }
}
