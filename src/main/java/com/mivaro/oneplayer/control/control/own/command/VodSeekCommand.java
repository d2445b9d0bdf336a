/*
 * Seeks an on-demand video to a fixed position. The command does nothing for live streams;
 * otherwise it records a seek flow of type 1 in FlowManage. The player seek is then skipped while
 * any pre, end or mid ad control reports itself available. Otherwise the mid-ad control is marked
 * as user-seeked and the position goes to the player manager.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class VodSeekCommand extends Command{
    private final long seekPosition;

    public VodSeekCommand(ControlCore pCore, int pPosition) {
        super(pCore);
        seekPosition = pPosition;
    }

    @Override
    public void execute() {
        if(core == null){
            return;
        }
        if(core.isLive()){
            LogUtils.error("control直播无法执行点播seek");
            return;
        }
        //更新状态
        core.getFlowManage().setAndGoSeek(1);

        if (core.getPreAdControl() != null && core.getPreAdControl().isAvailable()) {
            return;
        }
        if (core.getEndAdControl() != null && core.getEndAdControl().isAvailable()) {
            return;
        }
        if (core.getMidAdControl() != null && core.getMidAdControl().isAvailable()) {
            return;
        }

        if (core.getMidAdControl() != null) {
            core.getMidAdControl().setSeekByUser(true);
        }

        if (core.getPlayerManager() != null) {
            core.getPlayerManager().seekTo(seekPosition);
        }
    }
}
