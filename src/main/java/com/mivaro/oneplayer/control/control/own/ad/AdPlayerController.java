/*
 * Plays ad media for one ad position on behalf of an ad bridge. The position tag given at
 * construction selects which of the core's pre, mid or end ad player slots it reads and writes, so
 * the player object lives in ControlCore rather than in this wrapper. prepare creates a
 * PlayerControl on demand and stores it in that slot, start shows and attaches its view, and stop
 * detaches it. As the player's PlayerListener it forwards completion, prepared, info and error
 * events to the listener from the latest prepare or prepareAdvance. It also reports errors to the
 * OutCallback and the first key frame to the core's player callbacks.
 */
package com.mivaro.oneplayer.control.control.own.ad;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.oneplayer.ad.IOutAdPlayerListener;
import com.mivaro.oneplayer.ad.IOutPlayerController;
import com.mivaro.oneplayer.commonutils.Constant;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.commonutils.playerapi.PlayerListener;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.player.PlayerControl;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

import java.util.List;

public class AdPlayerController implements IOutPlayerController, PlayerListener {
    /**
     * These tags serve both as the player's log tag and as the slot key. They are compared by
     * value, so any other tag leaves the player unsaved, and prepare then builds a new player
     * every time.
     */
    public static final  String PRE_LOG_TAG              = "前贴广告";
    public static final  String MID_LOG_TAG              = "中插广告";
    public static final  String END_LOG_TAG              = "后贴广告";
    private final ViewGroup                container;
    private final String                   adPosition;
    /**
     * Set by prepare or prepareAdvance. Until then player events are not forwarded, and onInfo
     * takes its other branch.
     */
    private IOutAdPlayerListener adListener;
    private OutCallback                    outCallback;
    private final ControlCore              controlCore;
    /**
     * Ensures the first-key-frame notice is sent at most once per instance, even if the player
     * repeats that info code.
     */
    private boolean                        firstFrameShown;

    public AdPlayerController(String logTag, ViewGroup container, ControlCore controlCore, OutCallback outCallback) {
        this.container = container;
        this.controlCore = controlCore;
        this.adPosition = logTag;
        this.outCallback = outCallback;
    }

    private AbsBasePlayerController createPlayerController() {
        // The new player starts at the play info's ad volume, or 1 when there is no play info.
        // onPrepared later overrides this with the flow's ad volume.
        AbsBasePlayerController playerControl = new PlayerControl(container.getContext(), adPosition, controlCore.getPlayerConfig());
        playerControl.setVolume(controlCore.getPlayInfo() == null ? 1 : controlCore.getPlayInfo().getAdVolume());
        playerControl.setOnPlayerListener(this);
        // Saving the player in the core is what lets later getCurrentPlayerControl calls find it.
        savePlayerControl(playerControl);
        return playerControl;
    }

    private void savePlayerControl(AbsBasePlayerController playerControl) {
        if (controlCore == null) {
            return;
        }
        if (TextUtils.equals(adPosition, PRE_LOG_TAG)) {
            controlCore.setPreAdPlayerControl(playerControl);
        } else if (TextUtils.equals(adPosition, MID_LOG_TAG)) {
            controlCore.setMidAdPlayerControl(playerControl);
        } else if (TextUtils.equals(adPosition, END_LOG_TAG)) {
            controlCore.setEndAdPlayerControl(playerControl);
        }
    }

    private AbsBasePlayerController getCurrentPlayerControl() {
        if (controlCore == null) {
            return null;
        }
        if (TextUtils.equals(adPosition, PRE_LOG_TAG)) {
            return controlCore.getPreAdPlayerControl();
        } else if (TextUtils.equals(adPosition, MID_LOG_TAG)) {
            return controlCore.getMidAdPlayerControl();
        } else if (TextUtils.equals(adPosition, END_LOG_TAG)) {
            return controlCore.getEndAdPlayerControl();
        }
        return null;
    }

    @Override
    public void prepare(String playUri, IOutAdPlayerListener adListener) {
        LogUtils.error("control " + "prepare " + adPosition + "广告播放器准备，url：" + playUri);

        this.adListener = adListener;
        AbsBasePlayerController playerControl = getCurrentPlayerControl();
        if (playerControl == null) {
            playerControl = createPlayerController();
        }
        if (null != playerControl) {
            // A player left in the error state is released and replaced, so a failed ad does not
            // block the next one. The replacement overwrites the core slot.
            if (playerControl.getCurrentPlayState() == Constant.PlayState.STATE_ERROR) {
                LogUtils.error("control 广告prepare() 广告播放器出错了，释放上一个广告播放器，创建新的播放器");
                playerControl.release();
                playerControl = createPlayerController();
            }
            playerControl.prepareAsync(playUri, 3, false);
        }
    }

    @Override
    public void prepareAdvance(String url, IOutAdPlayerListener adListener) {
        LogUtils.error("control " + "prepareAdvance " + adPosition + "广告播放器加载下一贴广告，url：" + url);
        this.adListener = adListener;
        AbsBasePlayerController playerControl = getCurrentPlayerControl();
        // Preloading needs an existing player. Without an earlier prepare the url is dropped,
        // although the listener is still replaced.
        if (playerControl != null) {
            playerControl.preload(url);
        }
    }

