/*
 * Tears down one ad controller held by the ControlCore, or all of them, chosen by an ad type code.
 * Each controller that is available is first marked as not played to completion and then destroyed
 * with the stored mode.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;

/**
 * 控制广告销毁，先判断广告是否可用，可用则销毁
 *
 */
public class DestroyAdCommand extends Command {
    private int adType;
    private int destroyMode;

    public DestroyAdCommand(ControlCore control, int type, int mode) {
        super(control);
        this.adType = type;
        this.destroyMode = mode;
    }

    /**
     * 销毁广告播放器
     */
    private void destroyAdControl(IAdControl control) {
        // A missing or unavailable controller is skipped entirely, so no reason is set and destroy
        // is not called on it.
        if (control == null || !control.isAvailable()) {
            return;
        }
        // 标记广告未播完的原因
        if (control.getAdSsaInfo() != null) {
            control.getAdSsaInfo().setAdNotPlayCompleteReason(2);
        }
        control.destroy(destroyMode);
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        // 相关广告控制器销毁
        if (adType == 0) {
            destroyAdControl(core.getPreAdControl());
            destroyAdControl(core.getEndAdControl());
            destroyAdControl(core.getMidAdControl());
            destroyAdControl(core.getPauseAdControl());
            return;
        }

        IAdControl adControl = null;
        switch (adType) {
        case 1:
            adControl = core.getPreAdControl();
            break;
        case 4:
            adControl = core.getEndAdControl();
            break;
        case 2:
            adControl = core.getMidAdControl();
            break;
        case 3:
            adControl = core.getPauseAdControl();
            break;
        default:
            break;
        }
        destroyAdControl(adControl);
    }
}
