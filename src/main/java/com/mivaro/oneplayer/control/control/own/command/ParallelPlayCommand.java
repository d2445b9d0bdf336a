/*
 * Starts playback with the pre-roll ad preparation and the play-info request running side by side,
 * then chooses between ad and main video once the carrier module signals the main-video flow.
 * execute marks the flow as parallel, starts ad preparation through preparePreAd2 and fires
 * requestPlayInfo, whose callback caches boxPlayInfo and opens a carrier session. When the carrier
 * calls onMainVideoFlow, the main video plays if the ad is finished or disabled. Otherwise playAd2
 * either continues a ready ad or starts a countdown that falls back to the main video when it
 * expires. FlowManage flags for pre-ad ok, pre-ad finish and current stop coordinate the ad
 * listener, the timer and playMainVideo2, which does nothing until boxPlayInfo is cached and any
 * ad controller's ad has finished.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.carrier.CarrierManager;
import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;
import com.mivaro.oneplayer.control.control.own.ad.IPreAdControl;
import com.mivaro.oneplayer.control.control.own.ad.PreAdControlImpl;
import com.mivaro.oneplayer.control.control.own.carrier.CarrierOutPlayerControl;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 并行播放：前贴片准备与播放信息请求同时进行，
 * 前贴片未在超时时间内准备好则直接播放正片。
 */
public class ParallelPlayCommand extends Command {
    /**
     * Captured from core at construction; initPlayInfo changes this same object, and the carrier
     * session receives it.
     */
    private final PlayInfo playInfo;
    /**
     * Set only by the play-info callback; playMainVideo2 returns early while it is null, so the
     * main video cannot start before that response arrives.
     */
    private BoxPlayInfo boxPlayInfo;
    /**
     * Reused from core when core already holds one, otherwise created and stored back into core.
     * It stays null when pre-roll ads are disabled, which makes playAd2 return and lets
     * playMainVideo2 skip its ad-finished check.
     */
    private IPreAdControl preAdControl;
    private CarrierManager carrierManager;
    /**
     * Exists only after playAd2 found the ad not ready; playMainVideo2 cancels it so a pending
     * onFinish cannot call playMainVideo2 a second time.
     */
    private CountDownTimer countDownTimer;

    /**
     * 构造方法
     *
     * @param core ControlCore对象
     */
    public ParallelPlayCommand(ControlCore core) {
        super(core);
        this.playInfo = this.core.getPlayInfo();
    }

    @Override
    public void execute() {
        LogUtils.error("control execute() 操作：并行播放");

        //设置并行播放
        core.getFlowManage().setParallePlay(true);
        core.getFlowManage().setAndGoPreStart(true);

        //没有核心数据，直接返回
        if (core == null || core.getPlayInfo() == null) {
            return;
        }

        //清空前一集的logo
        ViewHelper.clearLogo(core);
        //初始化播放信息
        initPlayInfo();

        // Fetched before requestPlayInfo because that request's callback uses it. Ad preparation
        // is started first, so both steps run concurrently; with ads off it only marks the pre-ad
        // finished.
        carrierManager = core.getCarrierManager();

        //准备前贴片
        preparePreAd2();
        //请求播放串
        requestPlayInfo();

        core.registNetChangeReceiver();
    }

