package com.mivaro.oneplayer.ad;

import android.content.Context;
import android.view.ViewGroup;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;

/** One ad position (pre, pause, end or mid roll) as the ad control drives it. */
public interface IAdBridge {
    void start(Context context, AdParam adParam, IOutAction outAction, IOutPlayerController playerController, IOutInfoProvider infoProvider);

    void prepare();

    void pause();

    void resume();

    boolean continueAd();

    void skipAd();

    void stop(int errorCode);

    void destroy(int adDestroyFlag);

    void changeScreenType(int screenType);

    boolean needDispatchNextClickEvent(boolean needSkip, int action);

    boolean isAvailable();

    boolean isAdFinish();

    boolean isAdPaused();

    ViewGroup getAdView();

    AdSsaInfo getAdSsaInfo();
}
