/*
 * Passes the click-dispatch flag and click type to one ad controller, chosen as the first
 * available in the order pre, end, mid, pause; if none is available the call does nothing.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;

/**
 * 分发广告是否可点击事件
 */
public class OnClickAdResultCommand extends Command {
    /**
     * Forwarded unchanged as the first argument of needDispatchNextClickEvent.
     */
    private final boolean dispatchFlag;
    private final int clickType;

    public OnClickAdResultCommand(ControlCore core , boolean flag, int clickType) {
        super(core);
        this.dispatchFlag = flag;
        this.clickType = clickType;
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        IAdControl preAdControl = core.getPreAdControl();
        IAdControl endAdControl = core.getEndAdControl();
        IAdControl midAdControl = core.getMidAdControl();
        IAdControl pauseAdControl = core.getPauseAdControl();
        // Only one controller receives the call even when several are available; with pre and
        // pause both available, only pre gets it.
        if (preAdControl != null && preAdControl.isAvailable()) {
            preAdControl.needDispatchNextClickEvent(dispatchFlag, clickType);
        } else if (endAdControl != null && endAdControl.isAvailable()) {
            endAdControl.needDispatchNextClickEvent(dispatchFlag, clickType);
        } else if (midAdControl != null && midAdControl.isAvailable()) {
            midAdControl.needDispatchNextClickEvent(dispatchFlag, clickType);
        } else if (pauseAdControl != null && pauseAdControl.isAvailable()) {
            pauseAdControl.needDispatchNextClickEvent(dispatchFlag, clickType);
        }
    }
}
