/*
 * First login guide page and base for the others. It inflates the login guide layout, finds the
 * picture, the bottom bar and its help and experience buttons, and sets this page as the picture's
 * click handler, whose body is empty. Subclasses set their picture in initExtras.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;

public class LoginGuidePage extends LoginPage implements View.OnClickListener {
    protected ImageView image;

    protected LinearLayout bottomBar;
    protected ImageView helpButton;
    protected ImageView experienceButton;

    public LoginGuidePage(Activity activity, Uri uri) {
        super(activity);
        this.uri = uri;

        // The base constructor has already run bindViews, so all four view fields are set when
        // initExtras runs.
        initExtras();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gs_login_guide_pager;
    }

    @Override
    protected void bindListeners() {
        image.setOnClickListener(this);
    }

    @Override
    protected void bindViews() {
        image = (ImageView) findView(R.id.iv_img);
        bottomBar = (LinearLayout) findView(R.id.ll_bottom_guide_btn);
        helpButton = (ImageView) findView(R.id.iv_help_center);
        experienceButton = (ImageView) findView(R.id.iv_experience_now);
    }

    protected void initExtras() {
    }

    @Override
    public void onClick(View v) {
    }
}
