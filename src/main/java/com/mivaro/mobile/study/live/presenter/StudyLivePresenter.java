/*
 * Drives a study live-stream screen. It fetches a live detail record, picks one of four page
 * states from its status string, and tells the view which layout to show. In the preview state it
 * polls the live status every 30 seconds until the stream starts or 30 minutes pass, and it can
 * run a one-second countdown to the scheduled start. Network replies all arrive in onNetResult and
 * are told apart by task class. Playback goes through a player bridge built in loadVideo, and a
 * shared PlayStatus flag, set by both playLogic and the bridge's status callback, decides whether
 * a tap starts, pauses or resumes.
 */
package com.mivaro.mobile.study.live.presenter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.zalnera.sdk.MediaSDK;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.TaskUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.live.bean.LiveDeatailInfoResp;
import com.mivaro.mobile.study.live.bean.LiveDetailInfoData;
import com.mivaro.mobile.study.live.bean.LiveStatusResp;
import com.mivaro.mobile.study.live.task.RequestLiveDataTask;
import com.mivaro.mobile.study.live.task.RequestLiveStatusTask;
import com.mivaro.mobile.study.live.task.RequestSetSubStatusTask;
import com.mivaro.mobile.study.live.ui.StudyLiveActivity;
import com.mivaro.mobile.study.live.utils.PlayStatus;
import com.mivaro.mobile.study.live.utils.PlayerProgressControl;
import com.mivaro.mobile.study.live.utils.SamplePlayingCallback;
import com.mivaro.mobile.study.live.view.StudyLiveView;
import com.mivaro.oneplayer.commonutils.Constant;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.PlayerParam;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;
import com.mivaro.oneplayer.control.bridge.model.LiveRequest;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.control.bridge.model.UserModel;
import com.mivaro.oneplayer.control.bridge.model.VodRequest;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements ProgressCallBack so that the PlayerProgressControl created in loadVideo for on-demand
 * playback can call progress() to push the current position to the view.
 */
public class StudyLivePresenter extends PSCBaseActivityPresenter<StudyLiveView> implements PlayerProgressControl.ProgressCallBack {


    /**
     * Stays null until loadVideo builds it. playLogic, seekVideo, progress, isCanShowControlBar
     * and stopOrPlay use it without a null check, so they must only run after loadVideo.
     */
    private PlayerSDKBridge mBridge;
    /**
     * playLogic sets this to playing right away, and onStatusChanged later overwrites it with what
     * the player reports. onPause reads it to decide whether onResume should resume.
     */
    private PlayStatus mCurrentPlayStatus = new PlayStatus();
    /**
     * Starts as LIVE_PREVIEW and is switched by dealLiveData. The ready-state callback and
     * isCanShowControlBar read it to limit their behaviour to replay pages.
     */
    private PAGE_STATUS mPageStatus = PAGE_STATUS.LIVE_PREVIEW;
    /**
     * Null until the first successful detail reply. While it is null, the getters below return "0"
     * or "" instead of touching it.
     */
    private LiveDetailInfoData mLiveDetailInfoData;
    /**
     * Sent with the detail request and used as the video id of every play request. When the status
     * poll reports that the live has started, it is replaced by the content id from that reply.
     */
    private String mContId;
    /**
     * Handle of the next pending countdown tick, kept so a new countdown or destroy can cancel it.
     */
    private ScheduledFuture<?> mCountDownSf;
    /**
     * Holds only the most recent one-shot poll timer, because each non-started status reply
     * creates a new one. destroy cancels whichever timer is held here.
     */
    private Timer mPollStatusTimer;
    private long mFristPollLiveTime;//第一次轮训直播状态的时间 超过30分钟直接关闭页面

    private static final long ONE_SECOND = 1000;
    private static final long ONE_MINUTE = ONE_SECOND * 60;
    private static final long ONE_HOUR = ONE_MINUTE * 60;
    private static final long ONE_DAY = ONE_HOUR * 24;
    /**
     * 30 × 60,000 = 1,800,000 ms. onNetResult compares the time elapsed since mFristPollLiveTime
     * against this value.
     */
    private static final long HALF_HOUR_TIME = 30 * ONE_MINUTE;
    /**
     * Created only for non-live playback in loadVideo, so it is null on a pure live page. That is
     * why playLogic and destroy check it before use.
     */
    private PlayerProgressControl mControl;

