/*
 * Fourth and last guide page: shows its own image and gives it an empty click listener.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.server;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.utils.BitmapRecycler;

public class GuidePage4Server extends GuidePage1Server
{
    private Activity activity;

    public GuidePage4Server(Activity activity, Uri uri)
    {
        super(activity, uri);
        this.activity = activity;
    }

    @Override
    protected void onFullScreenClick()
    {
        // Setting a listener marks the image clickable, so taps on it are taken by the image and
        // do nothing.
        mIvContent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
    }

    @Override
    protected void initViews()
    {
        BitmapRecycler.setImageBitmap(mIvContent, R.mipmap.guide_pager4);
    }

}
