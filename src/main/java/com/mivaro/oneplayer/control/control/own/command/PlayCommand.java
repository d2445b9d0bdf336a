/*
 * Serial playback: the play info is requested first, a carrier session is opened with it, and the
 * stream address is resolved only when the carrier signals the main-video flow. Once the address
 * arrives, the pre-roll ad is handed to PlayHelper if both ad switches allow it. Otherwise the
 * pre-ad is marked finished and the main video is prepared and started at once. Unlike the
 * parallel command, no ad is prepared in advance and no timeout is used.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.carrier.CarrierManager;
import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.carrier.CarrierOutPlayerControl;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 串行播放：先请求播放信息和播放串，再播放前贴片或直接播放正片。
 */
public class PlayCommand extends Command {
    /**
     * Captured from core at construction; the same object is initialised and passed to the carrier
     * session.
     */
    private final PlayInfo playInfo;
    private CarrierManager carrierManager;

    /**
     * 构造方法
     *
     * @param core ControlCore对象
     */
    public PlayCommand(ControlCore core) {
        super(core);
        this.playInfo = this.core.getPlayInfo();
    }

    @Override
    public void execute() {
        LogUtils.error("control execute() 操作：串行播放");
        //设置非并行播放
        core.getFlowManage().setAndGoPreStart(false);

        //没有核心数据，直接返回
        if (core == null || core.getPlayInfo() == null) {
            return;
        }

        //清空前一集的logo
        ViewHelper.clearLogo(core);
        //初始化播放信息
        initPlayInfo();

        carrierManager = core.getCarrierManager();

        //播放节目
        LogUtils.error("control 播放pp节目");
        // Unlike the parallel command, this callback does not check videoCanPlay; that check runs
        // later, in dispatchPlayStream, after the carrier session.
        PlayHelper.callStreamForPlayInfo(core, new Consumer<BoxPlayInfo>() {
            @Override
            public void accept(BoxPlayInfo boxPlayInfo) {
                //运营商模块
                carrierManager.carrierSession(core.getContext(),
                        boxPlayInfo.getFts(),
                        playInfo,
                        core.getCarrierCallBack(),
                        false,
                        new CarrierOutPlayerControl(core, new CarrierOutPlayerControl.MainVideoFlow() {
                            @Override
                            public void onMainVideoFlow(long duration) {
                                // Reads the box play info and the quality from core when the
                                // callback fires, not from the boxPlayInfo passed into the request
                                // callback.
                                dispatchPlayStream(core.getBoxPlayInfo(), core.getPlayInfo().getFt());
                            }
                        }) {
                            @Override
                            public void stop() {
                                // A stop requested by the carrier sends the flow to its stop
                                // state.
                                core.getFlowManage().setAndGoStop(4);
                            }
                        },
                        PlayHelper.getCarrierSourceType(core),
                        playInfo.isFromCarrier());
            }
        });

        core.registNetChangeReceiver();
    }

    /**
     * 分发播放节目
     *
     * @param boxPlayInfo 不为空保存了视频信息对象
     * @param ft          清晰度类型
     */
    private void dispatchPlayStream(final BoxPlayInfo boxPlayInfo, int ft) {
        //核心模块丢失，终止流程
        if (core == null) {
            return;
        }
        //上层业务不允许播放该视频，终止流程
        if (core.getAppInfoProvider() != null && !core.getAppInfoProvider().videoCanPlay()) {
            // Here a missing provider allows playback, and a refusal only returns, leaving the
            // flow state unchanged.
            return;
        }

        //标记串行播放
        core.getFlowManage().setParallePlay(false);
        //异步获取播放串
        PlayHelper.getPlayerStrFromStream(core, ft, new Function<String, Long>() {
            @Override
            public void apply(String s, Long aLong) {
                //广告开关都打开，播放前贴片
                if (SettingConfig.AdInfo.isAdEnabled(core.getContext())
                        && (core.getAppInfoProvider() == null || core.getAppInfoProvider().preAdEnable())) {
                    // Uses the same two switches as the parallel command: the global ad setting
                    // must be on and the provider must be absent or allow pre-ads.
                    playPreAd(boxPlayInfo);
                } else {
                    // Pre-ad is marked finished although no ad ran, so flow checks that wait on it
                    // pass.
                    core.getFlowManage().tracePreAdFinish();
                    playMainVideoDirect();
                }
            }
        });
    }

    /**
     * 播放前贴片
     *
     * @param boxPlayInfo 播放信息
     */
    private void playPreAd(BoxPlayInfo boxPlayInfo) {
        // The ad flag is set before the pre-roll is handed to PlayHelper; the direct path sets it
        // to false.
        core.getPlayInfo().setIsPreAdPlay(true);
        PlayHelper.handlePreAd(boxPlayInfo, core);
    }

    private void playMainVideoDirect() {
        //直接播放正片（prepare=>start）
        core.getFlowManage().setAndGoPlayMainVideo();
        //标记非广告
        core.getPlayInfo().setIsPreAdPlay(false);
        // Prepares with PlayHelper.getRealPlayStr instead of the raw play string, with the start
        // position from PlayHelper, and starts right after.
        core.getPlayerManager().prepare(PlayHelper.getRealPlayStr(core), PlayHelper.getStartPosition(core));
        core.getPlayerManager().start();
    }

    /**
     * 初始化播放信息
     */
    private void initPlayInfo() {
        // Same initialisation as the parallel command; a null or empty URL leaves the file name
        // unchanged.
        playInfo.setAppVersionCode(GlobalConfig.getAppVer());
        if (!TextUtils.isEmpty(playInfo.getUrl())) {
            playInfo.setFileName(PlayHelper.getFileNameFromUrl(playInfo.getUrl()));
        }
    }

}
