/*
 * Third login guide page: shows its own mipmap picture and, through an empty bindListeners, sets
 * no click listener on it.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.util.ImageResourceLoader;

public class LoginGuideThreePage extends LoginGuidePage {
    private Activity mActivity;

    public LoginGuideThreePage(Activity cxt, Uri uri) {
        super(cxt, uri);

        // Set after the base constructor returns, so it is null while bindListeners and initExtras
        // run.
        mActivity = cxt;

    }

    @Override
    protected void initExtras() {
        ImageResourceLoader.setImageFromResource(image, R.mipmap.rookie_three);
    }

    @Override
    protected void bindListeners() {

    }
}
