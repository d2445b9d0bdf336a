/*
 * Third guide page: shows its own mipmap picture and, through an empty bindListeners, leaves its
 * image with no click listener.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.util.ImageResourceLoader;

public class GuideImagePageThree extends GuideImagePage {
    private Activity mActivity;

    public GuideImagePageThree(Activity cxt, Uri uri) {
        super(cxt, uri);

        // Set after the base constructor returns, so it is still null while bindListeners and
        // initExtras run.
        mActivity = cxt;

    }

    @Override
    protected void initExtras() {
        ImageResourceLoader.setImageFromResource(image, R.mipmap.guide_pager3);
    }

    @Override
    protected void bindListeners() {

    }
}
