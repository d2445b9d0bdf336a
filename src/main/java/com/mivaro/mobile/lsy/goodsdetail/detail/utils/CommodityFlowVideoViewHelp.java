/*
 * Finds the activity's commodity video view by its resource id once, at construction, and exposes
 * it through a public field; the activity must already hold that layout.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.utils;

import android.app.Activity;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.CommodityFlowVideoView;


public class CommodityFlowVideoViewHelp {
    private Activity activity;
    public CommodityFlowVideoView flowVideoView;

    public CommodityFlowVideoViewHelp(Activity activity) {
        this.activity = activity;
        flowVideoView = (CommodityFlowVideoView) activity.findViewById(R.id.commodity_video_view);
    }
}
