package com.mivaro.service.ebuy.view.photoview;

import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom and tap callbacks of PhotoView (see com.mivaro.newpos.view.photoview.PhotoViewAttacher).
 */
public class PhotoViewAttacher extends com.mivaro.newpos.view.photoview.PhotoViewAttacher {

    public interface OnViewTapListener {
        /** x and y are the tap position in pixels within the view. */
        void onViewTap(View view, float x, float y);
    }

    public PhotoViewAttacher(ImageView view) {
        super(view);
    }
}
