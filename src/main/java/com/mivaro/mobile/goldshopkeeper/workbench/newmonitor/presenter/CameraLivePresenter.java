/*
 * Runs live playback of one camera stream, plus screenshots, for the camera screen. init() builds
 * the player bridge inside the given layout, with playingCallback and an app-info provider that
 * turns ads off, and it must run before any method that uses playerBridge. playStream() wraps the
 * URL from setPlayStream() in a request and hands it to playLogic(), which starts, pauses or
 * resumes according to the PlayStatus flag that the status callbacks keep updating. After
 * screenShot(), a successful grab shows the image and sends a query whose reply comes back through
 * onNetResult() as task 18.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.utils.FileSystemManager;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.PlayStatus;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util.PlayerProgressControl;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util.SamplePlayingCallback;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.QueryRealTimeImageNewTask;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.CameraLiveActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.IMonitoringPlaybackView;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.AbsAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.AbsPlayingCallback;
import com.mivaro.oneplayer.control.bridge.PlayerParam;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.control.bridge.model.UrlPlayRequest;
import com.mivaro.oneplayer.control.bridge.model.UserModel;
import com.mivaro.oneplayer.deepglint.DeepGlintWrapper;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 直播实现
 */
public class CameraLivePresenter extends PSCBaseActivityPresenter<IMonitoringPlaybackView> implements
    PlayerProgressControl.ProgressCallBack {
    public static final String TAG = CameraLivePresenter.class.getSimpleName();
    /**
     * Base name of the screenshot file: screenShot() appends .jpg and puts it in the app's image
     * cache directory, so every capture uses the same path.
     */
    public static final String SCREEN_SHOT_FILE_NAME = "playbackscreenshot";
    public static final String VIDEO_RECORD_SCREEN_SHOT_FILE_NAME = "playbackvideorecod";

    private String cameraId;
    // devmp业务ID
    private String devmpContentId;
    private String netType;
    private String playStream;
    /**
     * Created in init(). pausePlay(), resumePlay() and playOrPause() check it for null, but
     * stopPlay(), screenShot(), onDestory() and playLogic()'s toggle branch call it directly.
     */
    private PlayerSDKBridge playerBridge;


    /**
     * 视频截图
     */
    private String screenShotPath;
    private DeepGlintWrapper deepGlintWrapper;
    /**
     * The presenter's own playing flag, separate from playerBridge.isPlaying(). It is set true by
     * playLogic() before the player reports anything and by statuses 4 and 9. Status 3 leaves it
     * alone, and every other status clears it.
     */
    private PlayStatus playStatus = new PlayStatus();
    /**
     * App id given to the player builder in init().
     */
    public final static String APP_ID = "253035";

    public static final String CONTENT_ID = "";

    public CameraLivePresenter(CameraLiveActivity activity) {
        setActivity(activity);
    }

    /**
     * This is the callback the player is built with, and each override calls the empty super
     * first. Most handlers that touch the view return or skip when mvpView is null, so they do
     * nothing once no view is attached.
     */
    private SamplePlayingCallback playingCallback = new SamplePlayingCallback() {

        @Override
        public void onStartPlay(PlayCallBackInfo playCallBackInfo) {
            super.onStartPlay(playCallBackInfo);
            if (mvpView == null) {
                return;
            }
            mvpView.showStartPlay();
            Log.d(TAG, playCallBackInfo.getUrl() + " start play");
        }

        @Override
        public void onStatusChanged(int status) {
            super.onStatusChanged(status);
            if (mvpView == null) {
                return;
            }
            Log.d(TAG, "onStatusChanged to :" + status);
            // Any code other than 3, 4 and 9 clears the flag. An unknown status therefore makes
            // the next playLogic() call start a fresh play instead of toggling.
            switch (status) {
                case -1:
                    playStatus.setPlaying(false);
                    break;
                case 0:
                    playStatus.setPlaying(false);
                    break;
                case 2:
                    playStatus.setPlaying(false);
                    break;
                case 3://播放准备完成
                    //播放器准备完成，可以获取一些播放信息，如时长等
                    int total = playerBridge.getDuration();
                    Log.d(TAG, "total:" + total);
                    mvpView.showPlayPrepared(total);
                    break;
                case 4://开始播放
                    playStatus.setPlaying(true);
                    mvpView.showStartPlay();
                    mvpView.showPauseView();
                    break;
                case 5://暂停
                    mvpView.showPlayView();
                    playStatus.setPlaying(false);
                    break;
                case 6://停止
                    playStatus.setPlaying(false);
                    mvpView.showPlayStop();
                    break;
                case 7://播放完成
                    playStatus.setPlaying(false);
                    mvpView.showPlayView();
                    mvpView.playFinish();
                    break;
                case 8: //播放缓冲中
                    mvpView.showBuffering();
                    playStatus.setPlaying(false);
                    break;
                // This is the only status that hides the loading view shown by init(),
                // playStream() and loadAgain(), and the only one that enables screenshot and
                // recording on the view.
                case 9:
                    mvpView.hidePlayLoadingView();
                    mvpView.enableScreenShotAndRecord(true);
                    playStatus.setPlaying(true);
                    break;
                default:
                    playStatus.setPlaying(false);
                    break;

            }
        }

        @Override
        public void onFirstFramePrepare(int flag, SNStatsStartPlayParams sNStatsStartPlayParams) {
            super.onFirstFramePrepare(flag, sNStatsStartPlayParams);
            Log.d(TAG, "onFirstFramePrepare to :" + flag);
        }

        @Override
        public void onBufferingUpdate(int percent) {
            super.onBufferingUpdate(percent);
            Log.d(TAG, "onBufferingUpdate to :" + percent);
            if (mvpView != null) {
                mvpView.showBufferProgress(percent);
            }
        }

        @Override
        public void onCompletion(PlayCallBackInfo playCallBackInfo) {
            super.onCompletion(playCallBackInfo);
            Log.d(TAG, playCallBackInfo.getUrl() + "  play completion");
            if (mvpView != null) {
                mvpView.showPlayFinish();
            }
        }

        @Override
        public void onError(ArrayList<ErrMsg> arrayList) {
            super.onError(arrayList);
            // Any non-null list is logged, even an empty one. The view gets only the first entry,
            // with getWhat() and getErrMsg() joined with no separator; what 12 and message "x"
            // show as "12x".
            if (arrayList != null) {
                Log.d(TAG, "play error:" + arrayList.toString());
            }
            if (mvpView != null && GeneralUtils.isNotNullOrZeroSize(arrayList)) {
                mvpView.showError(arrayList.get(0).getWhat() + arrayList.get(0).getErrMsg());
            }
        }

        @Override
        public void onStreamingDataUpdate(BaseStreamData mBaseStreamData) {
            super.onStreamingDataUpdate(mBaseStreamData);
            Log.d(TAG, "onStreamingDataUpdate to :" + mBaseStreamData.toString());
        }

        @Override
        public void onFtChanged(int i) {
            super.onFtChanged(i);
            Log.d(TAG, "ft change to :" + i);
        }


        @Override
        public void onGrabDisPlayShot(boolean isSuccess) {
            super.onGrabDisPlayShot(isSuccess);
            // The image is shown and the query sent only when the grab succeeds and screenShot()
            // has stored a path. On any failure it only logs.
            if (isSuccess) {
                if (!TextUtils.isEmpty(screenShotPath)) {
                    mvpView.showScreenShotResult(screenShotPath);
                    queryRealTimeImage();
                } else {
                    Log.e(TAG, "onGrabDisPlayShot screenShotPath is empty");
                }
            } else {
                Log.e(TAG, "onGrabDisPlayShot fail");
            }
        }

    };

    /**
     * 标清
     */
    public void changeFtSD() {

    }

    /**
     * 高清
     */
    public void changeFtHD() {

    }


    public String getDevmpContentId() {
        return devmpContentId;
    }

    public String getNetType() {
        return netType;
    }

    public String getPlayStream() {
        return playStream;
    }

    public String getmCameraId() {
        return cameraId;
    }

    private void playVideo(BaseRequest urlPlayRequest) {
        // Every request is forced to ft 0 and isAudio false, whatever the caller set, and
        // preLoadStart() runs before play().
        urlPlayRequest.ft = 0;
        urlPlayRequest.isAudio = false;
        playerBridge.preLoadStart();
        playerBridge.play(urlPlayRequest);
    }

    public void init(FrameLayout playLayout) {
        PlayerParam.Builder playerBuilder = new PlayerParam.Builder();
        playerBuilder.setAppId(APP_ID).playerType(2).codec(1).viewType(1);
        playerBuilder.playingCallback(playingCallback);

        // 此回调只创建，未设置给播放器
        AbsPlayingCallback playingCallBack1 = new AbsPlayingCallback() {
            @Override
            public void onError(ArrayList<ErrMsg> errMsgList) {
                super.onError(errMsgList);
                SuningLog.d("==onError play call back 1:" + errMsgList);
            }

            @Override
            public void onSeekComplete() {
                super.onSeekComplete();
            }

            @Override
            public void onStatusChanged(int status) {
                super.onStatusChanged(status);
            }

            @Override
            public void onFtChanged(int ft) {
                super.onFtChanged(ft);
            }
        };
        LogUtils.error("bridge setPlayingCallBack 1");
        AbsPlayingCallback playingCallBack2 = new AbsPlayingCallback() {
            @Override
            public void onError(ArrayList<ErrMsg> errMsgList) {
                super.onError(errMsgList);
                SuningLog.d("==onError play call back 2:" + errMsgList);
            }
        };
        LogUtils.error("bridge setPlayingCallBack 2");
        LogUtils.error("bridge setAdCallBack 1");

        // The provider disables pre, mid, pause and end ads, returns no ad parents and no user
        // model, and disables the carrier check.
        playerBuilder.outerInfoProvider(new AbsAppInfoProvider() {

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
            public boolean endAdEnable() {
                return false;
            }


            @Override
            public boolean disableCarrierCheck() {
                return true;
            }

            @Override
            public ViewGroup getMidAdParent() {

                return null;
            }

            @Override
            public ViewGroup getPauseAdParent() {
                return null;
            }

            @Override
            public UserModel getUserModel() {
                return null;
            }
        });
        // The bridge has to exist before the wrapper's init(), which receives it along with the
        // content id and REMOTE_MONITOR_APP_ID.
        playerBridge = new PlayerSDKBridge(playLayout, playerBuilder.build());
        deepGlintWrapper = new DeepGlintWrapper();
        deepGlintWrapper.init(playerBridge, getDevmpContentId(), SuningUrl.REMOTE_MONITOR_APP_ID);
        // This callback is set on the bridge after construction, separately from playingCallback
        // given to the builder, and it only logs errors.
        playerBridge.setPlayingCallBack(playingCallBack2);
        // The loading view stays up until status 9 hides it.
        mvpView.showPlayLoadingView();
    }

    public boolean isPlaying() {
        return playStatus.isPlaying();
    }

    public void loadAgain() {
        // It only shows the loading view again. Nothing here restarts playback.
        mvpView.showPlayLoadingView();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // It stops, then destroys, the player, and it needs init() to have created the bridge.
        playerBridge.stop();
        playerBridge.destroy();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // 18 is the id queryRealTimeImage() gives its task. Other task ids get only the base-class
        // handling.
        if (task.getId() == 18) {
            SuningLog.d("==QueryRealTimeImageNewTask result:" + result.getData());
            // The commit counts as successful only when the result succeeds and its data is the
            // expected bean. A null payload or any other data type is reported as a failure.
            if (result.isSuccess() && result.getData() != null
                && result.getData() instanceof QueryRealTimeImageNewTask.QueryRealTimeImageBean) {
                QueryRealTimeImageNewTask.QueryRealTimeImageBean imageBean
                    = (QueryRealTimeImageNewTask.QueryRealTimeImageBean) result.getData();
                SuningLog.d("==QueryRealTimeImageNewTask result:" + imageBean.toString());
                mvpView.showCommitScreenShotSuccess();
            } else {
                mvpView.showCommitScreenShotFail();
            }

        }
    }


    public void pausePlay() {
        if (playerBridge != null) {
            playerBridge.pause();
        }
    }

    /**
     * When the flag is clear, it sets the flag at once and starts a fresh play. When the flag is
     * set, it toggles using the player's own isPlaying(): pause if playing, resume otherwise.
     * Example: the first call plays, status 4 arrives, the second call pauses, then status 5
     * clears the flag, so the third call takes the fresh-play branch again.
     */
    public void playLogic(BaseRequest urlPlayRequest) {
        if (!playStatus.isPlaying()) {
            playStatus.setPlaying(true);
            playVideo(urlPlayRequest);
            if (mvpView != null) {
                mvpView.showPauseView();
            }
        } else {
            //看当前状态决定是暂停还是继续播放
            if (playerBridge.isPlaying()) {
                playerBridge.pause();
                if (mvpView != null) {
                    mvpView.showPlayView();
                }
            } else {
                playerBridge.resume();
                if (mvpView != null) {
                    mvpView.showPauseView();
                }
            }
        }
    }

    /**
     * Unlike playLogic(), this never starts a new play. With the flag clear it only resumes, so a
     * play must already be under way.
     */
    public void playOrPause() {
        if (playStatus.isPlaying()) {
            pausePlay();
        } else {
            resumePlay();
            if (playerBridge != null) {
                playerBridge.resume();
            }
        }
    }

    /**
     * The loading view goes up before the request is built. Because it routes through playLogic(),
     * a call while the flag is set toggles pause or resume instead of loading this URL.
     */
    public void playStream() {
        mvpView.showPlayLoadingView();
        UrlPlayRequest urlPlayRequest = new UrlPlayRequest();
        urlPlayRequest.url = getPlayStream();
        urlPlayRequest.streamMode = 7;
        playLogic(urlPlayRequest);
    }

    /**
     * Empty, so progress ticks sent to this presenter have no effect.
     */
    @Override
    public void progress() {

    }

    /**
     * Sends REMOTE_MONITOR_APP_ID, the login store code and the camera id. Id 18 sends the reply
     * to onNetResult(), and loading type 0 is passed unchanged.
     */
    private void queryRealTimeImage() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("appId", SuningUrl.REMOTE_MONITOR_APP_ID));
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("cameraIdLocal", getmCameraId()));
        SuningNetTask<JSONObject> task = new QueryRealTimeImageNewTask(nameValuePairs);
        task.setId(18);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    /**
     * 恢复播放
     */
    public void resumePlay() {
        if (playerBridge != null) {
            playerBridge.resume();
        }
    }

    /**
     * The path is saved before the capture starts so that onGrabDisPlayShot() can show that same
     * file.
     */
    public void screenShot() {
        String screenShotCachePath = FileSystemManager.getCacheImgFilePath(BridgeFactory.getInstance()
            .getApplicationContext());
        screenShotPath = screenShotCachePath + CameraLivePresenter.SCREEN_SHOT_FILE_NAME + ".jpg";
        //截取当前帧
        playerBridge.screenShot(screenShotPath);
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setDevmpContentId(String devmpContentId) {
        this.devmpContentId = devmpContentId;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setPlayStream(String playStream) {
        this.playStream = playStream;
    }

    /**
     * Needs init() to have created the bridge.
     */
    public void stopPlay() {
        playerBridge.stop();
    }

}
