/*
 * Shows a single image full-screen with PhotoView zoom handling, and closes the screen when the
 * photo is tapped once.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.util.PhotoBitmapUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.service.ebuy.view.photoview.PhotoView;
import com.mivaro.service.ebuy.view.photoview.PhotoViewAttacher;

/**
 * @describe 放大查看图片
 */

public class GsPhotoViewActivity extends SuningLsyBaseActivity {

    private PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view, false);
        setSatelliteMenuVisible(false);
        photoView = (PhotoView) findViewById(R.id.photo_view);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // The imageUrl extra goes to PhotoBitmapUtils.getRotatePhoto unchanged, and the bitmap it
        // returns is what gets displayed.
        photoView.setImageBitmap(PhotoBitmapUtils.getRotatePhoto(imageUrl));
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }
}
