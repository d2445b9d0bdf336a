/*
 * Plays video inside a given container and keeps a browser view in step with it. init builds the
 * player bridge with fixed app settings and a status callback, plus a progress ticker that calls
 * back into progress(). User actions such as playLogic, stopOrPlay, seekTo, onPause and resumePlay
 * drive the bridge and the ticker together, while the bridge's status codes update the shared
 * playStatus and the view. Calls must run in this order: setmContentId, then init, then playback,
 * and onDestroy last.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.presenter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnera.sdk.MediaSDK;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.PlayStatus;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util.PlayerProgressControl;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util.SamplePlayingCallback;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view.IVideoBrowserView;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.PlayerParam;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.control.bridge.model.UserModel;
import com.mivaro.oneplayer.control.bridge.model.VodRequest;
import com.mivaro.oneplayer.deepglint.DeepGlintWrapper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Des:本地视频或网络视频播放
 */
public class VideoBrowserPresenter extends PSCBaseFragmentPresenter<IVideoBrowserView> implements PlayerProgressControl.ProgressCallBack {

    public static final String TAG = "VideoBrowserPresenter";
    public static final String APP_ID = "253035";
    private PlayerSDKBridge playerBridge;
    private PlayerProgressControl progressControl;
    /**
     * Shared play flag read by every play or pause decision; it is set by the status callback and
     * also set early by playLogic on first play.
     */
    private PlayStatus playStatus = new PlayStatus();
    /**
     * Null until setmContentId runs.
     */
    private String contentId;
    private DeepGlintWrapper deepGlintWrapper;


    public void init(FrameLayout container) {
        progressControl = new PlayerProgressControl();
        progressControl.setProgressCallBack(this);
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setAppId(APP_ID)
                .outerInfoProvider(new IAppInfoProvider() {
                    @Override
                    public boolean videoCanPlay() {
                        return true;
                    }

                    @Override
                    public boolean disableCarrierCheck() {
                        return true;
                    }

                    @Override
                    public boolean preAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean midAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean pauseAdEnable() {
                        return false;
                    }

                    @Override
                    public ViewGroup getPauseAdParent() {
                        return null;
                    }

                    @Override
                    public boolean skipTitlesAndTrailers() {
                        return false;
                    }

                    @Override
                    public int getPreInvalidateReason() {
                        return 0;
                    }

                    @Override
                    public UserModel getUserModel() {
                        // A new user model is built on each request, with its port taken from the
                        // media SDK for http.
                        UserModel userModel = new UserModel();
                        userModel.vip = true;
                        userModel.port = MediaSDK.getPort("http");
                        userModel.jumpType = "shentong.aphone.lsy";
                        userModel.adPlatform = "32768";
                        return userModel;
                    }

                    @Override
                    public Map<String, String> getSnsStatisticsMap() {
                        return null;
                    }
                })
                .playerType(2)
                .codec(1)
                .viewType(1);
        // Status changes from the bridge reach onStatusChanged through this callback, a field that
        // is already set when the presenter is constructed.
        builder.playingCallback(playingCallback);

        playerBridge = new PlayerSDKBridge(container, builder.build());

        deepGlintWrapper = new DeepGlintWrapper();
        // Uses contentId as it stands at this point, so setmContentId has to be called before
        // init.
        deepGlintWrapper.init(playerBridge, contentId, SuningUrl.REMOTE_MONITOR_APP_ID);
    }

    public void setmContentId(String mContentId) {
        this.contentId = mContentId;
    }


    public void setmPath(String path) {
    }


    @Override
    public void progress() {
        if (mvpView != null) {
            // Called by the progress ticker. The position is in milliseconds and is sent to the
            // view as whole seconds, so 12,800 ms gives 12 and the text 00:12. A position of zero
            // or less only logs.
            long position = playerBridge.getCurrentPosition();
            String formatTime = formatDuration(position);
            if (position > 0) {
                mvpView.updateProgress((int) (position / 1000f));
                mvpView.showCurrentTime(formatTime);
            } else {
                Log.e(VideoBrowserPresenter.class.getSimpleName(), "cant use live video");
            }
        }
    }


