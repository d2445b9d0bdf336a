/*
 * Builds the first guide page from the shared guide layout. It finds the image view and sets this
 * page as the image's click handler, whose body is empty. Subclasses show their own picture
 * through initExtras.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.pages;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;

public class GuideImagePage extends GuidePage implements View.OnClickListener {
    protected ImageView image;

    public GuideImagePage(Activity activity, Uri uri) {
        super(activity);
        this.uri = uri;

        // By now the base constructor has inflated the layout and run bindViews, so image is
        // already set for initExtras.
        initExtras();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_pager;
    }

    @Override
    protected void bindListeners() {
        image.setOnClickListener(this);
    }

    @Override
    protected void bindViews() {
        image = (ImageView) findView(R.id.iv_img);
    }

    protected void initExtras() {
    }

    @Override
    public void onClick(View v) {
    }
}
