package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;

/**
 * 停止广告：类型 0 停止全部，1 前贴，2 中插，3 暂停，4 后贴
 */
public class StopAdCommand extends Command {
    private final int adType;
    private final int stopMode;

    public StopAdCommand(ControlCore core, int adType, int stopMode) {
        super(core);
        this.adType = adType;
        this.stopMode = stopMode;
    }

    private void stopAd(IAdControl control) {
        if (control != null && control.isAvailable()) {
            control.stop(stopMode);
        }
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        switch (adType) {
            case 0:
                stopAd(core.getPreAdControl());
                stopAd(core.getMidAdControl());
                stopAd(core.getPauseAdControl());
                stopAd(core.getEndAdControl());
                break;
            case 1:
                stopAd(core.getPreAdControl());
                break;
            case 2:
                stopAd(core.getMidAdControl());
                break;
            case 3:
                stopAd(core.getPauseAdControl());
                break;
            case 4:
                stopAd(core.getEndAdControl());
                break;
            default:
                break;
        }
    }
}
