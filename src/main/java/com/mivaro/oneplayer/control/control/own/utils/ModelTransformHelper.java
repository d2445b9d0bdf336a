package com.mivaro.oneplayer.control.control.own.utils;

import com.mivaro.oneplayer.ad.common.AdInfo;
import com.mivaro.oneplayer.ad.common.clickrule.ClickMsg;
import com.mivaro.oneplayer.ad.common.countdown.AdCountDownData;
import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.commonutils.control.model.OutAdInfo;

/** Turns the ad module's data into the types the control hands to its ad callbacks. */
public class ModelTransformHelper {

    public static OutAdInfo transformAdInfo(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        OutAdInfo info = new OutAdInfo();
        info.setAdIndex(adInfo.getAdIndex());
        info.setTotalTime(adInfo.getTotalTime());
        info.setMute(adInfo.isMute());
        info.setAdUi(adInfo.getAdUi());
        info.setCreative(adInfo.isCreative());
        info.setPlayMode(adInfo.getPlayMode());
        info.setVideoMode(adInfo.getPlayMode() == VastAdInfo.PlayMode.VIDEO);
        info.setWebViewType(adInfo.getWebViewType());
        info.setCurPos(adInfo.getCurPos());
        info.setDuration(adInfo.getDuration());
        return info;
    }

    public static com.mivaro.oneplayer.commonutils.control.model.AdCountDownData transformAdCountDownData(
            AdCountDownData data, int adType) {
        if (data == null) {
            return null;
        }
        com.mivaro.oneplayer.commonutils.control.model.AdCountDownData out =
                new com.mivaro.oneplayer.commonutils.control.model.AdCountDownData();
        out.setAdType(adType);
        out.setType(data.getType());
        out.setAdTotalTime(data.getAdTotalTime());
        out.setLeftTime(data.getLeftTime());
        out.setTrueViewLeftTime(data.getTrueViewLeftTime());
        out.setTrueView(data.isTrueView());
        out.setShowCountDown(data.isShowCountDown());
        out.setMute(data.isMute());
        out.setAdUi(data.getAdUi());
        out.setPlayMode(data.getPlayMode());
        out.setWebViewType(data.getWebViewType());
        return out;
    }

    public static com.mivaro.oneplayer.commonutils.control.model.ClickMsg transformClickMsg(ClickMsg clickMsg, int adType) {
        if (clickMsg == null) {
            return null;
        }
        com.mivaro.oneplayer.commonutils.control.model.ClickMsg out =
                new com.mivaro.oneplayer.commonutils.control.model.ClickMsg();
        out.setAdType(adType);
        out.setUrl(clickMsg.getUrl());
        out.setDeepLink(clickMsg.getDeepLink());
        out.setIsTencent(clickMsg.isTencent());
        return out;
    }
}
