/*
 * Looks up the floating video view by R.id.commodity_video_view in the given activity;
 * flowVideoView is null when the layout lacks that id.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.old;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.CommodityFlowVideoView;

public class CommodityFlowVideoViewHelp {

    public CommodityFlowVideoView flowVideoView;

    public CommodityFlowVideoViewHelp(SuningLsyBaseActivity activity){
        flowVideoView = (CommodityFlowVideoView) activity.findViewById(R.id.commodity_video_view);
    }
}
