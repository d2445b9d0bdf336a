/*
 * Presenter for a course detail video screen. It keeps a course detail bean and a video URL that
 * the caller sets, and sends thumbs-down, thumbs-up and collect requests as net tasks. When those
 * results arrive it updates the bean's counts and flags and pushes them to the view. It also
 * builds a player bridge over a container view, plus a progress control that calls progress() back
 * so the view can show the position. Play state lives in mCurrentPlayStatus, which the player's
 * status callback writes and which playLogic, stopOrPlay and onPause read; loadVideo must run
 * before the play methods because they use mBridge and mControl.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnera.sdk.MediaSDK;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.learningfiles.bean.CommonResp;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.task.CaiCommentsTask;
import com.mivaro.mobile.study.learningfiles.task.CollectCourseTask;
import com.mivaro.mobile.study.learningfiles.task.ZanCommentsTask;
import com.mivaro.mobile.study.learningfiles.ui.StudyCourseDetailVideoFragment;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailVideoView;
import com.mivaro.mobile.study.live.utils.PlayStatus;
import com.mivaro.mobile.study.live.utils.PlayerProgressControl;
import com.mivaro.mobile.study.live.utils.SamplePlayingCallback;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.PlayerParam;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.control.bridge.model.UrlPlayRequest;
import com.mivaro.oneplayer.control.bridge.model.UserModel;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class StudyCourseDetailVideoPresenter extends PSCBaseFragmentPresenter<IStudyCourseDetailVideoView> implements
        PlayerProgressControl.ProgressCallBack {
    /**
     * Playing and complete flags, written by onStatusChanged, playLogic and stopOrPlay, and read
     * to decide whether a press starts, pauses, resumes or replays.
     */
    private PlayStatus mCurrentPlayStatus = new PlayStatus();
    /**
     * Null until loadVideo runs; onDestory, onPause, playVideo() and resumePlay check for that
     * before using it.
     */
    private PlayerSDKBridge mBridge;
    /**
     * Created in loadVideo with this presenter as its callback, and started or paused alongside
     * the bridge so that progress() calls follow playback.
     */
    private PlayerProgressControl mControl;
    private CourseDetailBean mCourseDetail;
    /**
     * URL that playVideo() puts into its play request; set through setmCourseVideoUrl.
     */
    private String mCourseVideoUrl;

    public StudyCourseDetailVideoPresenter(StudyCourseDetailVideoFragment studyCourseDetailVideoFragment) {
        setFragment(studyCourseDetailVideoFragment);
    }

    /**
     * Does nothing until a course detail is set. The current tread flag decides the direction: "1"
     * sends type "0" to cancel, anything else sends "1". Id 3 routes the result to
     * dealCaiCommentsResult, and the click statistic follows the same choice.
     */
    public void clickThumbsDown() {
        if (mCourseDetail == null) {
            return;
        }
        boolean canceled = "1".equals(mCourseDetail.getTreadFlag());
        SuningNetTask<JSONObject> task = new CaiCommentsTask(
                null, mCourseDetail.getCourseId(), canceled ? "0" : "1");
        task.setId(3);
        task.setLoadingType(0);
        executeNetTask(task);
        com.mivaro.mobile.study.common.utils.StatisticsToolsUtil.setClickEvent(canceled ? StudyStsCfg.COURSE_DETAIL_CANCEL_CAI : StudyStsCfg.COURSE_DETAIL_CAI);
    }

    /**
     * Mirrors clickThumbsDown for praise, using the praise flag and id 2 so that onNetResult
     * routes the result to dealZanCommentsResult.
     */
    public void clickThumbsUp() {
        if (mCourseDetail == null) {
            return;
        }
        boolean canceled = "1".equals(mCourseDetail.getPraiseFlag());
        SuningNetTask<JSONObject> task = new ZanCommentsTask(
                null, mCourseDetail.getCourseId(), canceled ? "0" : "1");
        task.setId(2);
        task.setLoadingType(0);
        executeNetTask(task);
        com.mivaro.mobile.study.common.utils.StatisticsToolsUtil.setClickEvent(canceled ? StudyStsCfg.COURSE_DETAIL_CANCEL_ZAN : StudyStsCfg.COURSE_DETAIL_ZAN);
    }

    public void collectCourse() {
        if (mCourseDetail == null) {
            return;
        }
        // The task gets true when the collect flag is "0", so an uncollected course is collected
        // and any other flag value is uncollected. Id 1005 matches onNetResult, and loading type 1
        // differs from the 0 used by the two vote tasks.
        SuningNetTask<JSONObject> task = new CollectCourseTask(mCourseDetail.getCourseId(), "0".equals(mCourseDetail.getCollectFlag()));
        task.setId(1005);
        task.setLoadingType(1);
        executeNetTask(task);
        com.mivaro.mobile.study.common.utils.StatisticsToolsUtil.setClickEvent("0".equals(mCourseDetail.getCollectFlag()) ? StudyStsCfg.COURSE_DETAIL_COLLECT : StudyStsCfg.COURSE_DETAIL_CANCEL_COLLECT);
    }

    public CourseDetailBean getCourseDetail() {
        return mCourseDetail;
    }

    public String getCourseId() {
        // Returns an empty string rather than null when no detail has been set.
        return mCourseDetail != null ? mCourseDetail.getCourseId() : "";
    }

    /**
     * Needs a course detail to be set. A count string that fails to parse, including null, is
     * caught and yields 0: "12" gives 12, "abc" gives 0.
     */
    public int getRelCmmdtyNum() {
        String numStr = mCourseDetail.getCourseCmmdtyNum();
        int ret = 0;
        try {
            ret = Integer.valueOf(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public boolean isPraise() {
        // True only when the praise flag is exactly "1"; needs a course detail to be set.
        return "1".equals(mCourseDetail.getPraiseFlag());
    }

    /**
     * Each call creates a new progress control and a new bridge in the given container. The
     * provider turns off pre, mid and pause ads, lets the video play, keeps titles and trailers,
     * and turns off the carrier check. mPlayingCallback receives the player events.
     */
    public void loadVideo(FrameLayout videoContainer) {
        mControl = new PlayerProgressControl();
        mControl.setProgressCallBack(this);
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setAppId("YOUR_APP_ID").outerInfoProvider(new IAppInfoProvider() {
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
            public boolean videoCanPlay() {
                return true;
            }

            @Override
            public boolean skipTitlesAndTrailers() {
                return false;
            }

            @Override
            public UserModel getUserModel() {
                // The user model is marked vip and gets a port from MediaSDK for "http" and a
                // fixed jump type.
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
            public Map<String, String> getSnsStatisticsMap() {
                return null;
            }

            @Override
            public int getPreInvalidateReason() {
                return 0;
            }
        }).playerType(2).codec(1).fitType(1).viewType(1);
        builder.playingCallback(mPlayingCallback);
        mBridge = new PlayerSDKBridge(videoContainer, builder.build());
    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (mBridge != null) {
            mBridge.pause();
            mBridge.destroy();
            if(mControl != null){
                mControl.release();
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonTask, suningNetResult);
        switch (suningJsonTask.getId()) {
            case 3:
                if (suningJsonTask instanceof CaiCommentsTask) {
                    CaiCommentsTask task = (CaiCommentsTask) suningJsonTask;
                    dealCaiCommentsResult(task.getType(), suningNetResult);
                }
                break;

            case 2:
                if (suningJsonTask instanceof ZanCommentsTask) {
                    ZanCommentsTask task = (ZanCommentsTask) suningJsonTask;
                    dealZanCommentsResult(task.getType(), suningNetResult);
                }
                break;

            case 1005:
                if (suningJsonTask instanceof CollectCourseTask) {
                    CollectCourseTask task = (CollectCourseTask) suningJsonTask;
                    dealCollectCourseResult(task.getStar(), suningNetResult);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets resumePlay only when the status says playing, then pauses the bridge either way, so
     * that onResume restarts only playback that this pause interrupted.
     */
    public void onPause() {
        if (mBridge != null) {
            if (mCurrentPlayStatus.isPlaying()) {
                resumePlay = true;
            }
            mBridge.pause();
        }
    }

    /**
     * Resumes only when onPause saw active playback, and clears the flag so that a second onResume
     * does nothing.
     */
    public void onResume() {
        if (resumePlay && mBridge != null) {
            mBridge.resume();
            resumePlay = false;
        }
    }

    /**
     * Three-way toggle. When the status says not playing, the flag is set to playing before a
     * fresh play request goes out, so a second quick call goes to the pause or resume branch. A
     * pause reported through onStatusChanged also clears the flag, so the next call here issues a
     * new play request instead of a resume.
     */
    public void playLogic(BaseRequest baseRequest) {
        if (!mCurrentPlayStatus.isPlaying()) {
            mCurrentPlayStatus.setPlaying(true);
            if(mControl != null){
                mControl.start();
            }
            playVideo(baseRequest);
            return;
        }
        // Reached only when the status says playing; the bridge's own isPlaying decides between
        // pausing and resuming.
        if (mBridge.isPlaying()) {
            if(mControl != null){
                mControl.pause();
            }
            mBridge.pause();
            return;
        }
        if(mControl != null){
            mControl.start();
        }
        mBridge.resume();
    }

    /**
     * No-op before loadVideo. If onPause left resumePlay set, playback resumes; otherwise a URL
     * request is built from mCourseVideoUrl and passed through the playLogic toggle.
     */
    public void playVideo() {
        if(mBridge == null){
            return;
        }
        if (resumePlay) {
            resumePlay();
        } else {
            UrlPlayRequest req = new UrlPlayRequest();
            req.url = mCourseVideoUrl;
            playLogic(req);
        }
    }

    @Override
    public void progress() {
        int position = mBridge.getCurrentPosition();
        if (mvpView != null) {
            mvpView.showVideoProgress(position / 1000);
        }
    }

    /**
     * Resumes both the bridge and the progress control so that progress updates restart with
     * playback.
     */
    public void resumePlay() {
        if (mBridge != null) {
            mBridge.resume();
            mControl.start();
        }
    }

    /**
     * Takes seconds and passes milliseconds to the bridge, so 90 seeks to 90000.
     */
    public void seekVideo(int iSeekPositionInSeconds) {
        mBridge.vodSeek(iSeekPositionInSeconds * 1000);
        com.mivaro.mobile.study.common.utils.StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_DRAG_SEEKBAR);
    }

    public void setCourseDetail(CourseDetailBean courseDetailBean) {
        this.mCourseDetail = courseDetailBean;
    }

    public void setmCourseVideoUrl(String url) {
        this.mCourseVideoUrl = url;
    }

    /**
     * The complete flag is checked first: after the player finishes, a press clears it and goes
     * through playVideo(), which starts a new request because the status no longer says playing.
     * Otherwise a press pauses if playing and resumes if not, and each branch records its own
     * click event.
     */
    public void stopOrPlay() {
        if (mCurrentPlayStatus.isComplete()) {
            mCurrentPlayStatus.setComplete(false);
            playVideo();
            com.mivaro.mobile.study.common.utils.StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_CLICK_PALY);
        } else if (mCurrentPlayStatus.isPlaying()) {
            mBridge.pause();
            mControl.pause();
            com.mivaro.mobile.study.common.utils.StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_CLICK_PAUSE);
        } else {
            resumePlay();
            com.mivaro.mobile.study.common.utils.StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_CLICK_PALY);
        }
    }

    /**
     * Forwards each event to the sample base class; only onError, onStatisticInfo and
     * onStatusChanged add behaviour of their own.
     */
    private SamplePlayingCallback mPlayingCallback = new SamplePlayingCallback() {
        public void onBufferingUpdate(int percent) {
            super.onBufferingUpdate(percent);
        }

        public void onCompletion(PlayCallBackInfo playCallBackInfo) {
            super.onCompletion(playCallBackInfo);
            if (StudyCourseDetailVideoPresenter.this.mvpView == null) {
                return;
            }
        }

        // A null or empty list returns without a toast. Each non-null error is logged together
        // with the video URL, and its what value is appended to the toast text with no separator
        // between entries.
        public void onError(ArrayList<ErrMsg> errorList) {
            super.onError(errorList);
            if (GeneralUtils.isNullOrZeroSize(errorList)) {
                return;
            }
            StringBuilder message = new StringBuilder();
            message.append("视频加载失败:");
            for (ErrMsg errMsg : errorList) {
                if (null != errMsg) {
                    StatisticsToolsUtil.liveCustomData("xueyuancourse",
                            StudyCourseDetailVideoPresenter.this.mCourseVideoUrl, errMsg.toString());
                    message.append(errMsg.getWhat());
                }

            }
            if (mvpView != null) {
                mvpView.showToast(message.toString());
            }
        }

        public void onFirstFramePrepare(int finalPlayingType, SNStatsStartPlayParams snStatsStartPlayParams) {
            super.onFirstFramePrepare(finalPlayingType, snStatsStartPlayParams);
        }

        public void onFtChanged(int finalPlayingType) {
            super.onFtChanged(finalPlayingType);
        }

        public void onGrabDisPlayShot(boolean isSuccess) {
            super.onGrabDisPlayShot(isSuccess);
            if (StudyCourseDetailVideoPresenter.this.mvpView == null) {
                return;
            }
        }

        public void onStartPlay(PlayCallBackInfo playCallBackInfo) {
            super.onStartPlay(playCallBackInfo);
        }

        // Always adds the current store code under "lsyshopid", or an empty string when there is
        // no store. Only play states 2 and 1 then pass the maps on, to setPlaying and setPlay
        // respectively.
        public void onStatisticInfo(Map<String, String> statisticMap, Map<String, String> destMap, int playState) {
            super.onStatisticInfo(statisticMap, destMap, playState);
            StoreInfo info = AddressUtil.getCurrentStoreInfo();
            destMap.put("lsyshopid",info != null ? info.getStoreCode() : "");
            if (playState == 2) {
                StatisticsProcessor.setPlaying(statisticMap, destMap);
            } else if (playState == 1) {
                StatisticsProcessor.setPlay(statisticMap, destMap);
            }
        }

        // Ignored once the view or the bridge is gone. The raw state is recorded first, then each
        // case adjusts the playing flag and the view.
        public void onStatusChanged(int playState) {
            super.onStatusChanged(playState);
            if (StudyCourseDetailVideoPresenter.this.mvpView == null) {
                return;
            } else if (StudyCourseDetailVideoPresenter.this.mBridge == null) {
                return;
            }
            mCurrentPlayStatus.setStatus(playState);
            switch (playState) {
                case -1:
                    mCurrentPlayStatus.setPlaying(false);
                    return;
                case 0:
                case 2:
                    mCurrentPlayStatus.setPlaying(false);
                    return;
                case 3:
                    // The duration comes in milliseconds and is shown in whole seconds.
                    mvpView.showVideoTotalTime(mBridge.getDuration() / 1000);
                    return;
                case 4:
                    mvpView.hideLoadingVideoView();
                    mCurrentPlayStatus.setPlaying(true);
                    // Icon state 0 goes with playing and icon state 1 with the case below, which
                    // clears playing.
                    mvpView.showPlayControlIvStatus(0);
                    return;
                case 5:
                    mvpView.showPlayControlIvStatus(1);
                    mCurrentPlayStatus.setPlaying(false);
                    return;
                case 8:
                // These two states leave the playing flag as it was.
                case 9:
                    return;
                // Any state not listed, for example 1, clears the playing flag.
                default:
                    mCurrentPlayStatus.setPlaying(false);
                    return;
                case 6:
                    mCurrentPlayStatus.setPlaying(false);
                    break;
                case 7:
                    mCurrentPlayStatus.setPlaying(false);
                    // The complete flag makes the next stopOrPlay replay from a new request
                    // instead of resuming.
                    mCurrentPlayStatus.setComplete(true);
                    mvpView.playCompleted();
                    break;
            }
        }

        public void onStreamingDataUpdate(BaseStreamData baseStreamData) {
            super.onStreamingDataUpdate(baseStreamData);
        }
    };
    /**
     * Set only by onPause when playback was active; cleared by onResume.
     */
    private boolean resumePlay = false;

    /**
     * The type is the one the request sent, and "1" means a tread was requested. On success the
     * tread count goes up by one, and if the course was praised, the praise is removed and floored
     * at zero, so the two stay exclusive: with tread 4, praise 10 and praised, the result is tread
     * 5, praise 9. Cancelling subtracts one, floored at 0. On failure only a toast appears and the
     * bean is left unchanged.
     */
    private void dealCaiCommentsResult(String type, SuningNetResult result) {
        boolean targetType = "1".equals(type);
        if (result.isSuccess()) {
            if (targetType) {
                int treadNum = mCourseDetail.getTreadNum();
                treadNum += 1;
                mCourseDetail.setTreadNum(treadNum);
                mCourseDetail.setTreadFlag("1");
                //踩
                mvpView.showTreadNum(treadNum);
                mvpView.showTreadFlag(mCourseDetail.getTreadFlag());
                if ("1".equals(mCourseDetail.getPraiseFlag())) {
                    int praiseNum = mCourseDetail.getPraiseNum();
                    praiseNum -= 1;
                    if (praiseNum < 0) {
                        praiseNum = 0;
                    }
                    mCourseDetail.setPraiseNum(praiseNum);
                    mCourseDetail.setPraiseFlag("0");
                    mvpView.showPraiseNum(praiseNum);
                    mvpView.showPraiseFlag(mCourseDetail.getPraiseFlag());
                }
            } else {
                int treadNum = mCourseDetail.getTreadNum();
                treadNum -= 1;
                if (treadNum < 0) {
                    treadNum = 0;
                }
                mCourseDetail.setTreadNum(treadNum);
                mCourseDetail.setTreadFlag("0");
                //取消踩
                mvpView.showTreadNum(treadNum);
                mvpView.showTreadFlag(mCourseDetail.getTreadFlag());
            }
        } else {
            mvpView.showToast(targetType ? "踩失败" : "取消踩失败");
        }
    }

    /**
     * Both the network result and the CommonResp body must report success before the flag is set
     * from the requested state. Otherwise the toast shows the server message when one exists, or
     * else a fallback text chosen by direction.
     */
    private void dealCollectCourseResult(Boolean targetState, SuningNetResult result) {
        String message = null;
        if (result.isSuccess()) {
            CommonResp response = (CommonResp) result.getData();
            if (response != null && response.isSuccess()) {
                mCourseDetail.setCollectFlag(targetState ? "1" : "0");
                mvpView.showToast(targetState ? "已收藏" : "已取消收藏");
                mvpView.showCollectFlag(mCourseDetail.getCollectFlag());
                return;
            } else {
                message = response != null ? response.getMsg() : null;
            }
        }
        mvpView.showToast(message != null ? message : targetState ? "收藏失败" : "取消收藏失败");
    }

    /**
     * Mirror of dealCaiCommentsResult: praising adds one and clears any tread (floored at 0),
     * cancelling subtracts one floored at 0, and a failure shows only a toast.
     */
    private void dealZanCommentsResult(String type, SuningNetResult result) {
        boolean targetType = "1".equals(type);
        if (result.isSuccess()) {
            if (targetType) {
                int praiseNum = mCourseDetail.getPraiseNum();
                praiseNum += 1;
                mCourseDetail.setPraiseNum(praiseNum);
                mCourseDetail.setPraiseFlag("1");
                //赞
                mvpView.showPraiseNum(praiseNum);
                mvpView.showPraiseFlag(mCourseDetail.getPraiseFlag());
                if ("1".equals(mCourseDetail.getTreadFlag())) {
                    int treadNum = mCourseDetail.getTreadNum();
                    treadNum -= 1;
                    if (treadNum < 0) {
                        treadNum = 0;
                    }
                    mCourseDetail.setTreadNum(treadNum);
                    mCourseDetail.setTreadFlag("0");
                    mvpView.showTreadNum(treadNum);
                    mvpView.showTreadFlag(mCourseDetail.getTreadFlag());
                }
            } else {
                int praiseNum = mCourseDetail.getPraiseNum();
                praiseNum -= 1;
                if (praiseNum < 0) {
                    praiseNum = 0;
                }
                mCourseDetail.setPraiseNum(praiseNum);
                mCourseDetail.setPraiseFlag("0");
                //取消赞
                mvpView.showPraiseNum(praiseNum);
                mvpView.showPraiseFlag(mCourseDetail.getPraiseFlag());
            }
        } else {
            mvpView.showToast(targetType ? "赞失败" : "取消赞失败");
        }
    }

    /**
     * Overwrites ft and isAudio on the caller's request object before handing it to the bridge.
     */
    private void playVideo(BaseRequest req) {
        req.ft = 0;
        req.isAudio = false;
        mBridge.play(req);
    }
}