    public StudyLivePresenter(StudyLiveActivity activity) {
        this.setActivity(activity);
    }

    /**
     * Before any detail has arrived this reports "0", the same code dealLiveData treats as
     * preview.
     */
    public String getLiveStatus() {
        if (mLiveDetailInfoData == null) return "0";
        return mLiveDetailInfoData.getLiveStatus();
    }

    public String getLiveTime() {
        if (mLiveDetailInfoData != null && mLiveDetailInfoData.getAppointment() != null && !TextUtils.isEmpty(mLiveDetailInfoData.getAppointment().getLiveTimeFormat()))
            return mLiveDetailInfoData.getAppointment().getLiveTimeFormat();
        return "";
    }

    public String getBizCode() {
        return mLiveDetailInfoData == null ? "" : mLiveDetailInfoData.getBizCode();
    }

    /**
     * Returns the reminder flag, "1" when set and "0" otherwise. onNetResult flips it after a
     * successful reminder request.
     */
    public String getLiveSubStatus() {
        if (mLiveDetailInfoData != null)
            return mLiveDetailInfoData.getIsAppt();
        return "0";
    }

    public String getLiveTitle() {
        if (mLiveDetailInfoData == null) return "";
        return mLiveDetailInfoData.getTitle();
    }

    public String getmRoomId() {
        return mLiveDetailInfoData == null ? "" : mLiveDetailInfoData.getRoomId();
    }

    /**
     * The reply is handled by the RequestLiveDataTask branch of onNetResult, which either calls
     * dealLiveData or reports the failure to the view.
     */
    public void requestLiveData() {
        SuningNetTask<JSONObject> task = new RequestLiveDataTask(mContId);
        task.setId(1);
        executeNetTask(task);
    }

    /**
     * Type "0" asks to add a start reminder and "1" asks to cancel one, as onNetResult interprets
     * them. The request is skipped if the detail has not loaded yet.
     */
    public void requestSetSubStatus(String type) {
        if (mLiveDetailInfoData == null) {
            return;
        }
        SuningNetTask<JSONObject> task = new RequestSetSubStatusTask(mLiveDetailInfoData.getContId(), type);
        task.setId(3);
        executeNetTask(task);
    }

    /**
     * Stores the detail and initialises the player view for every status. Status "0" is preview,
     * "1" is live, "2" is ended and "3" is replay. Any other string leaves the page status and
     * layout unchanged.
     */
    private void dealLiveData(LiveDetailInfoData data) {
        mLiveDetailInfoData = data;
        mvpView.initSNPlayer();
        if ("0".equals(data.getLiveStatus())) {
            setmPageStatus(PAGE_STATUS.LIVE_PREVIEW);
            mvpView.showLivePreview(data.getTitle(), data.getDescription(), data.getAppointment(), data.getIsAppt());
            //请求直播状态
            mFristPollLiveTime = System.currentTimeMillis();
            pollLiveStatus();
        } else if ("1".equals(data.getLiveStatus())) {
            setmPageStatus(PAGE_STATUS.LIVE);
            mvpView.showLive(data);
        } else if ("2".equals(data.getLiveStatus())) {
            setmPageStatus(PAGE_STATUS.LIVE_END);
            mvpView.showLiveEnd(data);
        } else if ("3".equals(data.getLiveStatus())) {
            setmPageStatus(PAGE_STATUS.LIVE_REPLAY);
            mvpView.showLiveReplay(data);
        }
    }

