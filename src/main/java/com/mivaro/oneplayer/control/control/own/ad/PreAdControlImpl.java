/*
 * Controls the pre-roll ad, whose player view sits in the core's container. stop records whether
 * the error code was SWITCH_CARRIER. onStop then tears down the ad player and view without
 * finishing the ad flow. Other stops finish the ad unless the flow is paused, in a non-carrier
 * stop or being destroyed. start clears the record for each new ad, and getAdSsaInfo adds the
 * app's pre-ad setting to the reported info.
 */
package com.mivaro.oneplayer.control.control.own.ad;

import com.mivaro.oneplayer.ad.AdBrideImpl;
import com.mivaro.oneplayer.ad.IAdBridge;
import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.List;

/**
 * 前贴广告
 * 控制层实现类
 *
 */
public class PreAdControlImpl extends AbsAdControlImpl<IAdBridge> implements IPreAdControl {

    /**
     * Set in stop before the base stop runs, read in onStop, and cleared on each start.
     */
    private boolean stoppedForCarrier = false;

    public PreAdControlImpl(ControlCore controlCore, IOutInfoProvider outInfoProvider) {
        super(controlCore, outInfoProvider);
    }

    @Override
    protected int getAdType() {
        return 1;
    }

    @Override
    protected IAdBridge createAdBridge() {
        return new AdBrideImpl();
    }

    @Override
    protected void releasePlayerControl() {
        if (mControlCore == null){
            return;
        }
        AbsBasePlayerController playerController = mControlCore.getPreAdPlayerControl();
        if (playerController != null){
            if (mControlCore.getContainer()!=null){
                mControlCore.getContainer().removeView(playerController.getView());
            }
            playerController.release();
            mControlCore.setPreAdPlayerControl(null);
        }
    }

    @Override
    public void onStop() {
        LogUtils.error("AbsAdControlImpl onStop() "+getAdType());
        if (mControlCore == null) {
            return;
        }
        // Every pre-ad callback hears of the stop before any teardown, even when nothing else
        // follows.
        if (getAdCallBacks() != null) {
            for (IAdCallBack adCallBack : getAdCallBacks()) {
                adCallBack.onStop(getAdSsaInfo());
            }
        }

        // Paused, non-carrier stop or destroy: leave everything as is. Carrier switch: release the
        // player and remove the view without calling adFinish. Otherwise the ad is finished
        // normally.
        FlowManage flowManage = mControlCore.getFlowManage();
        //广告停止时，如果需要做暂停处理，则不继续后续处理
        if (flowManage.isCurrentPause() || flowManage.isCurrentNotCarrierStop() || flowManage.isCurrentDestroy()) {
        } else if (stoppedForCarrier) {
            releasePlayerControl();
            removeAdView();
        } else {
            adFinish();
        }
    }

    @Override
    protected IOutPlayerController createAdPlayerController(AdPlayerController.OutCallback outCallback) {
        if (mControlCore == null || mControlCore.getContainer() == null){
            return null;
        }
        return new AdPlayerController("\u524d\u8d34\u5e7f\u544a",
                mControlCore.getContainer(),mControlCore,outCallback);
    }

    @Override
    protected List<IAdCallBack> getAdCallBacks() {
        return mControlCore == null ? null : mControlCore.getPreAdCallBacks();
    }

    @Override
    public void start(AdParam adParam, AdListener adListener) {
        stoppedForCarrier = false;
        super.start(adParam, adListener);
    }

    @Override
    public void stop(int errorCode) {
        // Only an exact SWITCH_CARRIER code sets the flag; any other code clears it.
        stoppedForCarrier = errorCode == AdErrorEnum.SWITCH_CARRIER.val();
        super.stop(errorCode);
    }

    @Override
    public boolean continueAd() {
        if (mAdBridge != null){
            LogUtils.error("control continueAd");
            boolean ret = mAdBridge.continueAd();
            // If the playback flow is currently paused, the resumed ad is paused again so it stays
            // in step with the flow.
            if (mControlCore.getFlowManage().isCurrentPause()){
                mAdBridge.pause();
            }
            return ret;
        }
        return false;
    }

    @Override
    public void changeScreenType(int screenType) {
        if (mAdBridge != null) {
            mAdBridge.changeScreenType(screenType);
        }
    }

    @Override
    public AdSsaInfo getAdSsaInfo() {
        // When the app reports the pre-ad as enabled, appTellNoAd is set on the info the base
        // returns; a null result is passed back unchanged.
        AdSsaInfo ssaInfo = super.getAdSsaInfo();
        if (ssaInfo != null && mControlCore.getAppInfoProvider() != null
                && mControlCore.getAppInfoProvider().preAdEnable()){
            ssaInfo.setAppTellNoAd(true);
        }
        return ssaInfo;
    }
}
