/*
 * Last login guide page: shows its own picture, makes the bottom bar visible, and wires the help
 * button to open the configured help URL in a web view and the experience button to open the home
 * screen.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.util.ImageResourceLoader;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;

public class LoginGuideFourPage extends LoginGuidePage {

    private Activity mActivity;

    public LoginGuideFourPage(Activity cxt, Uri uri) {
        super(cxt, uri);

        mActivity = cxt;
    }

    @Override
    protected void initExtras() {
        ImageResourceLoader.setImageFromResource(image, R.mipmap.rookie_four);
    }

    @Override
    protected void bindListeners() {
        // No other login guide page sets this bar visible.
        bottomBar.setVisibility(View.VISIBLE);

        helpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // mActivity is still null when this method runs from the base constructor, but it
                // is read only on click, after the constructor has set it.
                PageNavigator pageNavigator = new PageNavigator(mActivity);
                pageNavigator.openWebView(EnvConfig.helpUrl, "yes");
            }
        });

        experienceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PageNavigator pageNavigator = new PageNavigator(mActivity);
                pageNavigator.openHome();
            }
        });
    }
}
