/*
 * Seeks within a live stream: the player is stopped, the seek time is stored, PlayHelper
 * re-requests the stream info, and once a play string is ready the player is prepared and started
 * on it. Control passes through two callbacks, the consumer of callStreamForPlayInfo calling
 * prepareSeekPlay, whose function callback does the prepare.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 直播seek命令的实现
 */
public class LiveSeekCommand extends Command {
    /**
     * Seek offset copied into play info, the stop position and the live delay stat; 0 resets the
     * delay stat instead of setting it.
     */
    private final int seekTime;

    public LiveSeekCommand(ControlCore core , final int seekTime) {
        super(core);
        this.seekTime = seekTime;
    }


    private void prepareSeekPlay(){
        int ft = core.getPlayInfo().getFt();
        PlayHelper.getPlayerStrFromStream(core,ft, new Function<String, Long>() {
            @Override
            public void apply(String s, Long aLong) {
                if (core.getPlayerManager() != null) {
                    if (core.getLiveDelayTimeStat() != null) {
                        if (seekTime == 0) {
                            core.getLiveDelayTimeStat().reset();
                        } else {
                            core.getLiveDelayTimeStat().setLiveDelay(seekTime);
                        }
                    }
                    // Prepares from play info's play string rather than the callback argument and
                    // starts at 0L; the seek time reaches the stream only through play info and
                    // setStopPosition.
                    core.getPlayerManager().prepare(core.getPlayInfo().getPlayStr(), 0L);
                    core.getPlayerManager().start();
                }
            }
        });
    }

    @Override
    public void execute() {
        if(core == null || core.getPlayInfo() == null){
            return;
        }
        // Non-live content is refused with a log before flow state or the player are touched.
        if(!core.isLive()){
            LogUtils.error("control点播无法执行直播回看");
            return;
        }
        core.getFlowManage().setAndGoSeek(2);
        if(core.getPlayerManager() != null){
            core.getPlayerManager().stop();
            core.registNetChangeReceiver();
        }
        core.getPlayInfo().setSeekTime(seekTime);
        core.setStopPosition(seekTime);
        PlayHelper.callStreamForPlayInfo(core, new Consumer<BoxPlayInfo>() {
            @Override
            public void accept(BoxPlayInfo boxPlayInfo) {
                prepareSeekPlay();
            }
        });
    }
}
