package com.mivaro.oneplayer.commonutils.control.callback;

import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.model.AdCountDownData;
import com.mivaro.oneplayer.commonutils.control.model.AdStatsEvent;
import com.mivaro.oneplayer.commonutils.control.model.ClickMsg;
import com.mivaro.oneplayer.commonutils.control.model.OutAdInfo;

public interface IAdCallBack {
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
