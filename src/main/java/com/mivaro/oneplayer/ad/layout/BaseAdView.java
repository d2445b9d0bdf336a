package com.mivaro.oneplayer.ad.layout;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.vast.model.AdStatusEnums;

/**
 * State machine of an ad view. Each step checks the current state, moves it on and tells the
 * subclass (by its return value) whether the step may go ahead:
 * INITED -> REQUESTING -> REQUESTED -> PREPAREING -> PREPARED -> PLAYING, with PAUSE, STOP and
 * ADFINISH on the way. Every data load has its own adImpId, so late messages of an old load are
 * told apart.
 */
public abstract class BaseAdView extends FrameLayout {
    protected final Context mContext;
    protected AdStatusEnums adStatus = AdStatusEnums.IDLE;
    /** The state the view should reach: PLAYING, or PAUSE while paused. */
    protected AdStatusEnums targetAdStatus = AdStatusEnums.PLAYING;
    protected AdParam adParam;
    protected int adImpId;
    protected Handler adviewHandler;
    protected boolean isPreLoad;
    protected IOutPlayerController outerPlayerController;
    protected IOutInfoProvider outInfoProvider;
    /** Where the last touch went down and up, in view coordinates. */
    protected Point touchDownPoint;
    protected Point touchUpPoint;

    public BaseAdView(Context context) {
        super(context);
        mContext = context;
    }

    protected void setStatus(AdStatusEnums status) {
        adStatus = status;
    }

    /** The ad position id of the current data. */
    protected String getPositionId() {
        return adParam == null ? "" : adParam.getAdId();
    }

    public boolean setAdData(AdParam param, Handler handler, IOutPlayerController delegate, IOutInfoProvider infoProvider) {
        if (param == null || handler == null) {
            return false;
        }
        adParam = param;
        adviewHandler = handler;
        outerPlayerController = delegate;
        outInfoProvider = infoProvider;
        isPreLoad = param.isPreLoad;
        adImpId++;
        targetAdStatus = AdStatusEnums.PLAYING;
        setStatus(AdStatusEnums.INITED);
        return true;
    }

    public boolean loadAd() {
        if (adStatus != AdStatusEnums.INITED) {
            return false;
        }
        setStatus(AdStatusEnums.REQUESTING);
        return true;
    }

    /** The answer is in: a preload stops here until it is continued. */
    protected boolean prepareFirstMaterial() {
        if (adStatus != AdStatusEnums.REQUESTING && adStatus != AdStatusEnums.REQUESTED) {
            return false;
        }
        setStatus(AdStatusEnums.REQUESTED);
        return !isPreLoad;
    }

    /** Lets a preloaded ad go on to download and play. */
    protected boolean continuePreLoad() {
        if (!isPreLoad) {
            return false;
        }
        isPreLoad = false;
        return adStatus == AdStatusEnums.REQUESTED && prepareFirstMaterial();
    }

    protected boolean prepareAd() {
        if (adStatus == AdStatusEnums.IDLE || adStatus == AdStatusEnums.INITED || adStatus == AdStatusEnums.STOP
                || adStatus == AdStatusEnums.ADFINISH || adStatus == AdStatusEnums.ERROR) {
            return false;
        }
        setStatus(AdStatusEnums.PREPAREING);
        return true;
    }

    /** Preparing the next ad while one plays. */
    protected boolean advanceLoadAd() {
        return adStatus == AdStatusEnums.PLAYING || adStatus == AdStatusEnums.PAUSE;
    }

    public boolean showAd() {
        if (adStatus != AdStatusEnums.PREPARED) {
            return false;
        }
        setStatus(AdStatusEnums.PLAYING);
        return true;
    }

    protected boolean pause() {
        targetAdStatus = AdStatusEnums.PAUSE;
        if (adStatus == AdStatusEnums.PLAYING) {
            setStatus(AdStatusEnums.PAUSE);
            return true;
        }
        return adStatus == AdStatusEnums.PREPAREING || adStatus == AdStatusEnums.PREPARED;
    }

    protected boolean resume(boolean prepareNeeded) {
        targetAdStatus = AdStatusEnums.PLAYING;
        if (adStatus == AdStatusEnums.PAUSE) {
            setStatus(AdStatusEnums.PLAYING);
            return true;
        }
        return adStatus == AdStatusEnums.PREPAREING || adStatus == AdStatusEnums.PREPARED;
    }

    protected boolean stopAd(int errorState) {
        if (adStatus == AdStatusEnums.IDLE || adStatus == AdStatusEnums.STOP || adStatus == AdStatusEnums.ADFINISH) {
            return false;
        }
        setStatus(AdStatusEnums.STOP);
        return true;
    }

    protected boolean reset() {
        setStatus(AdStatusEnums.IDLE);
        targetAdStatus = AdStatusEnums.PLAYING;
        return true;
    }

    /** Whether a click on the player goes to the ad; the base takes none. */
    boolean needDispatchNextClickEvent(boolean allowClick, int triggerType) {
        return false;
    }

    /** Switches the ad's layout between small and full screen; the base has no layout of its own. */
    public void changeScreenType(int scaleType) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownPoint = new Point((int) ev.getX(), (int) ev.getY());
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            touchUpPoint = new Point((int) ev.getX(), (int) ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }
}
