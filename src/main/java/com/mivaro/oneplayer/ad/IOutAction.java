package com.mivaro.oneplayer.ad;

import com.mivaro.oneplayer.ad.common.AdInfo;
import com.mivaro.oneplayer.ad.common.clickrule.ClickMsg;
import com.mivaro.oneplayer.ad.common.countdown.AdCountDownData;
import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.control.model.AdStatsEvent;

/** Events of an ad position, reported to the ad control. */
public interface IOutAction {
    void onAdPolicy(int policy, VastMidRollAdPolicy adPolicy);

    void onAdApiPreLoadComplete();

    void onAdPrepared();

    void onAdPlayerPrepared(boolean isPlayAd);

    void onAdPlayerStart();

    void preCountDown(boolean needSkipFooter);

    void onPreCountDown(AdCountDownData preCountDownData);

    void onCountDown(AdCountDownData countDownData);

    void onShowAdView(AdInfo adInfo);

    void onClickAd(ClickMsg clickMsg);

    void onStatsEvent(AdStatsEvent statsEvent);

    void onLastAdWillEnd();

    void onError();

    void onStop();

    /** Adapter with empty callbacks; subclasses override the ones they need. */
    class SimpleOutAction implements IOutAction {
        @Override
        public void onAdPolicy(int policy, VastMidRollAdPolicy adPolicy) {}

        @Override
        public void onAdApiPreLoadComplete() {}

        @Override
        public void onAdPrepared() {}

        @Override
        public void onAdPlayerPrepared(boolean isPlayAd) {}

        @Override
        public void onAdPlayerStart() {}

        @Override
        public void preCountDown(boolean needSkipFooter) {}

        @Override
        public void onPreCountDown(AdCountDownData preCountDownData) {}

        @Override
        public void onCountDown(AdCountDownData countDownData) {}

        @Override
        public void onShowAdView(AdInfo adInfo) {}

        @Override
        public void onClickAd(ClickMsg clickMsg) {}

        @Override
        public void onStatsEvent(AdStatsEvent statsEvent) {}

        @Override
        public void onLastAdWillEnd() {}

        @Override
        public void onError() {}

        @Override
        public void onStop() {}
    }
}
