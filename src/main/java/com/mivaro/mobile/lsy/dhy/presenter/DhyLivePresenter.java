/*
 * Drives one live room screen: it plays the stream for contId through PlayerSDKBridge, loads the
 * room details and goods, and polls the room status while the room has not started. The detail
 * result decides the flow: status "0" loads goods and starts a 10-second status poll, "1" loads
 * goods, and "2" only shows the details. The poll reschedules itself until the status turns "1",
 * which stops the countdown and reloads the details, or "2", which shows the end screen. A
 * one-second countdown chain runs alongside, and detachView cancels the pending poll and countdown
 * ticks.
 */
package com.mivaro.mobile.lsy.dhy.presenter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnera.sdk.MediaSDK;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.dhy.bean.ExplainingGoodInfo;
import com.mivaro.mobile.lsy.dhy.bean.LiveDetailInfoData;
import com.mivaro.mobile.lsy.dhy.bean.LiveDetailResp;
import com.mivaro.mobile.lsy.dhy.bean.LiveGoodsInfoData;
import com.mivaro.mobile.lsy.dhy.bean.LiveGoodsInfoResp;
import com.mivaro.mobile.lsy.dhy.bean.LiveStatusResp;
import com.mivaro.mobile.lsy.dhy.task.ReqLiveDetailDataTask;
import com.mivaro.mobile.lsy.dhy.task.ReqLiveGoodsInfoTask;
import com.mivaro.mobile.lsy.dhy.task.ReqLiveStatusTask;
import com.mivaro.mobile.lsy.dhy.task.ReqSubLiveTask;
import com.mivaro.mobile.study.live.utils.SamplePlayingCallback;
import com.mivaro.mobile.lsy.base.util.TaskUtil;
import com.mivaro.mobile.lsy.dhy.view.IDhyLiveView;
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
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 类描述：直播播放presenter
 */

public class DhyLivePresenter extends PSCBaseActivityPresenter<IDhyLiveView> {

    /**
     * Null until loadVideo runs, which is why the lifecycle methods check it first.
     */
    private PlayerSDKBridge player;
    /**
     * Latest detail payload; it can be null after a successful reply without data, and the getters
     * below fall back to defaults while it is null.
     */
    private LiveDetailInfoData detailInfo;
    /**
     * Latest goods payload, read by getCurrentExplainingGoodInfo and getGoodsNum.
     */
    private LiveGoodsInfoData goodsInfo;
    /**
     * Pending status poll; each poll schedules the next one, so only the newest future is kept for
     * detachView to cancel.
     */
    private ScheduledFuture<?> statusFuture;
    private ScheduledFuture<?> countDownFuture;
    /**
     * Set when the countdown stops, so a tick that was already running schedules no next one.
     */
    private volatile boolean countDownStopped;

    /**
     * Room id used by every request and by playVideo; setContId must supply it before the first
     * request or loadVideo, and applyLiveDetail may replace it with the id from the server.
     */
    private String contId;

    /**
     * Changed only by onStatusChanged in the player callback.
     */
    private boolean playing = false;

    public DhyLivePresenter(SuningLsyBaseActivity activity) {
        setActivity(activity);
    }


