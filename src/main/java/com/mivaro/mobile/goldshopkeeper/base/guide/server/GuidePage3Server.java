/*
 * Third guide page: same layout as the first, with its own image and no click listener on it.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.server;

import android.app.Activity;
import android.net.Uri;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.guide.utils.BitmapRecycler;

public class GuidePage3Server extends GuidePage1Server
{
    /**
     * Holds the same activity that the base keeps in mActivity.
     */
    private Activity activity;

    public GuidePage3Server(Activity activity, Uri uri)
    {
        super(activity, uri);
        this.activity = activity;
    }

    @Override
    protected void onFullScreenClick()
    {

    }

    @Override
    protected void initViews()
    {
        BitmapRecycler.setImageBitmap(mIvContent, R.mipmap.guide_pager3);
    }

}