    /**
     * Only onStatusChanged and onBufferingUpdate add behaviour; the other overrides only forward
     * to the base class.
     */
    private SamplePlayingCallback playingCallback = new SamplePlayingCallback() {
        @Override
        public void onFirstFramePrepare(int timeInSec, SNStatsStartPlayParams params) {
            super.onFirstFramePrepare(timeInSec, params);
        }

        @Override
        public void onCompletion(PlayCallBackInfo playInfo) {
            super.onCompletion(playInfo);
        }

        @Override
        public void onStartPlay(PlayCallBackInfo playInfo) {
            super.onStartPlay(playInfo);
        }

        @Override
        public void onStatusChanged(int statusCode) {
            super.onStatusChanged(statusCode);
            // The raw code is stored before the switch, so playStatus holds the latest status even
            // for codes the switch does not list.
            playStatus.setStatus(statusCode);
            switch (statusCode) {
                case 0://闲置状态
                case 1://初始化状态
                case 2://加载完成
                case -1://出错停掉
                    playStatus.setPlaying(false);
                    break;
                // Codes 3, 8 and 9 only update the view and leave the playing flag as it was.
                case 3://显示总时长
                    if (mvpView != null) {
                        mvpView.showTotalTime(formatDuration(playerBridge.getDuration()));
                    }
                    break;
                case 4://播放中 之后暂停之前都在此状态
                    playStatus.setPlaying(true);
                    if (mvpView != null) {
                        mvpView.showStartPlay();
                        mvpView.showPauseView();
                    }
                    break;
                case 5://暂停中
                    if (mvpView != null) {
                        mvpView.showPlayView();
                    }
                    playStatus.setPlaying(false);
                    break;
                case 6://停止
                    playStatus.setPlaying(false);
                    if (mvpView != null) {
                        mvpView.showPlayStop();
                    }
                    break;
                case 7://播放完成
                    playStatus.setPlaying(false);
                    if (mvpView != null) {
                        mvpView.playFinish();
                    }
                    break;
                case 8://缓存中
                    if (mvpView != null) {
                        mvpView.showBuffering();
                    }
                    break;
                case 9://准备播放
                    if (mvpView != null) {
                        mvpView.hidePlayLoadingView();
                    }
                    break;
                // Any unlisted code counts as not playing, so a later toggle resumes rather than
                // pauses.
                default:
                    playStatus.setPlaying(false);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            super.onBufferingUpdate(percent);
            if (mvpView != null) {
                mvpView.showBufferProgress(percent);
            }
        }

        @Override
        public void onStreamingDataUpdate(BaseStreamData baseStreamData) {
            super.onStreamingDataUpdate(baseStreamData);
        }

        @Override
        public void onError(ArrayList<ErrMsg> outErrMsgList) {
            super.onError(outErrMsgList);
        }

        @Override
        public void onFtChanged(int toFt) {
            super.onFtChanged(toFt);
        }
    };

    //format media duration
    private String formatDuration(long position) {
        // Splits the milliseconds into hours, minutes and seconds, giving mm:ss under one hour and
        // hh:mm:ss otherwise. For example, 3,725,000 ms is 1 h, 2 min and 5 s, so "01:02:05", and
        // 65,000 ms gives "01:05". Hours are taken modulo a day, so only the part below 24 h is
        // shown. Zero or negative input logs and returns an empty string.
        if (position > 0) {
            long hours = position % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long min = position % (1000 * 60 * 60) / (1000 * 60);
            long seconds = position % (1000 * 60) / 1000;
            if (position < 1000 * 60 * 60) {
                return String.format(Locale.getDefault(), "%02d:%02d", min, seconds);
            } else {
                return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, min, seconds);
            }
        }
        Log.e(VideoBrowserPresenter.class.getSimpleName(), "cant use live video");
        return "";
    }

    /**
     * Requires init to have run, since both fields are used without null checks.
     */
    public void onDestroy() {
        playerBridge.destroy();
        progressControl.release();
    }

    public void onPause() {
        // Pauses only when playStatus says playing, and leaves playStatus for the status callback
        // to change.
        if (playStatus.isPlaying()) {
            playerBridge.pause();
            progressControl.pause();
        }
    }

    public void resumePlay() {
        // The null check makes this a no-op before init; progressControl is set whenever
        // playerBridge is, because init creates it first.
        if (playerBridge != null) {
            playerBridge.resume();
            progressControl.start();
        }
    }

    public void seekTo(int percent) {

        // The argument is scaled by 1000, so it is read in the same whole seconds that progress()
        // sends to the view. If less than one second would remain, or the target passes the end,
        // seekTo becomes the duration. With a duration of 60,500 ms, 60 gives 60,000 and left 500,
        // so 60,500; 61 gives left -500, also 60,500.
        int seekTo = percent * 1000;
        int duration = playerBridge.getDuration();
        int left = duration - seekTo;
        if (left < 1000) {//如果剩余时间小于一秒 seek到最后一秒,否则会报错
            seekTo += left;
        }
        progressControl.start();
        playerBridge.vodSeek(seekTo);
    }

    public void stopOrPlay() {
        // Toggles on playStatus: a playing player is paused along with the ticker, and otherwise
        // resumePlay restarts both.
        if (playStatus.isPlaying()) {
            playerBridge.pause();
            progressControl.pause();
        } else {
            resumePlay();
        }
    }


    private void playVideo(BaseRequest playRequest) {
        // Overwrites ft and isAudio on the caller's request, whatever they held, before handing it
        // to the bridge.
        playRequest.ft = 0;//流畅
        playRequest.isAudio = false;//是否为音频
        playerBridge.play(playRequest);
    }

    public void stopPlay() {
        // All three checks together let this run before init without throwing; playStatus is left
        // unchanged.
        if (playStatus.isPlaying() && playerBridge != null && progressControl != null) {
            playerBridge.pause();
            progressControl.pause();
        }
    }

    public void playVideo() {
        // Builds an on-demand request with a fixed video ID and sends it through playLogic.
        VodRequest request = new VodRequest();
        request.vid = "31519245";
        playLogic(request);
    }

    public void playLogic(BaseRequest request) {
        // When the flag is false, it is set true at once, before any status callback arrives, and
        // the request is played. When the flag is true, the bridge's own isPlaying chooses between
        // pause and resume, and the request is not sent again. So the first call plays, a second
        // pauses once the bridge reports playing, and a third resumes.
        if (!playStatus.isPlaying()) {
            playStatus.setPlaying(true);
            progressControl.start();
            playVideo(request);
            if (mvpView != null) {
                mvpView.showPauseView();
            }
        } else {
            if (playerBridge.isPlaying()) {
                progressControl.pause();
                playerBridge.pause();

                if (mvpView != null) {
                    mvpView.showPlayView();
                }
            } else {
                progressControl.start();
                playerBridge.resume();

                if (mvpView != null) {
                    mvpView.showPauseView();
                }
            }
        }

    }


}
