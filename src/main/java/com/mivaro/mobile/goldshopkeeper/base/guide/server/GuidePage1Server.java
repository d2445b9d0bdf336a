/*
 * Shows one full-screen guide image and serves as the base for the later pages, which only swap
 * the picture and the click behaviour.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.server;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.utils.BitmapRecycler;

public class GuidePage1Server extends GuidePageServer implements View.OnClickListener
{

    /**
     * Set from inside the base constructor through findViews, so it must keep no initializer; one
     * would run after super() and overwrite the found view.
     */
    protected ImageView mIvContent;

    public GuidePage1Server(Activity activity, Uri uri)
    {
        super(activity);
        mUri = uri;
        // Runs after the base constructor has inflated the layout and found mIvContent, so
        // overrides can load images into it.
        initViews();
    }

    @Override
    protected void findViews()
    {
        mIvContent = (ImageView) findViewById(R.id.iv_img);
    }

    @Override
    protected void onFullScreenClick()
    {
        mIvContent.setOnClickListener(this);
    }

    @Override
    public void recycleBitmaps()
    {
        BitmapRecycler.recycleBitmap(mIvContent);
    }

    @Override
    protected void rotate(float degrees, float px, float py)
    {
        mIvContent.setPivotX(px);
        mIvContent.setPivotY(py);
        mIvContent.setRotation(degrees);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.guide_pager;
    }

    protected void initViews()
    {
    }

    @Override
    public void onClick(View v)
    {
    }

}
