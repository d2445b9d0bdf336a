package com.mivaro.oneplayer.ad.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.mivaro.oneplayer.ad.IOutAction;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.common.AdInfo;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.clickrule.ClickMsg;
import com.mivaro.oneplayer.ad.common.countdown.AdCountDownData;
import com.mivaro.oneplayer.ad.common.vast.model.AdStatusEnums;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfoManager;

/**
 * One ad position's view with the link back to the ad control: the view reports by messages,
 * which are passed on as {@link IOutAction} events on the main thread. The pause position
 * (300003) shows an image view; every other position shows the video/image roll view.
 */
public class CommonAdWrapper {
    private static final String PAUSE_POSITION = "300003";

    private final Context context;
    private VastAdView adView;
    private IOutAction outAction;

    private final Handler viewHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            IOutAction action = outAction;
            if (action == null) {
                return;
            }
            switch (msg.what) {
                case 4:
                    action.onShowAdView((AdInfo) msg.obj);
                    break;
                case 6:
                case 9:
                    action.onStop();
                    break;
                case 10:
                case 16:
                    action.onAdPlayerStart();
                    break;
                case 11:
                    action.preCountDown(msg.arg1 == 1);
                    break;
                case 12:
                    action.onAdPrepared();
                    action.onAdPlayerPrepared(true);
                    break;
                case 13:
                    action.onClickAd((ClickMsg) msg.obj);
                    break;
                case 14:
                    action.onCountDown((AdCountDownData) msg.obj);
                    break;
                case 15:
                    action.onPreCountDown((AdCountDownData) msg.obj);
                    break;
                case 17:
                    action.onLastAdWillEnd();
                    break;
                case 18:
                    action.onAdApiPreLoadComplete();
                    break;
                default:
                    break;
            }
        }
    };

    public CommonAdWrapper(Context context) {
        this.context = context;
    }

    public void init(AdParam adParam, IOutAction outAction, IOutPlayerController playerController, IOutInfoProvider infoProvider) {
        this.outAction = outAction;
        boolean pause = PAUSE_POSITION.equals(adParam.getAdId());
        if (adView == null || (adView instanceof PauseVastAdView) != pause) {
            adView = pause ? new PauseVastAdView(context) : new MiddleRollVastAdView(context);
        }
        adView.setAdData(adParam, viewHandler, playerController, infoProvider);
    }

    public void loadAd() {
        if (adView != null) {
            AdSsaInfoManager.getAdSsaInfoManager().onAdRequestStart();
            adView.loadAd();
        }
    }

    public void reset() {
        viewHandler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.reset();
        }
    }

    /** A mid-roll starts once its pre count-down is over; a preloaded ad goes on to play. */
    public void prepare() {
        if (adView instanceof MiddleRollVastAdView) {
            ((MiddleRollVastAdView) adView).startAd();
        }
        continueAd();
    }

    /** Lets a preloaded ad download and play; false when there is no preloaded ad waiting. */
    public boolean continueAd() {
        return adView != null && adView.continuePreLoad();
    }

    public void preCountDown() {
        if (adView instanceof MiddleRollVastAdView) {
            ((MiddleRollVastAdView) adView).preCountDown();
        }
    }

    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void resume() {
        if (adView != null) {
            adView.resume(false);
        }
    }

    public void stop(int reason) {
        if (adView != null) {
            adView.stopAd(reason);
        }
    }

    /** Stops the ad and takes its view off the screen. */
    public void stopAndRemove(int reason) {
        stop(reason);
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void skipAd() {
        if (adView != null) {
            adView.skipAd();
        }
    }

    public void changeScreenType(int screenType) {
        if (adView != null) {
            adView.changeScreenType(screenType);
        }
    }

    public boolean needDispatchNextClickEvent(boolean allowClick, int triggerType) {
        return adView != null && adView.needDispatchNextClickEvent(allowClick, triggerType);
    }

    public boolean isAvailable() {
        return adView != null && adView.adStatus != AdStatusEnums.IDLE && adView.adStatus != AdStatusEnums.STOP
                && adView.adStatus != AdStatusEnums.ADFINISH && adView.adStatus != AdStatusEnums.ERROR
                && adView.adStatus != AdStatusEnums.ADERROR;
    }

    public boolean isAdFinish() {
        return !isAvailable();
    }

    public boolean isAdPaused() {
        return adView != null && adView.adStatus == AdStatusEnums.PAUSE;
    }

    /** The ad is loading or preparing and cannot show yet. */
    public boolean isNotReady() {
        if (adView == null) {
            return true;
        }
        AdStatusEnums status = adView.adStatus;
        return status == AdStatusEnums.INITED || status == AdStatusEnums.REQUESTING
                || status == AdStatusEnums.REQUESTED || status == AdStatusEnums.PREPAREING;
    }

    public ViewGroup getAdView() {
        return adView;
    }

    public AdSsaInfo getSsaInfo() {
        return AdSsaInfoManager.getAdSsaInfoManager().getAdSsaInfo();
    }
}
