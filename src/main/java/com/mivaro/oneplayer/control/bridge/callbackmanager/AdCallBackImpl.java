package com.mivaro.oneplayer.control.bridge.callbackmanager;

import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.control.model.AdCountDownData;
import com.mivaro.oneplayer.commonutils.control.model.AdStatsEvent;
import com.mivaro.oneplayer.commonutils.control.model.ClickMsg;
import com.mivaro.oneplayer.commonutils.control.model.OutAdInfo;
import com.mivaro.oneplayer.control.bridge.IAdStatusCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes the ad events of one ad position to the app's ad status callbacks. */
public class AdCallBackImpl implements IAdCallBack {
    private final List<IAdStatusCallback> callbacks = new CopyOnWriteArrayList<>();

    public AdCallBackImpl(IAdStatusCallback callback) {
        setOutAdCallBack(callback);
    }

    public void setOutAdCallBack(IAdStatusCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void clearCallBack(IAdStatusCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onAdPrepared(AdSsaInfo adSsaInfo) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onAdPrepared(adSsaInfo);
        }
    }

    @Override
    public void onAdPlayerPrepared(boolean prepared) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onAdPlayerPrepared(prepared);
        }
    }

    @Override
    public void onAdPlayerStart() {
        for (IAdStatusCallback callback : callbacks) {
            callback.onAdPlayerStart();
        }
    }

    @Override
    public void onAdPlayerError(int errorType, int errorCode) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onAdPlayerError(errorType, errorCode);
        }
    }

    @Override
    public void onAdPolicy(int policy, VastMidRollAdPolicy vastMidRollAdPolicy) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onAdPolicy(policy, vastMidRollAdPolicy);
        }
    }

    @Override
    public void preCountDown(boolean isNeedStatisticsLaterAd) {
        for (IAdStatusCallback callback : callbacks) {
            callback.preCountDown(isNeedStatisticsLaterAd);
        }
    }

    @Override
    public void onPreCountDown(AdCountDownData adCountDownData) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onPreCountDown(adCountDownData);
        }
    }

    @Override
    public void onCountDown(AdCountDownData adCountDownData) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onCountDown(adCountDownData);
        }
    }

    @Override
    public void onShowAdView(OutAdInfo outAdInfo) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onShowAdView(outAdInfo);
        }
    }

    @Override
    public void onClickAd(ClickMsg clickMsg) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onClickAd(clickMsg);
        }
    }

    @Override
    public void onStatsEvent(AdStatsEvent event) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onStatsEvent(event);
        }
    }

    @Override
    public void onError() {
        for (IAdStatusCallback callback : callbacks) {
            callback.onError();
        }
    }

    @Override
    public void onStop(AdSsaInfo adSsaInfo) {
        for (IAdStatusCallback callback : callbacks) {
            callback.onStop(adSsaInfo);
        }
    }
}
