/*
 * Runs the monitoring playback screen: it builds a list of recent days, requests the playback
 * streams of one camera for the chosen day, plays the returned stream through a player bridge and
 * passes player and progress events on to the view. A chosen day goes from requestVideoStream
 * through fetchVideoStream to onNetResult, which starts playback and totals the segment lengths
 * for the progress bar. The playStatus object, recordingFlag and the two record positions are
 * shared by the player callbacks, the progress ticks and the screenshot and recording uploads.
 * init must run before playback, seeking, screenshots or recording, because these use the bridge
 * and progress control it creates.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.FileSystemManager;
import com.mivaro.mobile.goldshopkeeper.workbench.config.NewStsCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.GetPlaybackStreamResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.MonitoringPlaybackDayBean;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.PlayStatus;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.PlayStreamCache;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util.PlayerProgressControl;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util.SamplePlayingCallback;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.GetPlaybackStreamTask;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.UploadScreenShotTask;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.UploadVideoRecordTask;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.MonitoringPlaybackActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.IMonitoringPlaybackView;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.PlayerParam;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.control.bridge.model.UrlPlayRequest;
import com.mivaro.oneplayer.deepglint.DeepGlintWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers itself as the progress control's callback in init, so progress() receives the periodic
 * ticks that drive the progress bar and the recording time limit.
 */
public class MonitoringPlaybackPresenter extends PSCBaseActivityPresenter<IMonitoringPlaybackView> implements PlayerProgressControl.ProgressCallBack {
    public static final String TAG = MonitoringPlaybackPresenter.class.getSimpleName();
    public static final String APP_ID = "253035";
    public static final String CONTENT_ID = "";

    /**
     * A day less one second, in milliseconds: 23×3,600,000 + 59×60,000 + 59×1,000 = 86,399,000, so
     * adding it to midnight gives 23:59:59 of the same day for the end of a query window.
     */
    public final static int ONE_DAY_SECOND = 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000;
    private MonitoringPlaybackDayBean currentSelectDay;

    private PlayerSDKBridge playerBridge;
    private PlayerProgressControl progressControl;

    private DeepGlintWrapper deepGlintWrapper;

    public static final String SCREEN_SHOT_FILE_NAME = "playbackscreenshot";
    public static final String VIDEO_RECORD_SCREEN_SHOT_FILE_NAME = "playbackvideorecod";
    /**
     * Set by requestRecordVideo and cleared by requestRecordVideoFinish and resetRecordState;
     * while it is true, progress() enforces the ten minute limit and status 7 ends the recording.
     */
    private boolean recordingFlag;
    /**
     * Path of the last grab request; onGrabDisPlayShot picks the view result from its file name,
     * so it has to be set before playerBridge.screenShot is called.
     */
    private String screenShotPath;
    /**
     * Both positions are player positions on the stream timeline, not wall-clock times.
     */
    private long startRecordPosition; // 毫秒
    private long endRecordPosition; // 毫秒

    /**
     * Gets one entry per successful stream load, paired with the day it was loaded for.
     */
    private List<PlayStreamCache> playStreamCaches = new ArrayList<>();
    /**
     * Holds the last status code from onStatusChanged, the presenter's own playing flag and the
     * stream currently being played.
     */
    private PlayStatus playStatus = new PlayStatus(); // 播放器状态

    /**
     * Sent as cameraIdLocal in every request; setCameraId replaces it for later requests.
     */
    private String cameraId = "253";

    public MonitoringPlaybackPresenter(MonitoringPlaybackActivity activity) {
        setActivity(activity);
    }

