/*
 * Second guide page: shows its own mipmap picture and, through an empty bindListeners, sets no
 * click listener on its image.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.util.ImageResourceLoader;

public class GuideImagePageTwo extends GuideImagePage {

    public GuideImagePageTwo(Activity ctx, Uri uri) {
        super(ctx, uri);
        // Stores the same activity that the GuidePage constructor has already stored.
        activity = ctx;
    }

    @Override
    protected void initExtras() {
        ImageResourceLoader.setImageFromResource(image, R.mipmap.guide_pager2);
    }

    @Override
    protected void bindListeners() {

    }
}