    /**
     * 请求播放信息接口
     */
    private void requestPlayInfo() {
        LogUtils.error("control execute() 请求play信息");
        // The callback first checks the upper layer's permission; here a missing provider counts
        // as a refusal and sends the flow to its stop state.
        PlayHelper.callStreamForPlayInfo(core, new Consumer<BoxPlayInfo>() {
            @Override
            public void accept(BoxPlayInfo boxPlayInfo) {
                //上层业务不允许播放该视频，停止流程
                if (core.getAppInfoProvider() == null || !core.getAppInfoProvider().videoCanPlay()) {
                    LogUtils.error("control accept() 上层业务不然继续播放");
                    core.getFlowManage().setAndGoStop(2);
                    return;
                }

                //缓存播放信息
                ParallelPlayCommand.this.boxPlayInfo = boxPlayInfo;

                //播放推流
                //请求运营商控制权
                LogUtils.error("control accept() 调用运营商模块");
                // The session receives the stream's fts and the shared playInfo; the
                // CarrierOutPlayerControl callback below is where the ad-or-main-video decision is
                // made.
                carrierManager.carrierSession(core.getContext(),
                        boxPlayInfo.getFts(),
                        playInfo,
                        core.getCarrierCallBack(),
                        false,
                        new CarrierOutPlayerControl(core, new CarrierOutPlayerControl.MainVideoFlow() {
                            @Override
                            public void onMainVideoFlow(final long duration) {
                                // Example: ads disabled gives isPreAdEnabled false and the main
                                // video plays. Ads enabled with onAdEnd already traced also plays
                                // the main video. Ads enabled but still loading or playing goes to
                                // playAd2.
                                if (core.getFlowManage().isPreAdFinish() || !isPreAdEnabled()) {
                                    playMainVideo2();
                                } else {
                                    playAd2();
                                }
                            }
                        }) {
                            @Override
                            public void stop() {
                                // A stop requested by the carrier sends the flow straight to its
                                // stop state.
                                core.getFlowManage().setAndGoStop(4);
                            }
                        },
                        PlayHelper.getCarrierSourceType(core),
                        playInfo.isFromCarrier());
            }
        });
    }

    /**
     * 准备前贴片
     */
    private void preparePreAd2() {
        LogUtils.error("control preparePreAd() 准备广告");
        if (!isPreAdEnabled()) {//广告未开启，直接设定flowManage的前贴片完成，这样运营商就会执行视频播放逻辑了
            core.getFlowManage().tracePreAdFinish();
            return;
        }

        //开始广告控制
        AdParam adParam = createAdParam(core);
        // A newly created controller is registered in core, so PauseCommand and later commands see
        // it through core.getPreAdControl().
        preAdControl = core.getPreAdControl();
        if (preAdControl == null) {
            preAdControl = new PreAdControlImpl(core, new IOutInfoProvider() {
                @Override
                public SNStatisticsManager getStatisticsManager() {
                    // Returns null when core or its statistics helper is missing.
                    if (core != null && core.getSnStatsBaseHelper() != null) {
                        return core.getSnStatsBaseHelper().getStatisticsManager();
                    }
                    return null;
                }

                @Override
                public boolean videoPlaying() {
                    return core.getPlayerManager().isVideoPlaying();
                }

                @Override
                public boolean midAdEnable() {
                    return true;
                }
            });
            core.setPreAdControl((PreAdControlImpl) preAdControl);
        }
        // The listener drives the shared flags. Preload completion sets pre-ad ok, which playAd2
        // and the timer check. Ad end sets pre-ad finish and then tries the main video.
        preAdControl.start(adParam, new IAdControl.SimpleAdListener() {
            @Override
            public void onAdApiPreLoadComplete() {
                LogUtils.error("control 广告准备好了，调用continue方法可以播放了");
                core.getFlowManage().tracePreAdOk();
            }

            @Override
            public void onAdEnd() {
                // If the flow was stopped meanwhile, the ad's end must not start the main video.
                if (core.getFlowManage().isCurrentStop()) {
                    return;
                }

                LogUtils.error("control 广告结束了，播放正片");
                core.getFlowManage().tracePreAdFinish();
                // If the play info has not arrived yet, this returns early; the later carrier
                // callback then sees pre-ad finished and takes the main-video branch.
                playMainVideo2();
            }
        });
    }

    /**
     * Builds the preload ad parameters from the current play info, or returns null when core or
     * play info is missing. A non-empty section id takes priority and clears the channel id;
     * otherwise the video id is used as the channel id. Source, utm and user fields are copied
     * only when their providers exist, and live is encoded as 1, else 0.
     */
    private AdParam createAdParam(ControlCore core) {
        if (core == null || core.getPlayInfo() == null) {
            return null;
        }
        PlayInfo playInfo = core.getPlayInfo();
        AdParam param = new AdParam("300001");
        param.isPreLoad = true;

        if (!TextUtils.isEmpty(playInfo.getSectionId())) {
            param.sectionId = playInfo.getSectionId();
            param.setChid("");
        } else {
            param.setChid(playInfo.getVid());
        }
        param.setVvid(playInfo.getVvid());
        param.setId = playInfo.getSid();
        if (core.getPlayerConfig() != null) {
            param.source = core.getPlayerConfig().getSource();
            param.utm = core.getPlayerConfig().getUtm();
        }
        if (core.getAppInfoProvider() != null && core.getAppInfoProvider().getUserModel() != null) {
            param.userName = core.getAppInfoProvider().getUserModel().userName;
            param.platform = core.getAppInfoProvider().getUserModel().adPlatform;
        }
        param.setLive(core.isLive() ? 1 : 0);
        return param;
    }