    /**
     * Parses compact timestamps such as 20240101T083000 in the default time zone; a string that
     * does not parse prints its stack trace and gives 0.
     */
    private static long parseTimeToMillis(String timeStr) {
        long millionSeconds = 0;
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        try {
            Date endDate = sf.parse(timeStr);
            millionSeconds = endDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * Creates the progress control and makes this presenter its callback, builds the player with
     * fixed parameters and the playingCallback below, and initialises deepGlintWrapper with the
     * new bridge; onNetResult initialises it again with each loaded stream's content id.
     */
    public void init(FrameLayout playerContainer) {
        progressControl = new PlayerProgressControl();
        progressControl.setProgressCallBack(this);
        //播放器参数
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setAppId(APP_ID)
                .playerType(2)
                .codec(1)
                .viewType(1);
        // Field initializers run before the constructor body, so playingCallback is already set
        // when init uses it.
        builder.playingCallback(playingCallback);
        playerBridge = new PlayerSDKBridge(playerContainer, builder.build());
        deepGlintWrapper = new DeepGlintWrapper();
        deepGlintWrapper.init(playerBridge, CONTENT_ID, SuningUrl.REMOTE_MONITOR_APP_ID);
    }

    /**
     * Every start goes through here from playLogic, so each request gets ft 0 and audio off before
     * it reaches the player.
     */
    private void playVideo(BaseRequest baseRequest) {
        baseRequest.ft = 0;
        baseRequest.isAudio = false;
        playerBridge.play(baseRequest);
    }

    /**
     * 获取最近count天
     */
    public ArrayList<MonitoringPlaybackDayBean> getDays(int count) {
        // Counts down from count-1 to 0 so the list runs oldest first and ends with today; a count
        // of 3 gives the days 2, 1 and 0 days back, and a count of 0 or less gives an empty list.
        ArrayList<MonitoringPlaybackDayBean> mitemsDate = new ArrayList<MonitoringPlaybackDayBean>();
        for (int i = count - 1; i >= 0; i--) {
            mitemsDate.add(getPastDate(i));
        }
        return mitemsDate;
    }

    /**
     * 获取当前时间的n天前时间
     */
    public MonitoringPlaybackDayBean getPastDate(int past) {
        // Both formatters use the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyy-MM-dd");

        MonitoringPlaybackDayBean item = new MonitoringPlaybackDayBean();

        Calendar calendar = Calendar.getInstance();
        // The Calendar is lenient by default, so going below day 1 rolls into the previous year;
        // day 2 minus 5 lands in late December.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        // The Date setters zero the local hour, minute and second; milliseconds stay, but every
        // format below stops at seconds. Date and weekday numbers come from the calendar, which
        // these setters do not touch.
        today.setHours(0);
        today.setMinutes(0);
        today.setSeconds(0);
        item.setYmd(sdfYMD.format(today));
        item.setDate(calendar.get(Calendar.DAY_OF_MONTH) + "");
        item.setWeekNum(calendar.get(Calendar.DAY_OF_WEEK));
        item.setStartTime(sdf.format(today));
        // Midnight plus 86,399,000 ms normally formats as the same date at 23:59:59.
        item.setEndTime(sdf.format(new Date(today.getTime() + ONE_DAY_SECOND)));
        // The weekday name comes from the default locale; only names containing the replaced
        // prefix change.
        item.setWeek(new SimpleDateFormat("EEEE").format(today).replaceAll("星期", "周"));

        return item;
    }

    /**
     * Stops the current player and clears the playing flag, so the next playLogic call starts a
     * fresh play instead of toggling pause, drops any recording and then fetches the new day's
     * streams.
     */
    public void requestVideoStream(MonitoringPlaybackDayBean item) {
        currentSelectDay = item;
        if (playerBridge != null) {
            playerBridge.stop();
        }
        playStatus.setPlaying(false);
        resetRecordState();
        fetchVideoStream();
    }

    /**
     * 拼装查询视频流参数
     */
    private List<NameValuePair> buildPlaybackParams(MonitoringPlaybackDayBean day) {
        // The query window is the day's start and end strings built by getPastDate; netType is
        // always "0".
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("appId", SuningUrl.REMOTE_MONITOR_APP_ID));
        list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        list.add(new BasicNameValuePair("cameraIdLocal", cameraId));
        list.add(new BasicNameValuePair("startTime", day.getStartTime()));
        list.add(new BasicNameValuePair("endTime", day.getEndTime()));
        list.add(new BasicNameValuePair("netType", "0"));
        return list;
    }

    /**
     * Task id 1 sends the response to the first case of onNetResult; the day also goes into the
     * task so the response can be matched with the selection when it arrives.
     */
    private void fetchVideoStream() {
        if (currentSelectDay != null) {
            SuningNetTask<JSONObject> netTask = new GetPlaybackStreamTask(buildPlaybackParams(currentSelectDay),
                    currentSelectDay);
            netTask.setId(1);
            netTask.setLoadingType(0);
            executeNetTask(netTask);
        } else {
            // With no day selected, only an error is logged and nothing is requested.
            Log.e(TAG, "requestVideoStream");
        }
    }

    /**
     * 计算总时间并通知界面
     */
    private void notifyPlayPrepared(List<GetPlaybackStreamResp.GetPlaybackStreamData.TimeItem> timeItems) {
        // Adds up every segment length in milliseconds; segments 10:00:00–10:30:00 and
        // 11:00:00–11:15:00 give 2,700,000, the gap between them not counted.
        if (timeItems == null) return;

        long total = 0;

        for (GetPlaybackStreamResp.GetPlaybackStreamData.TimeItem timeItem : timeItems) {
            long startTime = parseTimeToMillis(timeItem.getBeginTime());
            long endTime = parseTimeToMillis(timeItem.getEndTime());
            total += (endTime - startTime);
        }
        // A total above Integer.MAX_VALUE, about 24.8 days, is not sent to the view at all.
        if (mvpView != null && total <= Integer.MAX_VALUE) {
            mvpView.showPlayPrepared((int) total);
        }
    }

    /**
     * eventTime goes straight to vodSeek as a timeline position. When the last status is 6, the
     * code onStatusChanged answers with showPlayStop, the current stream is replayed first; case 6
     * clears the playing flag, so playLogic starts it afresh.
     */
    public void seekToPlay(int eventTime) {
        Log.i(TAG, "seekToPlay to :" + eventTime);
        if (playStatus.getStatus() == 6) {
            startPlayStream(playStatus.getmCurrentPlayStream());
        }
        playerBridge.vodSeek(eventTime);
    }

    /**
     * 开始播放流
     */
    private void startPlayStream(GetPlaybackStreamResp.GetPlaybackStreamData data) {
        // Stores the stream for seekToPlay, isCanRecord and formatRecordTime. Because it goes
        // through playLogic, a set playing flag turns this call into a pause or resume toggle
        // instead of loading the URL.
        playStatus.setmCurrentPlayStream(data);

        UrlPlayRequest urlPlayRequest = new UrlPlayRequest();
        urlPlayRequest.url = data.getPlayStream();
        playLogic(urlPlayRequest);
    }

    /**
     * Receives player events; the handlers that touch the view return early once mvpView is gone.
     */
    private SamplePlayingCallback playingCallback = new SamplePlayingCallback() {
        @Override
        public void onBufferingUpdate(int percent) {
            super.onBufferingUpdate(percent);
            Log.i(TAG, "onBufferingUpdate to :" + percent);
            if (mvpView != null) {
                mvpView.showBufferProgress(percent);
            }
        }

        @Override
        public void onCompletion(PlayCallBackInfo dataInfo) {
            super.onCompletion(dataInfo);
            if (mvpView == null) {
                return;
            }
            Log.i(TAG, "" + dataInfo.getUrl() + "  play completion");
            mvpView.showPlayFinish();
        }

        @Override
        public void onError(ArrayList<ErrMsg> mErrorInfo) {
            super.onError(mErrorInfo);
            if (mvpView == null) {
                return;
            }
            if (mErrorInfo != null) {
                Log.e(TAG, "play error:" + mErrorInfo.toString());
            }
            // Only the first error reaches the view, as its code followed by its message.
            if (GeneralUtils.isNotNullOrZeroSize(mErrorInfo)) {
                mvpView.showError(mErrorInfo.get(0).getWhat() + mErrorInfo.get(0).getErrMsg());
            }
        }

        @Override
        public void onFirstFramePrepare(int state, SNStatsStartPlayParams sna) {
            super.onFirstFramePrepare(state, sna);
            Log.i(TAG, "onFirstFramePrepare to :" + state);
        }

        @Override
        public void onFtChanged(int toState) {
            super.onFtChanged(toState);
            Log.i(TAG, "ft change to :" + toState);
        }

        @Override
        public void onGrabDisPlayShot(boolean result) {
            super.onGrabDisPlayShot(result);
            if (mvpView == null) {
                return;
            }
            // The file name decides which result the view gets; a path with neither name shows
            // nothing.
            if (result) {
                if (!TextUtils.isEmpty(screenShotPath)) {
                    if (screenShotPath.contains(VIDEO_RECORD_SCREEN_SHOT_FILE_NAME)) {
                        mvpView.showVideoRecordResult(screenShotPath);
                    } else if (screenShotPath.contains(SCREEN_SHOT_FILE_NAME)) {
                        mvpView.showScreenShotResult(screenShotPath);
                    }
                } else {
                    Log.e(TAG, "onGrabDisPlayShot" + " screenShotPath is empty");
                }
            } else {
                Log.e(TAG, "onGrabDisPlayShot" + " fail");
            }
        }

        @Override
        public void onStartPlay(PlayCallBackInfo dataInfo) {
            super.onStartPlay(dataInfo);
            if (mvpView == null) {
                return;
            }
            mvpView.showStartPlay();
            Log.i(TAG, "" + dataInfo.getUrl() + " start play");
        }

        @Override
        public void onStatusChanged(int toState) {
            super.onStatusChanged(toState);
            if (mvpView == null) {
                return;
            }
            Log.i(TAG, "onStatusChanged to :" + toState);
            // The code is stored before the switch, so seekToPlay sees every code, even ones
            // handled only by default.
            playStatus.setStatus(toState);
            // Only 4 sets the playing flag; 3, 8 and 9 leave it as it is; every other code clears
            // it.
            switch (toState) {
                case -1:
                    playStatus.setPlaying(false);
                    break;
                case 0:
                    playStatus.setPlaying(false);
                    break;
                case 2:
                    playStatus.setPlaying(false);
                    break;
                case 3:
                    break;
                case 4:
                    playStatus.setPlaying(true);
                    mvpView.showStartPlay();
                    mvpView.showPauseView();
                    break;
                case 5:
                    mvpView.showPlayView();
                    playStatus.setPlaying(false);
                    break;
                case 6:
                    playStatus.setPlaying(false);
                    mvpView.showPlayStop();
                    break;
                case 7:
                    playStatus.setPlaying(false);
                    mvpView.playFinish();
                    // A recording still running when code 7 arrives is ended at the current
                    // position, with the same steps progress() uses at the time limit.
                    if (recordingFlag) {
                        mvpView.hideVideoRecord();
                        requestRecordVideoFinish();
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_RECORD_END);
                    }
                    break;
                case 8:
                    mvpView.showBuffering();
                    break;
                case 9:
                    mvpView.hidePlayLoadingView();
                    // Code 9 removes the loading view and enables the screenshot and record
                    // buttons.
                    mvpView.enableScreenShotAndRecord(true);
                    break;
                default:
                    playStatus.setPlaying(false);
                    break;
            }
        }

        @Override
        public void onStreamingDataUpdate(BaseStreamData baseStreamData) {
            super.onStreamingDataUpdate(baseStreamData);
            Log.i(TAG, "onStreamingDataUpdate to :" + baseStreamData.toString());
        }
    };