    @Override
    public void start() {
        LogUtils.error("control " + "广告播放器开始播放");
        final AbsBasePlayerController playerControl = getCurrentPlayerControl();
        if (controlCore != null && playerControl != null) {
            // onCompletion hides the view, so a reused player needs it made visible again. Only
            // the visibility change runs through runOnUIThread; start and attach run on the
            // calling thread.
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (playerControl != null && playerControl.getView() != null) {
                        playerControl.getView().setVisibility(View.VISIBLE);
                    }
                }
            });
            playerControl.start();
            ViewHelper.attachPlayer(container, playerControl.getView(), controlCore, true);
        }
    }

    @Override
    public void onCompletion() {
        // The listener is told first. The view is then hidden, not removed, and the player stays
        // in its slot for the next prepare.
        if (adListener != null) {
            adListener.onCompletion();
        }
        final AbsBasePlayerController playerControl = getCurrentPlayerControl();
        if(controlCore != null) {
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (playerControl != null && playerControl.getView() != null) {
                        playerControl.getView().setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void pause() {
        AbsBasePlayerController playerControl = getCurrentPlayerControl();
        if (playerControl != null) {
            playerControl.pause();
        }
    }

    @Override
    public int getCurrentPosition() {
        AbsBasePlayerController playerControl = getCurrentPlayerControl();
        if (playerControl != null) {
            return playerControl.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int pos) {
        AbsBasePlayerController playerControl = getCurrentPlayerControl();
        if (playerControl != null) {
            playerControl.seekTo(pos);
        }
    }

    @Override
    public void stop() {
        LogUtils.error("control " + "广告stop()");
        AbsBasePlayerController playerControl = getCurrentPlayerControl();
        if (playerControl != null) {
            // The view is removed but the player stays in the core slot. Releasing it is left to
            // the ad control's releasePlayerControl.
            playerControl.stop(true);
            container.removeView(playerControl.getView());
        }
    }

    @Override
    public boolean onError(ErrMsg errMsg) {
        // Errors go to both receivers, but only the listener's answer is returned. The result is
        // false when there is no listener or no message.
        if (outCallback != null && errMsg != null) {
            outCallback.onAdPlayerError(errMsg.getWhat(), errMsg.getExtra());
        }

        if (adListener != null && errMsg != null) {
            boolean happendError = adListener.onError(errMsg.getWhat(), errMsg.getExtra());
            return happendError;
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public boolean onInfo(int what, int extra) {
        if (adListener != null) {
            // map buffering start/end to the ad listener's codes, pass other codes through
            int newWhat = what;
            if (what == 401) {
                newWhat = 0;
            } else if (what == 402) {
                newWhat = 1;
            } else if (what == 603) {
                // The first occurrence of this code also notifies the core's player callbacks. The
                // code itself is still passed to the listener unchanged.
                if (!firstFrameShown) {
                    notifyFirstKeyFrame();
                }
                firstFrameShown = true;
            }
            return adListener.onInfo(newWhat, extra);
        } else if (what == 504) {
            if (controlCore.getPlayInfo() != null) {
                PlayInfo playInfo = controlCore.getPlayInfo();
                if (TextUtils.equals(adPosition, PRE_LOG_TAG)) {
                    playInfo.setPreAdBufferPercentage(extra);
                } else if (TextUtils.equals(adPosition, MID_LOG_TAG)) {
                    playInfo.setMidAdBufferPercentage(extra);
                } else if (TextUtils.equals(adPosition, END_LOG_TAG)) {
                    playInfo.setEndAdBufferPercentage(extra);
                }
            }
        }
        return false;
    }

    @Override
    public void onPrepared() {
        if (adListener != null) {
            adListener.onPrepared();
            LogUtils.error("control " + "广告播放器准备成功");
            AbsBasePlayerController playerControl = getCurrentPlayerControl();
            // The flow's ad volume is applied only when a listener is set, because this whole
            // block depends on it.
            if (playerControl != null) {
                playerControl.setVolume(controlCore.getFlowManage().getAdVolume());
            }
        }
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onStateChange(int state) {

    }

    @Override
    public void onMediaPlayerEvent(MediaPlayerEvent event) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    /**
     * Implemented by the ad control to broadcast player errors to its callbacks.
     */
    public interface OutCallback {
        void onAdPlayerError(int what, int extra);
    }

    private void notifyFirstKeyFrame() {
        if (controlCore == null) {
            return;
        }
        final List<IPlayerCallBack> mPlayerCallBacks = controlCore.getPlayerCallBacks();
        if (mPlayerCallBacks != null) {
            // The callbacks run on the UI thread, each with a first argument of 0 and the core's
            // start-play stats parameters.
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    for (IPlayerCallBack callBack : mPlayerCallBacks) {
                        callBack.onGotFirstKeyFrame(0, controlCore.getSnStatsBaseHelper().getStartPlayParams());
                    }
                }
            });
        }
    }
}