    private void startAdTimeoutTimer() {
        // The timeout from settings is in milliseconds and ticks come every 100 ms. For example, a
        // timeout of 3000 checks ad readiness about 30 times before onFinish falls back to the
        // main video.
        final int timeout = SettingConfig.PlayProcess.getParallelizedAdTimeoutAfterPlay(core.getContext());
        countDownTimer = new CountDownTimer(timeout, 100) {
            @Override
            public void onTick(long l) {
                LogUtils.error("control onTick() ");
                FlowManage flowManage = core.getFlowManage();
                // The first tick that sees pre-ad ok advances the flow and continues the ad, then
                // cancels the timer so onFinish never runs.
                if (core.getPreAdControl() != null && core.getFlowManage().isPreAdOk()) {
                    LogUtils.error("control playAd() 等到了，广告准备好了，直接播放广告");
                    flowManage.goNextFlow();
                    // On failure, pre-ad is marked finished first; without that, the non-null
                    // preAdControl would make playMainVideo2 return without playing.
                    if (!preAdControl.continueAd()) {
                        LogUtils.error("control playAd() 播放广告失败,直接播放正片");
                        core.getFlowManage().tracePreAdFinish();
                        playMainVideo2();
                    }
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                LogUtils.error("control onFinish() 等待+" + timeout + "时间后，广告还没有准备好，播放正片");
                // Marking pre-ad finished before playMainVideo2 is required for the same reason:
                // otherwise its ad-finished check returns early.
                core.getFlowManage().tracePreAdFinish();
                playMainVideo2();
            }
        };
        countDownTimer.start();
    }

    /**
     * 播放广告
     */
    private void playAd2() {
        // With no controller there is no ad to continue, and this method starts neither the ad nor
        // the main video.
        if (preAdControl == null) {
            return;
        }
        LogUtils.error("control playAd() 播放广告");
        final FlowManage flowManage = core.getFlowManage();
        // Queues the pre-ad as the next flow step, which goNextFlow in either branch then enters.
        flowManage.setNextPlayPreAd();
        if (core.getFlowManage().isPreAdOk()) {
            // Both branches post to the UI thread, so ad continuation runs there and the
            // CountDownTimer is created on a thread with a Looper, where its callbacks are
            // delivered.
            core.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.error("control playAd() 广告准备好了，直接播放广告");
                    flowManage.goNextFlow();
                    // false from continueAd means the ad could not play; pre-ad is traced finished
                    // so playMainVideo2 is not blocked.
                    if (!preAdControl.continueAd()) {
                        LogUtils.error("control playAd() 播放广告失败,直接播放正片");
                        core.getFlowManage().tracePreAdFinish();
                        playMainVideo2();
                    }
                }
            });
        } else {
            LogUtils.error("control playAd() 广告没有准备好，等待一定时间，如果一定时间广告还没有准备好就播放正片；" +
                    "一定时间内广告准备好了，就播放广告。。。");
            core.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    startAdTimeoutTimer();
                }
            });
        }
    }

    /**
     * 播放正片
     */
    private void playMainVideo2() {
        //如果视频信息为空，则无法播放正片
        if (core.getPlayInfo() == null || boxPlayInfo == null) {
            // Without cached play info nothing happens here; the carrier callback evaluates again
            // once the info arrives.
            return;
        }

        //取消广告超时计时
        if (countDownTimer != null) {
            // Stops any pending ad wait so its onFinish cannot run this method again.
            countDownTimer.cancel();
        }

        //如果有广告，广告未结束，不播放正片
        if (preAdControl != null && !core.getFlowManage().isPreAdFinish()) {
            // The ad listener's onAdEnd calls this method again after tracing pre-ad finish.
            LogUtils.error("control playMainVideo() 广告没有结束，不播放正片");
            return;
        }

        //流程图跳转到播放正片
        core.getFlowManage().setAndGoPlayMainVideo();

        // Captured once for use in the asynchronous callbacks below.
        final PlayInfo mainPlayInfo = core.getPlayInfo();

        //直播状态，打开音量，重新设定播放器视图
        if (core.isLive()) {
            LogUtils.error("control playMainVideo() 是直播，恢复音量");
            //直播播放器声音是静音的，手动打开音量
            core.getPlayerManager().setPlayerVolume(1);
            // A live player in state 5 is resumed before being reattached to the container.
            if (core.getPlayerManager().getCurrentState() == 5) {
                core.getPlayerManager().resume();
            }
            ViewHelper.attachPlayer(core.getContainer(), core.getPlayerManager().getView(), core, false);
        }


        //异步获取播放串后播放
        if (core.getFlowManage().isGotPlayStr()) {
            // On this branch live playback fetches the play info again before resolving the stream
            // address, while on-demand resolves it at once; both return, so the state checks below
            // are not reached.
            LogUtils.error("control playMainVideo() 播放串尚未获取到，先获取播放串");
            if (core.isLive()) {
                PlayHelper.callStreamForPlayInfo(core, new Consumer<BoxPlayInfo>() {
                    @Override
                    public void accept(BoxPlayInfo boxPlayInfo) {
                        startPlayFromStream(mainPlayInfo);
                    }
                });
            } else {
                startPlayFromStream(mainPlayInfo);
            }
            return;
        }
        //播放器准备中，非直播直接调用start
        if (core.getFlowManage().isMainVideoPreparing()) {
            // In the preparing and prepared states only on-demand playback calls start; live
            // playback is left as it is.
            if (!core.isLive()) {
                LogUtils.error("control playMainVideo() 播放器在准备中，非直播播放");
                core.getPlayerManager().start();
            }
        } else if (core.getPlayerManager().isPrepared()) {//如果准备完成，
            if (!core.isLive()) {
                LogUtils.error("control playMainVideo() 播放器准备完成，非直播播放");
                core.getPlayerManager().start();
            }
        } else {//正常prepare->start方法
            LogUtils.error("control playMainVideo() 有播放串，走正常prepare start逻辑");
            // Neither preparing nor prepared: prepare with the current play string and the start
            // position from PlayHelper, then start.
            core.getPlayerManager().prepare(core.getPlayInfo().getPlayStr(), PlayHelper.getStartPosition(core));
            core.getPlayerManager().start();
        }
    }

    /**
     * 初始化播放信息
     */
    private void initPlayInfo() {
        // Stamps the app version; a null or empty URL leaves the file name unchanged.
        playInfo.setAppVersionCode(GlobalConfig.getAppVer());
        if (!TextUtils.isEmpty(playInfo.getUrl())) {
            playInfo.setFileName(PlayHelper.getFileNameFromUrl(playInfo.getUrl()));
        }
    }

    /**
     * 根据广告总开关配置和各个控制器的配置，判断前贴片是否可用
     *
     * @return 前贴片是否可用
     */
    private boolean isPreAdEnabled() {
        // Needs the global ad switch on and the provider allowing pre-ads; a missing provider
        // counts as allowing them.
        return SettingConfig.AdInfo.isAdEnabled(core.getContext())
                && (core.getAppInfoProvider() == null || core.getAppInfoProvider().preAdEnable());
    }

    /**
     * 根据流播放地址请求回来的流播放
     *
     * @param info 基本的播放信息
     */
    private void startPlayFromStream(final PlayInfo info) {
        // Resolves the stream address for the given quality. The callback marks the play string as
        // obtained and prepares only when the player is not prepared and a play string exists. It
        // then calls start in every case.
        PlayHelper.getPlayerStrFromStream(core, info.getFt(), new Function<String, Long>() {
            @Override
            public void apply(String s, Long aLong) {
                //标记正片流已经获取到
                core.getFlowManage().traceGotPlayStr();
                if (!core.getPlayerManager().isPrepared() && !TextUtils.isEmpty(core.getPlayInfo().getPlayStr())) {
                    core.getPlayerManager().prepare(core.getPlayInfo().getPlayStr(), PlayHelper.getStartPosition(core));
                }
                //开始播放
                core.getPlayerManager().start();
            }
        });
    }
}