    /**
     * Parses a fixed sample response into the same bean type that a network load yields.
     */
    public GetPlaybackStreamResp mockData() {
        String json = "{\"code\":\"000000\",\"msg\":null,\"data\":{\"netType\":\"1\",\"devmpContentId\":\"801\",\"playStream\":[{\"streamtype\":\"0\",\"startTime\":\"20190912T095641\",\"endTime\":\"20190912T110704\",\"client\":\"vlc\",\"url\":\"rtsp://1:1@10.37.198.23:6305/file/vag_plug://10.37.198.23:6300/0/sessions/a9839cc3d4b04fa2ac2dfd33f137772a?streamtype=0&range=20190912T095641-20190912T110704&client=vlc\"},{\"streamtype\":\"0\",\"startTime\":\"20190912T095641\",\"endTime\":\"20190912T110704\",\"client\":\"vlc\",\"url\":\"rtsp://1:1@10.37.198.23:6305/file/vag_plug://10.37.198.23:6300/0/sessions/9622387d74704758b84e73bf4c564c7b?streamtype=0&range=20190912T095641-20190912T110704&client=vlc\"},{\"streamtype\":\"0\",\"startTime\":\"20190912T110704\",\"endTime\":\"20190912T121724\",\"client\":\"vlc\",\"url\":\"rtsp://1:1@10.37.198.23:6305/file/vag_plug://10.37.198.23:6300/0/sessions/a9839cc3d4b04fa2ac2dfd33f137772a?streamtype=0&range=20190912T110704-20190912T121724&client=vlc\"}]},\"totalCount\":0,\"totalPageCount\":0,\"success\":true}";

        return GsonHelper.toTypeFromString(json, GetPlaybackStreamResp.class);
    }

