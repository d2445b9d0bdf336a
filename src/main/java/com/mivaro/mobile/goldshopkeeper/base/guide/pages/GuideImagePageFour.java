/*
 * Fourth guide page: shows its own mipmap picture and replaces the inherited click handling with a
 * listener whose body is empty.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.util.ImageResourceLoader;

public class GuideImagePageFour extends GuideImagePage {

    private Activity mActivity;

    public GuideImagePageFour(Activity cxt, Uri uri) {
        super(cxt, uri);

        // Assigned only after the base constructor has already called bindListeners and
        // initExtras, so neither of them can read it.
        mActivity = cxt;

    }

    @Override
    protected void initExtras() {
        ImageResourceLoader.setImageFromResource(image, R.mipmap.guide_pager4);
    }

    @Override
    protected void bindListeners() {
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
    }
}