    /*---------------------init部分-----------------------*/
    private Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            // Runs on the shared executor after each 10-second delay and sends one status request
            // for the current contId; the reply is handled in handleLiveStatusResult.
            SuningNetTask<JSONObject> task = new ReqLiveStatusTask(contId);
            task.setLoadingType(0);
            executeNetTask(task);
        }
    };


    /*---------------------获取直播流信息相关部分-----------------------*/
    public void loadVideo(FrameLayout videoView) {
        // Creates the player inside videoView and starts playback at once, so contId must already
        // be set.
        PlayerParam.Builder builder = new PlayerParam.Builder();
        // The provider below reports a VIP user on the media library's local http port, turns off
        // the carrier check and all ads, and always allows playback.
        builder.setAppId("253035")
                .outerInfoProvider(new IAppInfoProvider() {
                    @Override
                    public UserModel getUserModel() {
                        UserModel userModel = new UserModel();
                        userModel.vip = true;
                        userModel.port = MediaSDK.getPort("http");
                        userModel.jumpType = "school.lsy.aphone";
                        return userModel;
                    }

                    @Override
                    public boolean disableCarrierCheck() {
                        return true;
                    }

                    @Override
                    public ViewGroup getPauseAdParent() {
                        return null;
                    }

                    @Override
                    public int getPreInvalidateReason() {
                        return 0;
                    }

                    @Override
                    public Map<String, String> getSnsStatisticsMap() {
                        return null;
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
                    public boolean preAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean skipTitlesAndTrailers() {
                        return false;
                    }

                    @Override
                    public boolean videoCanPlay() {
                        return true;
                    }

                })
                .playerType(2)
                .codec(1)
                .viewType(1);
        builder.playingCallback(playingCallback);
        player = new PlayerSDKBridge(videoView, builder.build());
        playVideo();

    }

    private void playVideo(BaseRequest baseRequest) {
        // Every request passed through here gets the same ft value and is set to video rather than
        // audio.
        baseRequest.ft = 4;
        baseRequest.isAudio = false;
        player.play(baseRequest);
    }

    public void playVideo() {
        // Uses whatever contId is set at call time, with low delay turned on.
        LiveRequest liveRequest = new LiveRequest();
        liveRequest.videoId = contId;
        liveRequest.isLowDelay = true;
        playVideo(liveRequest);

    }

    public void onResume() {
        // Resumes only after onPause has paused the player, so the first onResume after loadVideo
        // leaves the freshly started player alone.
        if (null != player && pausedByUser) {
            player.resume();

        }
    }

    public void onPause() {
        if (null != player) {
            player.pause();
            pausedByUser = true;
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Pauses before destroying; the reference is kept, so nothing may use the player after
        // this call.
        if (null != player) {
            player.pause();
            player.destroy();
        }
    }

    /**
     * Set by onPause and read by onResume.
     */
    boolean pausedByUser;

    /**
     * Player events; most overrides only call the base class, and those that touch the view first
     * check that one is attached.
     */
    private SamplePlayingCallback playingCallback = new SamplePlayingCallback() {
        @Override
        public void onStartPlay(PlayCallBackInfo playCallBackInfo) {
            super.onStartPlay(playCallBackInfo);
        }

        @Override
        public void onFirstFramePrepare(int initBuffer, SNStatsStartPlayParams playParams) {
            super.onFirstFramePrepare(initBuffer, playParams);
        }

        @Override
        public void onFtChanged(int currentFt) {
            super.onFtChanged(currentFt);
        }

        @Override
        public void onBufferingUpdate(int percent) {
            super.onBufferingUpdate(percent);
        }

        @Override
        public void onStatusChanged(int status) {
            super.onStatusChanged(status);

            if (null == mvpView || null == player) {
                return;
            }

            // Status 4 marks playback as running and hides the loading view; -1, 6 and 7 clear the
            // flag; any other value changes nothing.
            switch (status) {
                case 4:
                    playing = true;
                    mvpView.hideLoadingVideoView();
                    break;
                case -1:
                case 6:
                case 7:
                    playing = false;
                    break;
            }
        }

        @Override
        public void onStatisticInfo(Map<String, String> streamParamMap, Map<String, String> snsMap, int type) {
            super.onStatisticInfo(streamParamMap, snsMap, type);
            // Every statistics event gets the current store code, or an empty string when there is
            // no store, plus a fixed product-line tag when stream parameters exist; type 2 then
            // goes to setPlaying, type 1 to setPlay, and other types only enrich the maps.
            StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
            snsMap.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");
            // 上报产品线参数
            if (null != streamParamMap) {
                streamParamMap.put("prdline", "dinghuohui");
            }
            if (type == 2) {
                StatisticsProcessor.setPlaying(streamParamMap, snsMap);
            } else if (type == 1) {
                StatisticsProcessor.setPlay(streamParamMap, snsMap);
            }
        }

        @Override
        public void onCompletion(PlayCallBackInfo playCallBackInfo) {
            super.onCompletion(playCallBackInfo);
            if (null == mvpView) {
                return;
            }
        }

        @Override
        public void onError(ArrayList<ErrMsg> errorMsgs) {
            super.onError(errorMsgs);
            // A null or empty list shows nothing.
            if (GeneralUtils.isNullOrZeroSize(errorMsgs)) {
                return;
            }
            StringBuilder error = new StringBuilder("视频加载失败:");
            if (null == mvpView) {
                return;
            }

            // Each non-null message is reported to statistics with contId; code 88512 shows its
            // own fixed toast and returns at once, so later messages are neither reported nor
            // shown. Otherwise the codes are appended with no separator: codes 101 and 202 give
            // the prefix followed by 101202.
            for (ErrMsg msg : errorMsgs) {
                if (null == msg) {
                    continue;
                }
                StatisticsToolsUtil.liveCustomData("xueyuancourse", contId, msg.toString());
                if (msg.getWhat() == 88512) {
                    mvpView.showToast("\u4e3b\u64ad\u6682\u65f6\u79bb\u5f00\u4e86\u4e00\u5c0f\u4f1a\u513f\uff0c\u4e0d\u8981\u8d70\u5f00\u54e6~");
                    return;
                }
                error.append(msg.getWhat());
            }

            mvpView.showToast(error.toString());

        }

        @Override
        public void onGrabDisPlayShot(boolean isSucceed) {
            super.onGrabDisPlayShot(isSucceed);
            if (null == mvpView) {
                return;
            }
        }

        @Override
        public void onStreamingDataUpdate(BaseStreamData baseStreamData) {
            super.onStreamingDataUpdate(baseStreamData);
        }
    };


    /*---------------------网络请求部分-----------------------*/

    /**
     * 网络请求：直播详情
     */
    public void requestLiveDetailData() {
        executeNetTask(new ReqLiveDetailDataTask(contId));
    }

    /**
     * 网络请求：直播商品信息
     */
    public void requestLiveGoodsInfo() {
        executeNetTask(new ReqLiveGoodsInfoTask(contId));
    }

    /**
     * 网络请求：直播订阅
     */
    public void requestSubLive() {
        // Sends the current reminder state from detailInfo, so it may only run after the details
        // have loaded; the reply handler derives the new state from this value.
        executeNetTask(new ReqSubLiveTask(detailInfo.getIsAppt(), contId));
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Results are routed by task class rather than by id, so these tasks need no ids.
        if (task instanceof ReqLiveDetailDataTask) {
            handleLiveDetailResult(task, result);
        } else if (task instanceof ReqLiveStatusTask) {
            handleLiveStatusResult(task, result);
        } else if (task instanceof ReqLiveGoodsInfoTask) {
            handleGoodsInfoResult(task, result);
        } else if (task instanceof ReqSubLiveTask) {
            handleSubLiveResult(task, result);
        }
    }

    /**
     * 处理：直播详情
     */
    private void handleLiveDetailResult(SuningJsonTask task, SuningNetResult result) {
        // A transport failure gives loadError without a message; a server-side failure or a reply
        // without data gives loadError with the server's message. detailInfo is replaced even when
        // the new data is null.
        if (result.isSuccess()) {
            LiveDetailResp resp = (LiveDetailResp) result.getData();
            if (resp.isSuccess()) {
                LiveDetailInfoData info = resp.getData();
                detailInfo = info;
                if (null != info) {
                    applyLiveDetail(info);
                    return;
                }
            }
            mvpView.loadError(resp.getMsg());
        } else {
            mvpView.loadError();
        }
    }

    /**
     * 处理：直播商品信息
     */
    private void handleGoodsInfoResult(SuningJsonTask task, SuningNetResult result) {
        if (result.isSuccess()) {
            LiveGoodsInfoResp resp = (LiveGoodsInfoResp) result.getData();
            if (resp.isSuccess()) {
                LiveGoodsInfoData info = resp.getData();
                goodsInfo = info;
                if (null != info) {
                    applyGoodsInfo(info);
                    return;
                }
            }

            mvpView.showToast(resp.getMsg());
        } else {
            mvpView.showToast("直播商品信息拉取失败");
        }
    }

    /**
     * 处理：直播状态轮询
     */
    private void handleLiveStatusResult(SuningJsonTask task, SuningNetResult result) {
        // Only statuses "1" and "2" end the polling; "0", any unknown status and any failed
        // request schedule the next poll 10 seconds later.
        if (result.isSuccess()) {
            LiveStatusResp resp = (LiveStatusResp) result.getData();
            if (resp.isSuccess()) {
                String status = resp.getData();
                if ("0".equals(status)) {
                    statusFuture = TaskUtil.executors.schedule(statusPoller, 10L, TimeUnit.SECONDS);
                } else if ("1".equals(status)) {
                    // cancel(true) here, unlike the other cancels, may interrupt a tick that is
                    // already running; the reload then goes through applyLiveDetail with whatever
                    // status the server now returns.
                    countDownStopped = true;
                    if (null != countDownFuture) {
                        countDownFuture.cancel(true);
                    }
                    requestLiveDetailData();
                } else if ("2".equals(status)) {
                    // Nothing is rescheduled here, so polling ends.
                    mvpView.showLiveEnd();
                } else {
                    statusFuture = TaskUtil.executors.schedule(statusPoller, 10L, TimeUnit.SECONDS);
                }
            } else {
                statusFuture = TaskUtil.executors.schedule(statusPoller, 10L, TimeUnit.SECONDS);
            }

        } else {
            statusFuture = TaskUtil.executors.schedule(statusPoller, 10L, TimeUnit.SECONDS);
        }
    }

    /**
     * 处理：直播订阅
     */
    private void handleSubLiveResult(SuningJsonTask task, SuningNetResult result) {
        // The task keeps the state sent with the request: "0" means a reminder was being added, so
        // on success the new state is "1"; any other value means it was being removed, giving "0".
        // detailInfo and the status view change only when both the request and the response body
        // report success.
        ReqSubLiveTask task1 = (ReqSubLiveTask) task;
        String reqSubState = "0".equals(task1.getIsAppt()) ? "1" : "0";
        if (result.isSuccess() && ((BaseRespBean) result.getData()).isSuccess()) {
            detailInfo.setIsAppt(reqSubState);
            mvpView.showSubStatus(reqSubState);
            mvpView.showToast("0".equals(task1.getIsAppt()) ? "添加开播提醒成功" : "已取消开播提醒");
        } else {
            mvpView.showToast("0".equals(task1.getIsAppt()) ? "设置提醒失败" : "取消提醒失败");
        }
    }

    /**
     * 应用直播详情数据到界面
     */
    private void applyLiveDetail(LiveDetailInfoData info) {
        // A non-empty server id replaces contId, so the goods request and status polls below use
        // it.
        if (!TextUtils.isEmpty(info.getContId())) {
            contId = info.getContId();
        }

        // Status "0" also starts the 10-second poll that watches for the room going live; an
        // unknown status shows loadError and skips showLiveDetail.
        if ("0".equals(info.getContStatus())) {
            requestLiveGoodsInfo();
            statusFuture = TaskUtil.executors.schedule(statusPoller, 10L, TimeUnit.SECONDS);
        } else if ("1".equals(info.getContStatus())) {
            requestLiveGoodsInfo();
        } else if ("2".equals(info.getContStatus())) {
            // 直播结束，仅展示详情
        } else {
            mvpView.loadError("\u672a\u77e5\u7684\u76f4\u64ad\u72b6\u6001");
            return;
        }

        mvpView.showLiveDetail(info);
    }

    /**
     * 应用商品信息数据到界面
     */
    private void applyGoodsInfo(LiveGoodsInfoData info) {
        // Relies on detailInfo, which applyLiveDetail sets before it requests goods; the
        // explaining item and the newest two items are shown only while the status is "1", the
        // cart count always.
        if ("1".equals(detailInfo.getContStatus())) {
            mvpView.showExplainingGoodInfo(info.getExplainGoodInfo());
            mvpView.showNewestTwoGoods(info.getLastTwoGoods());
        }
        mvpView.showGoodsTotalNum(info.getCartNum());
    }

    public boolean isPlaying() {
        return playing;
    }

    public ExplainingGoodInfo getCurrentExplainingGoodInfo() {
        return null == goodsInfo ? null : goodsInfo.getExplainGoodInfo();
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getGoodsNum() {
        return null == goodsInfo ? "0" : goodsInfo.getCartNum();
    }


    public String getLiveStatus() {
        // Reports "0" until details arrive, in step with isPreview, which returns true in that
        // case.
        return null == detailInfo ? "0" : detailInfo.getContStatus();
    }

    /**
     * 获取直播标题
     */
    public String getLiveTitle() {
        return null == detailInfo ? "" : detailInfo.getTitle();
    }

    /**
     * 获取直播时间
     */
    public String getLiveTime() {
        return (null == detailInfo || null == detailInfo.getVideo()) ? "" : detailInfo.getVideo().getLiveStartTimeFormat();
    }

    /**
     * 获取房间号
     */
    public String getmRoomId() {
        return null == detailInfo ? "" : detailInfo.getRoomId();
    }

    public void startCalcCountDownTime(String startTimeStr) {
        // startTimeStr holds epoch milliseconds as text; a value that fails to parse is only
        // logged and no countdown starts. The stop flag is cleared first so a restarted countdown
        // can tick again.
        countDownStopped = false;
        try {
            long startTime = Long.parseLong(startTimeStr);
            calcCountDownTime(startTime - System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 计算倒计时时间
     */
    public void calcCountDownTime(final long millis) {
        // Once stopped, neither a direct call nor a pending tick does anything.
        if (countDownStopped) {
            return;
        }
        if (countDownFuture != null) {
            countDownFuture.cancel(false);
        }

        // Less than one second left counts as finished: zeros with the done flag true, and no
        // further tick.
        if (millis < 1000) {
            if (null != mvpView) {
                mvpView.showCountDownTime(0, 0, 0, 0, true);
            }
            return;
        }

        // The largest int constant, 86,400,000 ms per day, fits in an int, and millis is a long,
        // so the mixed arithmetic is done in long. Example: 90,061,000 ms gives 1 day, 1 hour, 1
        // minute and 1 second.
        long days = millis / (1000 * 60 * 60 * 24);
        long hours = (millis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millis % (1000 * 60)) / (1000);

        if (null != mvpView) {
            mvpView.showCountDownTime(days, hours, minutes, seconds, false);
        }

        // The next tick counts down from this value minus 1000, not from the clock, and replaces
        // countDownFuture, whose pending tick was cancelled above.
        countDownFuture = TaskUtil.executors.schedule(new Runnable() {
            @Override
            public void run() {
                calcCountDownTime(millis - 1000);
            }
        }, 1L, TimeUnit.SECONDS);
    }

    /**
     * 判断是否预览
     */
    public boolean isPreview() {
        // With no details yet the screen counts as a preview; otherwise only status "0" does.
        return null == detailInfo ? true : "0".equals(detailInfo.getContStatus());
    }

    /**
     * 判断是否显示活动图片
     */
    public boolean isShowActivityImg() {
        // Only the exact string "true" enables the activity image.
        return null != detailInfo && "true".equals(detailInfo.getIsShowActivityImg());
    }


    @Override
    public void detachView(IDhyLiveView mvpView) {
        // When the view leaves, the pending poll is cancelled, and the stop flag together with the
        // cancel ends the countdown chain.
        super.detachView(mvpView);
        if (statusFuture != null) {
            statusFuture.cancel(false);
        }
        countDownStopped = true;
        if (countDownFuture != null) {
            countDownFuture.cancel(false);
        }
    }

}