    /**
     * Uses the room id from the detail, or "" if it has not loaded, together with the current
     * content id. onNetResult either switches to live or schedules the next poll.
     */
    public void pollLiveStatus() {
        SuningNetTask<JSONObject> task = new RequestLiveStatusTask(getmRoomId(), getmContId());
        task.setId(2);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        if (task instanceof RequestLiveDataTask) {
            if (result.isSuccess()) {
                LiveDeatailInfoResp res = (LiveDeatailInfoResp) result.getData();
                if (res != null && res.isSuccess()) {
                    //处理请求数据
                    dealLiveData(res.getData());
                } else {
                    // A reply whose body is null is reported with an empty message.
                    mvpView.requestLiveDataFail(res == null ? "" : res.getMsg());
                }
            } else {
                mvpView.requestLiveDataFail(result.getErrorMessage());
            }
        } else if (task instanceof RequestLiveStatusTask) {
            {
                // A transport failure yields a null res, so it is handled exactly like "not
                // started yet" and retried until the time limit.
                LiveStatusResp res = result.isSuccess() ? (LiveStatusResp) result.getData() : null;
                if (res != null && res.isSuccess() && res.getData() != null && "1".equals(res.getData().getPlayStatus())) {
                    //直播开始 需开始播放直播
                    mLiveDetailInfoData.setLiveStatus("1");// 直播状态为直播中
                    // Later playVideo(true) calls use this id, so the stream that plays is the one
                    // named in the status reply.
                    mContId = res.getData().getContId();
                    mLiveDetailInfoData.setContId(mContId);
                    mvpView.showLive(mLiveDetailInfoData);
                } else {
                    //30分钟后自动关闭当前页面
                    if (System.currentTimeMillis() - mFristPollLiveTime > HALF_HOUR_TIME) {
                        mvpView.finish();
                    } else {
                        //每隔30s请求一次接口
                        mPollStatusTimer = new ShadowTimer("\u200bcom.suning.mobile.study.live.presenter.StudyLivePresenter");
                        mPollStatusTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the timer's background thread, so the next request is
                                // issued from there.
                                pollLiveStatus();
                            }
                        }, 30 * 1000);
                    }
                }
            }
        } else if (task instanceof RequestSetSubStatusTask) {
            if (result.isSuccess()) {
                BaseRespBean res = (BaseRespBean) result.getData();
                if (res != null && res.isSuccess()) {
                    RequestSetSubStatusTask requestSetSubStatusTask = (RequestSetSubStatusTask) task;
                    // The type is read back from the finished task. A successful add ("0") sets
                    // the flag to "1" and a successful cancel ("1") sets it to "0". Failed replies
                    // change nothing.
                    if ("0".equals(requestSetSubStatusTask.getType())) {
                        // 添加开播提醒操作
                        mLiveDetailInfoData.setIsAppt("1");
                        mvpView.showPreviewSubStatus("1");
                        mvpView.showToast("添加开播提醒成功");
                    } else if ("1".equals(requestSetSubStatusTask.getType())) {
                        // 取消开播提醒操作
                        mLiveDetailInfoData.setIsAppt("0");
                        mvpView.showPreviewSubStatus("0");
                        mvpView.showToast("已取消开播提醒");
                    }
                }
            }
        }
    }

    /**
     * Takes the remaining time in ms. Example: 90,061,000 ms gives 1 day (86,400,000), leaving
     * 3,661,000 for 1 hour, leaving 61,000 for 1 minute, leaving 1,000 for 1 second.
     */
    public void calcCountDownTime(final long time) {
        if (mCountDownSf != null) {
            mCountDownSf.cancel(false);
        }
        // Anything under one second, negative values included (start time already passed), shows
        // zeros with the finished flag and stops the chain of ticks.
        if (time < ONE_SECOND) {
            if (mvpView != null) {
                mvpView.showCountDownTime(0, 0, 0, 0, true);
            }
            return;
        }
        final long day = time / ONE_DAY;
        long afterDeductDayTime = time % ONE_DAY;
        final long hour = afterDeductDayTime / ONE_HOUR;
        long afterDeductHourTime = afterDeductDayTime % ONE_HOUR;
        long minute = afterDeductHourTime / ONE_MINUTE;
        long afterDeductMinuteTime = afterDeductHourTime % ONE_MINUTE;
        long second = afterDeductMinuteTime / ONE_SECOND;
        if (mvpView != null) {
            mvpView.showCountDownTime(day, hour, minute, second, false);
        }
        // Only the future of the most recent tick is kept. Each call to this method cancels the
        // pending tick before scheduling its own.
        mCountDownSf = TaskUtil.executors.schedule(new Runnable() {
            @Override
            public void run() {
                // Each tick subtracts 1000 from its own value instead of reading the clock again,
                // so the countdown drifts if ticks run late.
                calcCountDownTime(time - 1000);
            }
        }, 1, TimeUnit.SECONDS);
    }

    /**
     * Parses the start time with the device's default time zone. A parse failure is only printed,
     * and no countdown starts.
     */
    public void startCalcCountDownTime(String afterJustify) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endDate = formatter.parse(afterJustify);
            long afterJustifyTime = endDate.getTime();
            long currentTime = System.currentTimeMillis();
            calcCountDownTime(afterJustifyTime - currentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void playLogic(BaseRequest request) {
        // The flag is set before the player reports anything, so a quick second tap goes to the
        // pause or resume branches instead of starting again.
        if (!mCurrentPlayStatus.isPlaying()) {
            mCurrentPlayStatus.setPlaying(true);
            if (mControl != null) {
                mControl.start();
            }
            // 未播放状态
            playVideo(request);
            // 按钮变为暂停
            if (mvpView != null) {
                mvpView.showPauseView();
            }
        } else if (mBridge.isPlaying()) {
            if (mControl != null) {
                mControl.pause();
            }
            // 播放状态
            mBridge.pause();
            if (mvpView != null) {
                mvpView.showPlayView();
            }
        } else {
            if (mControl != null) {
                mControl.start();
            }
            // 暂停状态
            mBridge.resume();
            if (mvpView != null) {
                mvpView.showPauseView();
            }
        }
    }


    /**
     * Live requests carry mContId as videoId with low delay turned on. On-demand requests carry it
     * as vid. Both then go through playLogic's toggle.
     */
    public void playVideo(boolean isLive) {
        BaseRequest request;
        if (isLive) {
            request = new LiveRequest();
            ((LiveRequest) request).videoId = mContId;
            ((LiveRequest) request).isLowDelay = true;
        } else {
            request = new VodRequest();
            ((VodRequest) request).vid = mContId;
        }
        playLogic(request);
    }

    /**
     * 播放视频
     *
     * @param baseRequest 播放请求
     */
    private void playVideo(BaseRequest baseRequest) {
        // Every request gets these two fields set here, whatever its type, just before it reaches
        // the bridge.
        baseRequest.ft = 2;
        baseRequest.isAudio = false;
        mBridge.play(baseRequest);
    }

    /**
     * Takes seconds and the bridge takes ms, so 75 becomes 75,000. This matches progress(), which
     * divides the position by 1000.
     */
    public void seekVideo(int index) {
        mBridge.vodSeek(index * 1000);
    }

    /**
     * 加载视频
     *
     * @param simpleCameraPlayer 播放器容器
     * @param isLive             是否为直播
     */
    public void loadVideo(FrameLayout simpleCameraPlayer, boolean isLive) {
        // Only non-live loads create a new progress control. A live load keeps whatever control
        // was set before.
        if (!isLive) {
            mControl = new PlayerProgressControl();
            mControl.setProgressCallBack(this);
        }
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setAppId("YOUR_APP_ID")
                .outerInfoProvider(new IAppInfoProvider() {
                    @Override
                    public ViewGroup getPauseAdParent() {
                        return null;
                    }

                    @Override
                    public boolean preAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean pauseAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean midAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean skipTitlesAndTrailers() {
                        return false;
                    }

                    @Override
                    public Map<String, String> getSnsStatisticsMap() {
                        return null;
                    }

                    @Override
                    public int getPreInvalidateReason() {
                        return 0;
                    }

                    @Override
                    public UserModel getUserModel() {
                        UserModel userModel = new UserModel();
                        userModel.vip = true;
                        userModel.port = MediaSDK.getPort("http");
                        userModel.jumpType = "school.lsy.aphone"; //跳转标识
                        return userModel;
                    }

                    @Override
                    public boolean disableCarrierCheck() {
                        return true;
                    }

                    @Override
                    public boolean videoCanPlay() {
                        return true;
                    }
                })
                .playerType(2)
                .codec(1)
                .viewType(1);
        // The callback is registered before build(), so status changes from the first play already
        // reach mPlayingCallback.
        builder.playingCallback(mPlayingCallback);
        // This replaces any earlier bridge reference. replay destroys the old bridge before coming
        // here.
        mBridge = new PlayerSDKBridge(simpleCameraPlayer, builder.build());
        //直播和点播的传参
        playVideo(isLive);
    }

    /**
     * 停止轮询，并暂停、销毁播放器
     */
    public void destroy() {
        if (mPollStatusTimer != null) {
            mPollStatusTimer.cancel();
            mPollStatusTimer.purge();
            mPollStatusTimer = null;
        }
        if (mCountDownSf != null) {
            mCountDownSf.cancel(false);
            mCountDownSf = null;
        }

        // The control is released only when a bridge exists, because loadVideo creates the control
        // just before the bridge.
        if (mBridge != null) {
            mBridge.pause();
            mBridge.destroy();
            if (mControl != null) {
                mControl.release();
            }
        }
    }

    /**
     * Remembers whether onPause interrupted active playback. onResume clears it after resuming, so
     * a video the user had paused stays paused.
     */
    private boolean resumePlay = false;

    public void onPause() {
        if (mBridge != null) {
            if (mCurrentPlayStatus.isPlaying()) {
                resumePlay = true;
            }
            mBridge.pause();
        }
    }

    public void onResume() {
        if (resumePlay && mBridge != null) {
            mBridge.resume();
            resumePlay = false;
        }
    }

    /**
     * Restarts both the player and the progress ticks, so mControl must exist, which is only true
     * after a non-live load.
     */
    public void resumePlay() {
        if (mBridge != null) {
            mBridge.resume();
            mControl.start();
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    /**
     * Initialised as a field, so it already exists when loadVideo passes it to the builder.
     */
    private SamplePlayingCallback mPlayingCallback = new SamplePlayingCallback() {

        /**
         * 播放器播放状态的回调,建议在回调中开启和停止一些播放状态的功能
         */
        @Override
        public void onStatusChanged(int state) {
            super.onStatusChanged(state);
            // Callbacks that arrive before a view is attached or a bridge is built are ignored
            // entirely, and the state is not recorded.
            if (mvpView == null || mBridge == null) {
                return;
            }
            mCurrentPlayStatus.setStatus(state);
            switch (state) {
                case -1: // 未知状态
                    mCurrentPlayStatus.setPlaying(false);
                    break;
                case 0: // 空闲
                    mCurrentPlayStatus.setPlaying(false);
                    break;
                case 2: // 初始化完成
                    mCurrentPlayStatus.setPlaying(false);
                    break;
                case 3: // 准备好，开始播放，控制条显示播放状态
                    // 回放且视频信息中没有时长时，显示播放器的总时长
                    if (mLiveDetailInfoData != null && mLiveDetailInfoData.getVideo() != null && TextUtils.isEmpty(mLiveDetailInfoData.getVideo().getDuration()) && mPageStatus == PAGE_STATUS.LIVE_REPLAY) {
                        mvpView.showVideoTotalTime(mBridge.getDuration());
                    }
                    break;
                // This is the only state that marks playback as active.
                case 4: // 播放中

                    mvpView.hideLoadingVideoView();
                    mCurrentPlayStatus.setPlaying(true);
                    mvpView.showPauseView();
                    break;
                case 5: // 暂停中
                    mvpView.showPlayView();
                    mCurrentPlayStatus.setPlaying(false);
                    break;
                case 6: // 播放中途停止
                    mCurrentPlayStatus.setPlaying(false);
                    break;
                case 7: // 播放完成
                    mCurrentPlayStatus.setPlaying(false);
                    mvpView.playCompleted();
                    break;
                // Both destroy states leave the playing flag as it was.
                case 8:
                    break;//销毁状态
                case 9:
                    break; //销毁完成
                default:
                    mCurrentPlayStatus.setPlaying(false);
                    break;
            }
        }

        /**
         * 截图屏
         *
         * @param isSuccess 是否成功
         */
        @Override
        public void onGrabDisPlayShot(boolean isSuccess) {
            super.onGrabDisPlayShot(isSuccess);
            if (mvpView == null) {
                return;
            }
        }

        /**
         * app的ui进度跟缓冲进度同步
         *
         * @param percent 缓冲进度
         */
        @Override
        public void onBufferingUpdate(int percent) {
            super.onBufferingUpdate(percent);
        }

        /**
         * 播放准备完成的回调
         */
        @Override
        public void onStartPlay(PlayCallBackInfo duration) {
            super.onStartPlay(duration);
        }

        /**
         * 监听播放是否结束
         */
        @Override
        public void onCompletion(PlayCallBackInfo info) {
            super.onCompletion(info);
            if (mvpView == null) {
                return;
            }

        }

        /**
         * 获取统计参数
         */
        @Override
        public void onStatisticInfo(Map<String, String> statisticsMap, Map<String, String> map, int statisticsStage) {
            // Tags the prepare-stage map with the current store code (or "" without a store) and
            // the stats map with the product line. Stage 2 is forwarded as playing data and stage
            // 1 as prepare data. Other stages are only tagged.
            super.onStatisticInfo(statisticsMap, map, statisticsStage);

            StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
            map.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");
            if (statisticsMap != null) {
                statisticsMap.put("prdline", "peixun");
            }
            if (statisticsStage == 2) {
                //播放的统计数据
                StatisticsProcessor.setPlaying(statisticsMap, map);
            } else if (statisticsStage == 1) {
                //prepare 阶段的统计数据
                StatisticsProcessor.setPlay(statisticsMap, map);
            }
        }

        /**
         * 画质切换成功
         */
        @Override
        public void onFtChanged(int ft) {
            super.onFtChanged(ft);

        }

        /**
         * 播放错误提示回调
         *
         * @param errMsgs 错误信息列表
         */
        @Override
        public void onError(ArrayList<ErrMsg> errMsgs) {
            super.onError(errMsgs);
            // A null or empty list produces neither a toast nor a report.
            if (GeneralUtils.isNullOrZeroSize(errMsgs)) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("视频加载失败:");
            for (ErrMsg errMsg : errMsgs) {
                // Entries with code 0 are neither reported nor shown. Codes are appended with no
                // separator, so codes 101 and 7 appear as "1017" after the prefix.
                if (errMsg == null || errMsg.getWhat() == 0) {
                    continue;
                }
                StatisticsToolsUtil.liveCustomData("xueyuanlive",mContId,errMsg.toString());
                builder.append(errMsg.getWhat());
            }
            if (mvpView != null) {
                mvpView.showToast(builder.toString());
            }
        }

        /**
         * 第一次可视化画面数据准备完毕回调
         */
        @Override
        public void onFirstFramePrepare(int ft, SNStatsStartPlayParams playParams) {
            super.onFirstFramePrepare(ft, playParams);
        }

        @Override
        public void onStreamingDataUpdate(BaseStreamData data) {
            super.onStreamingDataUpdate(data);
        }
    };

    public void setmPageStatus(PAGE_STATUS mPageStatus) {
        this.mPageStatus = mPageStatus;
    }

    public void setmFristPollLiveTime(long mFristPollLiveTime) {
        this.mFristPollLiveTime = mFristPollLiveTime;
    }

    public String getmContId() {
        return mContId;
    }

    public void setContId(String contId) {
        mContId = contId;
    }

    public PAGE_STATUS getmPageStatus() {
        return mPageStatus;
    }

    /**
     * The four values correspond to the status strings "0" to "3" handled in dealLiveData.
     */
    public enum PAGE_STATUS {
        LIVE_PREVIEW, LIVE, LIVE_END, LIVE_REPLAY
    }

    /**
     * 重播
     */
    public void replay(FrameLayout videoContainer) {
        mvpView.showLoadingVideoView();
        if (mBridge != null) {
            mBridge.destroy();
        }
        if (mControl != null) {
            mControl.release();
        }
        // Always reloads as on-demand, which also creates a fresh progress control.
        loadVideo(videoContainer, false);
    }

    @Override
    public void progress() {
        // Converts the player position from ms to whole seconds for the view. For example, 12,345
        // becomes 12.
        int time = mBridge.getCurrentPosition();
        if (mvpView != null) {
            mvpView.showCurrentVideoTime(time / 1000);
        }
    }

    public boolean isCanShowControlBar() {
        // True only on replay pages in a player state above 2 that is neither completed nor 6
        // (stopped midway, per the callback's state list).
        return mPageStatus == PAGE_STATUS.LIVE_REPLAY && mBridge.getCurrentState() > 2 && mBridge.getCurrentState() != Constant.PlayState.STATE_PLAY_COMPLETED && mBridge.getCurrentState() != 6;
    }

    public void stopOrPlay() {
        // Uses the shared flag rather than the bridge's state, unlike playLogic, and needs
        // mControl to be set, so it only works for on-demand playback.
        if (mCurrentPlayStatus.isPlaying()) {
            mBridge.pause();
            mControl.pause();
        } else {
            resumePlay();
        }
    }

    public boolean isHalfScreenShow() {
        // Video type "1" gives false and any other type gives true. The detail and its video must
        // both be non-null.
        return !"1".equals(mLiveDetailInfoData.getVideo().getType());
    }
}
