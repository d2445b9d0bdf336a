package com.mivaro.oneplayer.control.bridge;

import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.model.AdCountDownData;
import com.mivaro.oneplayer.commonutils.control.model.AdStatsEvent;
import com.mivaro.oneplayer.commonutils.control.model.ClickMsg;
import com.mivaro.oneplayer.commonutils.control.model.OutAdInfo;

/** Ad events of one ad position (pre, mid, pause or end roll), as the app receives them. */
public interface IAdStatusCallback {
    void onAdPrepared(AdSsaInfo adSsaInfo);

    void onAdPlayerPrepared(boolean prepared);

    void onAdPlayerStart();

    void onAdPlayerError(int errorType, int errorCode);

    void onAdPolicy(int policy, VastMidRollAdPolicy vastMidRollAdPolicy);

    void preCountDown(boolean isNeedStatisticsLaterAd);

    void onPreCountDown(AdCountDownData adCountDownData);

    void onCountDown(AdCountDownData adCountDownData);

    void onShowAdView(OutAdInfo outAdInfo);

    void onClickAd(ClickMsg clickMsg);

    void onStatsEvent(AdStatsEvent event);

    void onError();

    void onStop(AdSsaInfo adSsaInfo);
}