    /**
     * Runs on every tick from progressControl; positions of 0 or less are skipped, and while
     * recording the elapsed time is the position minus startRecordPosition.
     */
    @Override
    public void progress() {
        if (mvpView != null) {
            int currentPosition = playerBridge.getCurrentPosition();
            if (currentPosition > 0) {
                mvpView.updateProgress(currentPosition);
                if (recordingFlag) {
                    // 录制视频总时间不能超过10分钟
                    if ((currentPosition - startRecordPosition) > 10 * 60 * 1000) {
                        mvpView.hideVideoRecord();
                        requestRecordVideoFinish();
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_RECORD_END);
                    } else {
                        mvpView.updateRecordingVideoTime(currentPosition - startRecordPosition);
                    }
                }
            }
        }
    }

    /**
     * Chooses by the presenter's own playing flag, not by the player: with the flag clear it sets
     * it, starts ticks and plays the request; with it set the request is ignored and the player is
     * paused or resumed according to playerBridge.isPlaying(), the view's button following.
     */
    public void playLogic(BaseRequest baseRequest) {
        if (!playStatus.isPlaying()) {
            playStatus.setPlaying(true);
            progressControl.start();
            playVideo(baseRequest);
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

    /**
     * Fetches currentSelectDay again behind the loading view; the view must still be attached.
     */
    public void loadAgain() {
        mvpView.showPlayLoadingView();
        fetchVideoStream();
    }

    /**
     * Chooses by the playing flag that onStatusChanged keeps up to date, and logs a click event
     * for each direction.
     */
    public void playOrPause() {
        if (playStatus.isPlaying()) {
            pausePlay();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_STOP);
        } else {
            resumePlay();
            if (playerBridge != null) {
                playerBridge.resume();
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_PLAY);
        }
    }

    /**
     * Ticks stop before the pause, so progress() no longer moves the bar or the recording time.
     */
    public void pausePlay() {
        if (playerBridge != null) {
            progressControl.stop();
            playerBridge.pause();
        }
    }

    public void resumePlay() {
        if (playerBridge != null) {
            playerBridge.resume();
            progressControl.start();
        }
    }

    /**
     * 获取当前播放位置时间转字符串
     *
     * @param currentPosition 毫秒
     * @return 时间格式  yyyy-MM-dd HH:mm:ss
     */
    private String formatRecordTime(long currentPosition) {
        // Lays the segments end to end, with before holding the length of the earlier ones. With
        // segments 10:00:00–10:30:00 and 11:00:00–11:15:00, position 2,000,000 misses the first
        // (limit 1,800,000), before becomes 1,800,000, and it falls in the second (limit
        // 2,700,000), giving 11:00:00 plus 200,000 ms, that is 11:03:20.
        List<GetPlaybackStreamResp.GetPlaybackStreamData.TimeItem> timeItems = playStatus.getmCurrentPlayStream().getTimeList();
        if (timeItems == null) return "";
        long before = 0;
        for (GetPlaybackStreamResp.GetPlaybackStreamData.TimeItem timeItem : timeItems) {
            long startTime = parseTimeToMillis(timeItem.getBeginTime());
            long endTime = parseTimeToMillis(timeItem.getEndTime());
            // Both bounds are exclusive, so a position of 0, one exactly on a segment boundary or
            // one past the end gives an empty string.
            if (currentPosition > before && currentPosition < endTime - startTime + before) {
                return convertTimeStampToStr(startTime + (currentPosition - before));
            }
            before += (endTime - startTime);
        }
        return "";

    }

    /**
     * The position is read by screenShot before the grab, so imageTime is the frame that was asked
     * for; task id 3 routes the reply.
     */
    private void requestScreenShot(long currentPosition) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("appId", SuningUrl.REMOTE_MONITOR_APP_ID));
        list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        list.add(new BasicNameValuePair("cameraIdLocal", cameraId));
        list.add(new BasicNameValuePair("imageTime", formatRecordTime(currentPosition)));
        SuningNetTask<JSONObject> netTask = new UploadScreenShotTask(list);
        netTask.setId(3);
        netTask.setLoadingType(0);
        executeNetTask(netTask);
    }

    /**
     * Nothing is sent unless the end lies after the start. Positions go out as whole seconds by
     * integer division, so 61,999 ms becomes 61; task id 2 routes the reply.
     */
    private void uploadVideoRecord() {
        if (endRecordPosition <= startRecordPosition) {
            Log.e(TAG, "postVideoRecordData");
            return;
        }
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("appId", SuningUrl.REMOTE_MONITOR_APP_ID));
        list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        list.add(new BasicNameValuePair("cameraIdLocal", cameraId));
        list.add(new BasicNameValuePair("date", currentSelectDay.getYmd()));
        list.add(new BasicNameValuePair("startSecond", String.valueOf(startRecordPosition / 1000)));
        list.add(new BasicNameValuePair("endSecond", String.valueOf(endRecordPosition / 1000)));
        list.add(new BasicNameValuePair("netType", "0"));
        SuningNetTask<JSONObject> netTask = new UploadVideoRecordTask(list);
        netTask.setId(2);
        netTask.setLoadingType(0);
        executeNetTask(netTask);
    }

    /**
     * Routes replies by the id each task was given: 1 for streams, 2 for the recording upload, 3
     * for the screenshot upload.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        switch (task.getId()) {
            case 1:
                // Success needs both a successful network result and a body that is a BaseRespBean
                // reporting success itself.
                if (result.isSuccess() && result.getData() instanceof BaseRespBean && ((BaseRespBean) result.getData()).isSuccess()) {
                    GetPlaybackStreamResp data = (GetPlaybackStreamResp) result.getData();
                    // An empty data object is put in so the stream checks below read a missing
                    // list instead of a null.
                    if (data.getData() == null) {
                        data.setData(new GetPlaybackStreamResp.GetPlaybackStreamData());
                    }
                    // 请求视频时的对应的日信息
                    MonitoringPlaybackDayBean monitoringPlaybackDayBean =
                            ((GetPlaybackStreamTask) task).getMonitoringPlaybackDayBean();
                    // 条件满足才刷新视频
                    if (monitoringPlaybackDayBean.getDate().equals(currentSelectDay.getDate())) {
                        // Reached only when the reply's day-of-month string, set in getPastDate,
                        // equals the selected day's, so a late reply for a day already left is
                        // dropped. With streams it reinitialises deepGlintWrapper, caches the
                        // stream, starts playing it and sends the total length to the view.
                        if (GeneralUtils.isNotNullOrZeroLenght(data.getData().getPlayStream())) {
                            deepGlintWrapper.init(playerBridge, data.getData().getDevmpContentId(), SuningUrl.REMOTE_MONITOR_APP_ID);
                            playStreamCaches.add(new PlayStreamCache(currentSelectDay, data.getData()));
                            mvpView.loadStreamDataSuccess();
                            startPlayStream(data.getData());
                            notifyPlayPrepared(data.getData().getTimeList());
                        } else {
                            mvpView.showTodayPlayStreamEmpty();
                        }
                    }
                } else {
                    // The body is cast and handed over as it is, which may be null when the
                    // network call itself failed.
                    mvpView.loadStreamDataError((BaseRespBean) result.getData());
                }
                break;
            case 2:
                if (result.isSuccess()) {
                    mvpView.showCommitVideoRecordSuccess();
                } else {
                    mvpView.showCommitVideoRecordDataFail();
                }
                break;
            case 3:
                if (result.isSuccess()) {
                    mvpView.showCommitScreenShotSuccess();
                } else {
                    mvpView.showCommitScreenShotFail();
                }
                break;
        }
    }

    /**
     * Releases the progress control and stops and destroys the player only when init has run.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        if (playerBridge != null) {
            progressControl.release();
            playerBridge.stop();
            playerBridge.destroy();
        }
    }

    /**
     * new Date takes milliseconds since the epoch; the result is local time with second precision.
     */
    public String convertTimeStampToStr(long secondTimestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(secondTimestamp));
    }

    public boolean isRecordingFlag() {
        return recordingFlag;
    }

    /**
     * True only once a stream has been started and the playing flag is set.
     */
    public boolean isCanRecord() {
        return null != playStatus.getmCurrentPlayStream() && playStatus.isPlaying();
    }

    public long getmStartRecordPosition() {
        return startRecordPosition;
    }

    /**
     * The start is the current player position; progress() measures elapsed record time from it.
     */
    public void requestRecordVideo() {
        recordingFlag = true;
        startRecordPosition = playerBridge.getCurrentPosition();
    }

    /**
     * Called on every day switch so a recording never spans two days' streams.
     */
    private void resetRecordState() {
        startRecordPosition = 0;
        endRecordPosition = 0;
        recordingFlag = false;
    }

    /**
     * The flag is cleared first so neither progress() nor status 7 ends the same recording again.
     * The path is set before the grab so onGrabDisPlayShot shows the recording result, and the
     * upload skips itself when the end is not after the start.
     */
    public void requestRecordVideoFinish() {
        recordingFlag = false;
        endRecordPosition = playerBridge.getCurrentPosition();
        screenShotPath = FileSystemManager.getCacheImgFilePath(BridgeFactory.getInstance().getApplicationContext()) + VIDEO_RECORD_SCREEN_SHOT_FILE_NAME + ".jpg";
        playerBridge.screenShot(screenShotPath);
        uploadVideoRecord();
    }

    /**
     * The position is read before the grab and upload so the reported image time matches the
     * frame.
     */
    public void screenShot() {
        long currentPosition = playerBridge.getCurrentPosition();
        screenShotPath = FileSystemManager.getCacheImgFilePath(BridgeFactory.getInstance().getApplicationContext()) + SCREEN_SHOT_FILE_NAME + ".jpg";
        playerBridge.screenShot(screenShotPath);
        requestScreenShot(currentPosition);
    }

    public void changeFtHD() {

    }

    public void changeFtSD() {

    }

    public void setmCurrentSelectDay(MonitoringPlaybackDayBean mCurrentSelectDay) {
        this.currentSelectDay = mCurrentSelectDay;
    }

    public MonitoringPlaybackDayBean getmCurrentSelectDay() {
        return currentSelectDay;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }
}
