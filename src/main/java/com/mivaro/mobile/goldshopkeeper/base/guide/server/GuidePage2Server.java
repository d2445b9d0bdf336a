/*
 * Second guide page: reuses the first page's layout, loads its own image and leaves the image
 * without a click listener.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.server;

import android.app.Activity;
import android.net.Uri;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.utils.BitmapRecycler;

public class GuidePage2Server extends GuidePage1Server
{
    public GuidePage2Server(Activity activity, Uri uri)
    {
        super(activity, uri);
        this.mActivity = activity;
    }

    @Override
    protected void onFullScreenClick()
    {

    }

    @Override
    protected void initViews()
    {
        // Decodes the bitmap synchronously while the pager is being built.
        BitmapRecycler.setImageBitmap(mIvContent, R.mipmap.guide_pager2);
    }

}
